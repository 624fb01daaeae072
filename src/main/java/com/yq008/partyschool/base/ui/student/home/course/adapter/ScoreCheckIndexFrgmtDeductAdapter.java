/*
 * Shows score deductions in the score-check list by handing each SubtractBean to data binding as
 * the itemDeduct variable of item_score_check_index_frgmt; the layout's binding expressions
 * display every field.
 */
package com.yq008.partyschool.base.ui.student.home.course.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_score.DataScoreCheck;

public class ScoreCheckIndexFrgmtDeductAdapter extends RecyclerBindingAdapter<DataScoreCheck.DataBean.SubtractBean> {

    public ScoreCheckIndexFrgmtDeductAdapter() {
        super(R.layout.item_score_check_index_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataScoreCheck.DataBean.SubtractBean item) {
        // The add adapter uses the same layout but sets itemAdd instead, so in each row only one
        // of the two variables is set by this code.
        binding.setVariable(BR.itemDeduct, item);
    }
}
