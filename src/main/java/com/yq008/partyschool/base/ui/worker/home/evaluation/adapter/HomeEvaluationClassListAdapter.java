/*
 * Binds each class row of a score-check list. The item goes to the layout's item variable, and the
 * student count is shown as a two-line label whose count part is drawn in a fixed color.
 */
package com.yq008.partyschool.base.ui.worker.home.evaluation.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.work_score.DataScoreClassList;

public class HomeEvaluationClassListAdapter extends RecyclerBindingAdapter<DataScoreClassList.DataBean> {

    public HomeEvaluationClassListAdapter() {
        super(R.layout.item_score_check_class_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataScoreClassList.DataBean item) {
        binding.setVariable(BR.item, item);
        String num = "学员\n" + item.student_count + "人";
        SpannableString string = new SpannableString(num);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1eb4e9"));
        // Index 2 is the newline after the two-character prefix, so the span covers the newline,
        // the count and the unit. For a count of 30 the text has 6 characters, and characters 2 to
        // 5 are colored.
        string.setSpan(colorSpan, 2, num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_num, string);
    }
}
