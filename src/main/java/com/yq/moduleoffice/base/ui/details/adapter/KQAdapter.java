/*
 * Binds the leave-request detail list. The Content row receives the application record plus one
 * formatted time taken from an epoch-second field.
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
 * 请假
 */
public class KQAdapter extends ContentBaseAdapter {

    public KQAdapter() {
        addItemType(Content, R.layout.item_office_content_kq);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);
        DataOfficeSignDetail.Data.ApplyInfo detail_bean;
        if (item.getItemType() == Content) {
            detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);
            // qja_time is in seconds and Date takes milliseconds, so "60" becomes 60000. A null or
            // non-numeric value throws NumberFormatException.
            String st = sdf.format(new Date(Long.parseLong(detail_bean.qja_time) * 1000));
            // Set after setVariable, so this text replaces the layout's own binding for the time
            // view.
            holder.setText(R.id.time, st);
        }
    }
}
