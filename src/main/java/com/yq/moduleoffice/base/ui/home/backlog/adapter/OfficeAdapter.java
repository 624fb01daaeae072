/*
 * Binds each to-do entry to an item_office row. The entry's timestamp becomes a formatted date,
 * the name gets a label from the type flag, and the title gets the bracketed type name in front.
 * The picture is loaded or cleared, and the check box follows the entry's check field. Rows are
 * recycled, so the picture and the check box are set on both branches of their conditions.
 */
package com.yq.moduleoffice.base.ui.home.backlog.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.officewait.DoToBean;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.utils.Utils;

import java.util.Date;

public class OfficeAdapter extends RecyclerBindingAdapter<DoToBean.Data.List> {

    public OfficeAdapter() {
        super(R.layout.item_office);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DoToBean.Data.List bean) {
        Date date = new Date();
        // bean.time is in seconds and Date takes milliseconds, so a value of "10" becomes 10000
        // ms.
        date.setTime((Long.parseLong(bean.time)*1000));
        CheckBox checkBox = (CheckBox)holder.getView(R.id.img_title);
        holder.setText(R.id.time,new DateHelper().format(date,"yyyy-MM-dd HH:mm:ss"));
        TextView tv = (TextView)holder.getView(R.id.name);
        // OR-ing keeps the paint flags already set and adds fake bold to the name.
        tv.setPaintFlags(tv.getPaintFlags()|Paint.FAKE_BOLD_TEXT_FLAG);
        // Flag "2" appends a notice label to the name and flag "1" an approval label.
        if(bean.typeFlag.equals("2")){
            holder.setText(R.id.name,bean.name+"-"+"通知");
        }

        if(bean.typeFlag.equals("1")){
            holder.setText(R.id.name,bean.name+" - 审批");
        }
        // For example, typeName "A" and title "B" give "[ A ] B".
        holder.setText(R.id.title_tv,"[ "+bean.typeName+" ]"+" "+bean.title);
        ImageView iv = (ImageView) holder.getView(R.id.title_iv);
        // With no picture path a recycled row drops the previous item's image and its load.
        if(bean.p_localurl != null && !bean.p_localurl.equals("")) {
            ImageLoader.showImage(iv, Utils.getImageUrl(bean.p_localurl));
        } else {
            Glide.clear(iv);
            iv.setImageDrawable(null);
        }
        if(bean.check) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }
}
