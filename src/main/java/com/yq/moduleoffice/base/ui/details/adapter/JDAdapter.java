/*
 * Binds the teaching-report detail list. The Content row receives the application record plus a
 * "start - end" line built from two epoch-second fields and formatted with the base class's
 * pattern.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.Date;

/**
 * 教导报备
 */
public class JDAdapter extends ContentBaseAdapter {

    public JDAdapter() {
        addItemType(Content, R.layout.item_office_content_jd);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);
        DataOfficeSignDetail.Data.ApplyInfo detail_bean;
        if (item.getItemType() == Content) {
            detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);
            // Seconds are multiplied by 1000 to get Date's milliseconds, so "60" becomes 60000. A
            // null or non-numeric field throws NumberFormatException.
            String st = sdf.format(new Date(Long.parseLong(detail_bean.jda_starttime) * 1000));
            String et = sdf.format(new Date(Long.parseLong(detail_bean.jda_endtime) * 1000));
            // Set after setVariable, so this text replaces any value the layout bound to the time
            // view.
            holder.setText(R.id.time, st + " - " + et);

        }
    }
}
