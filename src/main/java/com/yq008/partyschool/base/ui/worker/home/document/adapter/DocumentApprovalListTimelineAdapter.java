/*
 * Shows one approval entry's history as a vertical timeline. Each step is bound to the row, its
 * time is displayed only when ofa_time is non-empty, and the top row gets a distinct dot.
 */
package com.yq008.partyschool.base.ui.worker.home.document.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList;

import java.util.List;

public class DocumentApprovalListTimelineAdapter extends RecyclerBindingAdapter<DataDocumentApprovalList.DataBean.HistoryBean> {

    public DocumentApprovalListTimelineAdapter(List<DataDocumentApprovalList.DataBean.HistoryBean> data) {
        super(R.layout.item_document_approval_list_timeline, data);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataDocumentApprovalList.DataBean.HistoryBean item) {
        binding.setVariable(BR.item, item);
        // ofa_time must not be null here, since equals is called on it; an empty string hides the
        // time.
        binding.setVariable(BR.isShowTime, !item.ofa_time.equals(""));
        // Layout position 0 is the first step, so it gets the first-dot image; every later row
        // gets the normal dot.
        if (holder.getLayoutPosition() == 0) {
            holder.setBackgroundRes(R.id.iv_dot, R.mipmap.timelline_dot_first);
        } else {
            holder.setBackgroundRes(R.id.iv_dot, R.mipmap.timelline_dot_normal);
        }
    }
}
