/*
 * Binds the official-car detail list. Its Content row uses its own layout and only hands the
 * application record to the binding as data, so all display comes from the layout's expressions.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

/**
 * 公务用车
 */
public class GWAdapter extends ContentBaseAdapter {

    public GWAdapter() {
        // Runs after the base constructor, adding Content to the shared row layouts already
        // registered.
        addItemType(Content, R.layout.item_office_content_gw);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        // The shared row types are handled by the base class, and only Content is bound here.
        super.convert(holder, binding, item);
        DataOfficeSignDetail.Data.ApplyInfo apply_info;
        if (item.getItemType() == Content) {
            apply_info = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, apply_info);
        }
    }
}
