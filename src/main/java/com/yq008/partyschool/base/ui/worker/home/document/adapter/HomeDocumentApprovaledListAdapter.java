/*
 * Lists a document's other approval records. Each OtherBean from the preview data is bound to a
 * row layout, the constructor supplies no initial data, and the layout itself handles display.
 */
package com.yq008.partyschool.base.ui.worker.home.document.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview;

/**
 * Items come from DataDocumentPreview rather than the approval list data used by the neighbouring
 * adapters.
 */
public class HomeDocumentApprovaledListAdapter extends RecyclerBindingAdapter<DataDocumentPreview.DataBean.OtherBean> {

    public HomeDocumentApprovaledListAdapter() {
        super(R.layout.item_home_document_approvaled_list);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataDocumentPreview.DataBean.OtherBean item) {
        binding.setVariable(BR.item, item);
    }
}
