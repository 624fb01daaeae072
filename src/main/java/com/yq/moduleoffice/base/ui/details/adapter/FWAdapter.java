/*
 * Binds the dispatch-note detail list. Alongside the shared rows, the Content row receives the
 * application record, and its title gets a "[紧急]" prefix when fwa_depth is "1".
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

/**
 * 发文笺
 */
public class FWAdapter extends ContentBaseAdapter {

    public FWAdapter() {
        addItemType(Content, R.layout.item_office_content_fw);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        // The base class has no Content branch, so calling it first binds only the shared row
        // types.
        super.convert(holder, binding, item);
        DataOfficeSignDetail.Data.ApplyInfo detailBean;
        if (item.getItemType() == Content) {
            detailBean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detailBean);
            // Calling equals on fwa_depth throws if the field is null. "1" adds the prefix, and
            // any other value shows the title as is.
            if (detailBean.fwa_depth.equals("1")) {
                holder.setText(R.id.title, "[紧急]" + detailBean.fwa_title);
            } else {
                holder.setText(R.id.title, detailBean.fwa_title);
            }
        }
    }
}
