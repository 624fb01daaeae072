/*
 * Binds each class row in the score-check class list, putting the item into the layout's item
 * variable and building the student-count label by hand.
 */
package com.yq008.partyschool.base.ui.worker.home.report.adapter;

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

public class HomeReportClassListAdapter extends RecyclerBindingAdapter<DataScoreClassList.DataBean> {
    public HomeReportClassListAdapter() {
        super(R.layout.item_score_check_class_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataScoreClassList.DataBean item) {
        binding.setVariable(BR.item, item);
        // The two-character prefix and the newline come before the count, so index 2 is where the
        // colored part begins.
        String text = "\u5b66\u5458\n" + item.student_count + "\u4eba";
        SpannableString s = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                Color.parseColor("#1eb4e9"));
        // The color span runs from the newline to the end of the text, covering the count and its
        // unit. It is inclusive-exclusive, so characters inserted at its start would pick up the
        // color.
        s.setSpan(foregroundColorSpan, 2, text.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_num, s);//学生人数
    }
}
