/*
 * Binds office-supply rows through data binding: each row's layout reads its fields from the bean
 * set as its data variable.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetOfficeSuppliesList;

public class WorkOfficeSuppliesListAdapter extends RecyclerBindingAdapter<DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean>{
    public WorkOfficeSuppliesListAdapter() {
        super(R.layout.item_work_office_supplies);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean item) {
        // BR.data is the binding variable of item_work_office_supplies; the layout's expressions
        // fill the row from it.
        binding.setVariable(BR.data,item);
    }
}
