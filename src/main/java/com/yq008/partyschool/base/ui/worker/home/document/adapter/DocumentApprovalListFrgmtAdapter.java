/*
 * Binds each document approval entry to its row and fills a nested list in that row with the
 * entry's approval history. Every row receives the entry, the owning fragment and the entry's flag
 * as button status, so the layout can call back into the fragment and choose its buttons. One
 * shared RecyclerViewBindingHelper is pointed at each row's inner list in turn as rows are bound.
 */
package com.yq008.partyschool.base.ui.worker.home.document.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBindingHelper;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList;
import com.yq008.partyschool.base.databinding.ItemDocumentApprovalListFrgmtBinding;
import com.yq008.partyschool.base.ui.worker.home.document.fragment.DocumentApprovalListFrgmt;

public class DocumentApprovalListFrgmtAdapter extends RecyclerBindingAdapter<DataDocumentApprovalList.DataBean> {

    /**
     * A single helper is shared by all rows; each convert call retargets it at the current row's
     * RecyclerView before setting the adapter.
     */
    private RecyclerViewBindingHelper<DataDocumentApprovalList.DataBean.HistoryBean, DocumentApprovalListTimelineAdapter> recyclerViewHelper;
    private DocumentApprovalListFrgmt frgmt;

    public DocumentApprovalListFrgmtAdapter(DocumentApprovalListFrgmt frgmt) {
        super(R.layout.item_document_approval_list_frgmt);
        this.frgmt = frgmt;
        recyclerViewHelper = new RecyclerViewBindingHelper<>();
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataDocumentApprovalList.DataBean item) {
        ItemDocumentApprovalListFrgmtBinding itemBinding = ((ItemDocumentApprovalListFrgmtBinding) binding);
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.frgmt, frgmt);
        binding.setVariable(BR.buttonStatus, item.flag);
        recyclerViewHelper.setRecyclerView(itemBinding.rvTimelineList);
        // A new timeline adapter is built on every bind, so a recycled row shows the history of
        // the item now bound rather than a previous one.
        recyclerViewHelper.setAdapter(new DocumentApprovalListTimelineAdapter(item.history));
    }
}
