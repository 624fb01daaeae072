/*
 * Binds the overtime-leave detail list. Its Content row only hands the application record to the
 * binding as data, and the layout expressions decide what is shown.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

/**
 * 加班自主离校
 */
public class JLAdapter extends ContentBaseAdapter {

    public JLAdapter() {
        // Added after the base constructor's registrations, giving Content its own row layout.
        addItemType(Content, R.layout.item_office_content_jl);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        // Shared rows are bound by the base class, so this method only handles Content.
        super.convert(holder, binding, item);
        DataOfficeSignDetail.Data.ApplyInfo detail_bean;
        if (item.getItemType() == Content) {
            detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);
        }
    }
}
