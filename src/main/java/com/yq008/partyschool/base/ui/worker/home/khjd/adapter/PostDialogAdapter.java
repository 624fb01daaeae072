/*
 * Lists PostBean.Data rows in item_postdialog. Everything a row shows comes from the layout's
 * data-binding variable, so changing a row's display means editing the layout, not this class.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class PostDialogAdapter extends RecyclerBindingAdapter<PostBean.Data> {
    public PostDialogAdapter() {
        super(R.layout.item_postdialog);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, PostBean.Data item) {
        binding.setVariable(BR.data,item);
    }
}
