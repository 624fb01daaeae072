/*
 * Binds one ApplyInfo record into item_office_content_seal: the constructor registers that layout
 * for item type 0, and convert, after the base class binding, hands type-0 items to the layout's
 * data variable, which does all field display.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class SealAdapter extends  ContentBaseAdapter {

    public SealAdapter() {
        addItemType(0, R.layout.item_office_content_seal);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);

        if (item.getItemType() == 0) {
            // Type-0 items must be ApplyInfo instances; any other class here throws
            // ClassCastException.
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);
        }

    }

}
