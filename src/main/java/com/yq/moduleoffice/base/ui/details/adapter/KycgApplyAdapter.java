/*
 * Binds the research-result registration detail list. The Content row receives the application
 * record, and its result-time view gets a formatted date made from an epoch-second field.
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
 * 科研成果登记
 */
public class KycgApplyAdapter extends ContentBaseAdapter {

    public KycgApplyAdapter() {
        addItemType(Content, R.layout.item_office_content_apply_kycg);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);
        DataOfficeSignDetail.Data.ApplyInfo detail_bean;
        if (item.getItemType() == Content) {
            detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);
            // kycga_cg_time is in seconds and is multiplied by 1000 for Date, so "60" becomes
            // 60000. A null or non-numeric value throws NumberFormatException.
            String st = sdf.format(new Date(Long.parseLong(detail_bean.kycga_cg_time) * 1000));
            // Written after setVariable, so it replaces whatever the layout bound to this view.
            holder.setText(R.id.kycga_cg_time, st);
        }
    }
}
