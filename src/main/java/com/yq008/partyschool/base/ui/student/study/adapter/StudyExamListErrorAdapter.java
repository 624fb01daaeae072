/*
 * Binds each wrong-question list entry to its row purely through data binding. The layout reads
 * every displayed field from the data variable.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.study.model.Study_ListBean;

public class StudyExamListErrorAdapter extends RecyclerBindingAdapter<Study_ListBean.Study_ListData> {

    public StudyExamListErrorAdapter() {
        super(R.layout.item_study_error_more);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, Study_ListBean.Study_ListData item) {
        binding.setVariable(BR.data, item);
    }
}
