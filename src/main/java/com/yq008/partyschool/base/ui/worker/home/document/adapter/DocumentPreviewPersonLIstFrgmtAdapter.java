/*
 * Lists the people allowed to view a document, binding each ViewableBean entry from the approval
 * data to a single row layout. The constructor passes no data list, so entries are supplied to the
 * adapter later.
 */
package com.yq008.partyschool.base.ui.worker.home.document.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList;

public class DocumentPreviewPersonLIstFrgmtAdapter extends RecyclerBindingAdapter<DataDocumentApprovalList.DataBean.ViewableBean> {

    public DocumentPreviewPersonLIstFrgmtAdapter() {
        super(R.layout.item_document_preview_person_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataDocumentApprovalList.DataBean.ViewableBean item) {
        binding.setVariable(BR.item, item);
    }
}
