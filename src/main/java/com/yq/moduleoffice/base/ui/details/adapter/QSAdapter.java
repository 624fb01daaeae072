/*
 * Binds a sign-off card. Everything shown comes from data binding the ApplyInfo item into
 * item_office_content_qs.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

/**
 * 签收
 */
public class QSAdapter extends ContentBaseAdapter {

    public QSAdapter() {
        addItemType(0, R.layout.item_office_content_qs);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);
        // Only view type 0 is registered, so the cast relies on items of that type being ApplyInfo
        // instances.
        if (item.getItemType() == 0) {
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);
        }
    }

}
