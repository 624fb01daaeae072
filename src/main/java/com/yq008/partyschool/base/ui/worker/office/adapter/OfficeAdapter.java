/*
 * Shows one office list row in item_office. Each row has a formatted time, the sender name tagged
 * by item kind, a bracketed type name before the title, an optional round avatar and a check box.
 * The check box reflects each bean's check flag.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.office.bean.DoToBean;

import java.util.Date;

/**
 * Description 办公室 列表摘要 显示
 */

public class OfficeAdapter extends RecyclerBindingAdapter<DoToBean.Data.List> {

    private int black = -13421773;
    private int rblack = -6710887;

    public OfficeAdapter() {
        super(R.layout.item_office);
    }

    @Override
    protected void convert(final RecycleBindingHolder holder, ViewDataBinding binding, final DoToBean.Data.List o) {
        Date date = new Date();
        // The time is stored as epoch seconds in text and scaled by 1000 to milliseconds.
        // Non-numeric or null text throws.
        long l = Long.parseLong(o.time);
        l = l * 1000;
        date.setTime(l);

        CheckBox checkBox = holder.getView(R.id.img_title);

        holder.setText(R.id.time, new DateHelper().format(date, "yyyy-MM-dd HH:mm:ss"));


        // A typeFlag of "2" appends the notice tag and "1" appends the approval tag, each with its
        // own spacing. Any other value skips setText, so the name view keeps its prior text. A
        // null typeFlag throws.
        if (o.typeFlag.equals("2"))
            holder.setText(R.id.name, o.name + "-通知");
        if (o.typeFlag.equals("1"))
            holder.setText(R.id.name, o.name + " - 审批");

        // Example: typeName "会议" and title "周会" give "[ 会议 ] 周会".
        holder.setText(R.id.title_tv, "[ " + o.typeName + " ] " + o.title);
        ImageView view = holder.getView(R.id.title_iv);


        if (o.p_localurl != null && !o.p_localurl.equals(""))
            ImageLoader.showCircleImage(view, AppUrl.getDomain() + o.p_localurl);

        // Both states are set explicitly, so a reused row never keeps the previous item's tick.
        if (o.check) checkBox.setChecked(true);
        else checkBox.setChecked(false);
    }

}
