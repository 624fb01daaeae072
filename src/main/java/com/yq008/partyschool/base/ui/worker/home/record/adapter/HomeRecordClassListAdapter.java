/*
 * Fills item_score_check_class_list_frgmt rows from class list entries. Most fields come through
 * the data binding's item variable. The student count is built in code as a two-line label whose
 * number part is coloured.
 */
package com.yq008.partyschool.base.ui.worker.home.record.adapter;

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

public class HomeRecordClassListAdapter extends RecyclerBindingAdapter<DataScoreClassList.DataBean> {

    public HomeRecordClassListAdapter() {
        super(R.layout.item_score_check_class_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataScoreClassList.DataBean item) {
        binding.setVariable(BR.item, item);
        // Example: a count of 12 gives "学员\n12人", which is six characters long.
        String test = "学员\n" + item.student_count + "人";
        SpannableString ss = new SpannableString(test);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#1eb4e9"));
        // The span runs from index 2 to the end, so the two-character prefix keeps its default
        // colour. The newline, the number and "人" take the span colour.
        ss.setSpan(span, 2, test.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_num, ss);

    }
}
