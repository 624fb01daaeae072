/*
 * Binds a leave-application card and writes its start–end range, built from vacationa_starttime
 * and vacationa_endtime.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.Date;

public class QJApplyAdapter extends ContentBaseAdapter {

    public QJApplyAdapter() {

        addItemType(0, R.layout.item_office_content_apply_qj);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);
        if (item.getItemType() == 0) {
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) item;
            binding.setVariable(BR.data, detail_bean);

            // Both values are parsed as seconds and scaled to milliseconds. There is no "0" check
            // here as in QJAdapter, so a null or non-numeric value makes parseLong throw.
            String st = sdf.format(new Date(Long.parseLong(detail_bean.vacationa_starttime) * 1000L));
            String et = sdf.format(new Date(Long.parseLong(detail_bean.vacationa_endtime) * 1000L));
            holder.setText(R.id.time, st + " - " + et);
        }
    }
}
