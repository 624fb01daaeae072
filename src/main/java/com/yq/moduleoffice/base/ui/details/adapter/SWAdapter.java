/*
 * Binds a card whose layout, item_office_content_sw, is filled entirely by data binding the
 * ApplyInfo item.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class SWAdapter extends ContentBaseAdapter {

    public SWAdapter() {

        addItemType(0, R.layout.item_office_content_sw);
    }


    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);
        // Only type 0 is registered, so the cast relies on type-0 items being ApplyInfo instances.
        if (item.getItemType() == 0) {
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);
        }
    }

}
