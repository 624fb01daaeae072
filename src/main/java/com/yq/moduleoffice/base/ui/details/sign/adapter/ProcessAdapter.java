/*
 * Binds each receipt record of a sign detail into a process list row: the whole record goes to the
 * layout's data variable, and the state label is filled from rec_status.
 */
package com.yq.moduleoffice.base.ui.details.sign.adapter;

import android.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;

/**
 * 流程节点流经节点适配器
 */

public class ProcessAdapter extends RecyclerBindingAdapter<DataOfficeSignDetail.Data.Receipt> {
    public ProcessAdapter() {
        super(R.layout.item_office_process_head);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataOfficeSignDetail.Data.Receipt item) {
        binding.setVariable(BR.data, item);
        // A null or empty rec_status reads as unprocessed (未处理), "0" maps to on leave (请假) and "1"
        // to attended (出席); other values set no text here.
        if (item.rec_status == null) {
            holder.setText(R.id.state, "未处理");
        } else {
            if (item.rec_status.equals("")) {
                holder.setText(R.id.state, "未处理");
            } else if (item.rec_status.equals("0")) {
                holder.setText(R.id.state, "请假");
            } else if (item.rec_status.equals("1")) {
                holder.setText(R.id.state, "出席");
            }
        }
    }
}
