/*
 * Binds each previewable document to a list row together with a shared isPreview flag, letting one
 * row layout serve both preview and non-preview lists.
 */
package com.yq008.partyschool.base.ui.worker.home.document.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview;

public class HomeDocumentListFrgmtAdapter extends RecyclerBindingAdapter<DataDocumentPreview.DataBean> {

    /**
     * One value shared by every row and false until setPreview is called.
     */
    boolean isPreview;

    public HomeDocumentListFrgmtAdapter() {
        super(R.layout.item_home_document_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataDocumentPreview.DataBean item) {
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.isPreview, isPreview);
    }

    /**
     * Only rows bound after this call read the new value; rows already on screen keep the old one
     * until the list is refreshed.
     */
    public void setPreview(boolean isPreview) {
        this.isPreview = isPreview;
    }
}
