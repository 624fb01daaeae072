/*
 * Binds one comment to a data-binding row. The item goes to the layout's data variable, the avatar
 * loads as a circle from Utils.getHeadUrl, and the time view is filled by hand from the comment's
 * epoch-seconds timestamp.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean;
import com.yq008.partyschool.base.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Zgrz_Comment_Adapter extends RecyclerBindingAdapter<Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment> {


    public Zgrz_Comment_Adapter() {
        super(R.layout.item_zgrz_comment);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment item) {
        binding.setVariable(BR.data,item);
        ImageView headimg = holder.getView(R.id.header);
        holder.getView(R.id.view);
        TextView time = holder.getView(R.id.time);
        ImageLoader.showCircleImage(headimg, Utils.getHeadUrl(item.p_photourl));

        // A new formatter is created on every bind, and it formats in the device's default time
        // zone and locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // jlc_time must be decimal digits or this throws NumberFormatException. It holds seconds,
        // so 1600000000 becomes 1600000000000 ms.
        long lt = new Long(item.jlc_time);
        Date date = new Date(lt * 1000);
        String res = simpleDateFormat.format(date);
        time.setText(res);
    }
}
