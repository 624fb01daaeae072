/*
 * Binds one approval-process header row in item_process_head. It sets a status label from
 * rec_status.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

/**
 * Description 审批流程 头部 状态显示
 */

public class Process_Adapter extends RecyclerBindingAdapter<Detail_Bean.Data.ReceiptBase> {

    public Process_Adapter() {
        super(R.layout.item_process_head);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding viewDataBinding, final Detail_Bean.Data.ReceiptBase o) {
        viewDataBinding.setVariable(BR.data, o);
        // Null and "" both read 未处理, "0" reads 请假 and "1" reads 出席. Any other value leaves the
        // state text as it was.
        if (o.rec_status == null)
            holder.setText(R.id.state, "未处理");
        else {
            if (o.rec_status.equals(""))
                holder.setText(R.id.state, "未处理");
            else if (o.rec_status.equals("0"))
                holder.setText(R.id.state, "请假");
            else if (o.rec_status.equals("1"))
                holder.setText(R.id.state, "出席");
        }
    }

}
