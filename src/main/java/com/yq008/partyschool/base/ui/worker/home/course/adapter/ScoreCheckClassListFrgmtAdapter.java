/*
 * Binds each class's score summary row through data binding and shows its average as a two-line
 * label with the number coloured.
 */
package com.yq008.partyschool.base.ui.worker.home.course.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.work_score.DataScoreClassList;

public class ScoreCheckClassListFrgmtAdapter extends RecyclerBindingAdapter<DataScoreClassList.DataBean> {
    public ScoreCheckClassListFrgmtAdapter() {
        super(R.layout.item_score_check_class_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataScoreClassList.DataBean item) {
        // The whole item goes to the layout's item variable; only tv_num is set in code.
        binding.setVariable(BR.item,item);
        // The label "平均分" is 3 characters long, so index 3 is the newline; for an average of 85.5
        // the text has 8 characters and the span covers indices 3 to 8, the newline plus "85.5".
        String num = "平均分\n"+item.average;
        SpannableString string = new SpannableString(num);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1eb4e9"));
        // Colour everything after the label
        string.setSpan(colorSpan, 3, num.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_num,string);
    }
}
