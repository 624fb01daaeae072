/*
 * Binds one received journal entry to a data-binding row. The item goes to the layout's data
 * variable, the avatar loads as a circle, jl_time is shown as a date-time, and a read or unread
 * label is set from is_look.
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

public class Zgrz_L_Journal_Adapter extends RecyclerBindingAdapter<Zgrz_Received_Bean.Zgrz_Received_Data> {

    public Zgrz_L_Journal_Adapter() {
        super(R.layout.item_received_zgrz);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, Zgrz_Received_Bean.Zgrz_Received_Data item) {
        binding.setVariable(BR.data, item);
        TextView status = holder.getView(R.id.status);
        ImageView header = holder.getView(R.id.header);
        ImageLoader.showCircleImage(header, Utils.getHeadUrl(item.p_photourl));
        TextView time = holder.getView(R.id.time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // jl_time holds epoch seconds as digits, and non-numeric text throws
        // NumberFormatException. It is scaled to milliseconds below, so 1600000000 gives
        // 1600000000000.
        long lt = new Long(item.jl_time);
        lt = lt * 1000;
        Date date = new Date(lt);
        String res = simpleDateFormat.format(date);
        time.setText(res);

        // Only the exact string "1" counts as read. Null, empty or any other value shows the
        // unread label.
        if (item.is_look != null && item.is_look.equals("1")) {
            status.setText("已读");
        } else {
            status.setText("未读");
        }
    }
}
