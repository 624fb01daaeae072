/*
 * Fills each teaching-evaluation row with course, teacher, classroom, start day and comment count,
 * then four rating figures whose text is tinted by two helpers. changeColor paints the first two
 * characters dark and the rest red. changeColor2 does the same with a three-character split, for
 * the ratio line. Every label string is read from resources through the inherited mContext.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_evaluation.DataCourseEvaluateList;
import com.yq008.partyschool.base.utils.Utils;

/**
 * 教师-首页-教学评价
 */

public class HomeEvaluationAdapter extends RecyclerAdapter<DataCourseEvaluateList.DataBean> {

    public HomeEvaluationAdapter() {
        super(R.layout.item_tea_home_evaluation);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataCourseEvaluateList.DataBean item) {
        // Each rating is built as a label plus its count in parentheses. For example, a label "AB"
        // and lpc_haoping 12 give "AB(12)", which changeColor then colours.
        holder.setText(R.id.tv_title,item.co_name)
                .setText(R.id.tv_teacher,mContext.getString(R.string.teacher3)+item.teachername)
                .setText(R.id.tv_class,mContext.getString(R.string.classroom)+item.c_name)
                .setText(R.id.tv_date,mContext.getString(R.string.start_time2)+item.lpc_schoolday)
                .setText(R.id.tv_pL,mContext.getString(R.string.pl_count)+item.comments)
                .setText(R.id.tv_nice,changeColor(mContext.getString(R.string.praise)+"("+item.lpc_haoping+")"))
                .setText(R.id.tv_normal,changeColor(mContext.getString(R.string.general)+"("+item.lpc_yibanping+")"))
                .setText(R.id.tv_bad,changeColor(mContext.getString(R.string.negative_review)+"("+item.lpc_chaping+")"))
                .setText(R.id.tv_niceRatio,changeColor2(mContext.getString(R.string.nice_ratio)+"("+item.checkwork+"%)"));
        ImageLoader.showCircleImage(holder.getView(R.id.img_head), Utils.getHeadUrl(item.teacherhead));
        // This only registers tv_lookAll for the adapter's child-click handling; what a tap does
        // is decided by whoever listens on this adapter.
        holder.addOnClickListener(R.id.tv_lookAll);
    }

    /**
     * The span from 0 to 2 gets black_3 and the span from 2 to the end gets red. For "AB(12)",
     * length 6, "AB" is dark and "(12)" is red. Text shorter than two characters would make
     * setSpan throw, and the "(...)" suffix added in convert rules that out.
     */
    private SpannableStringBuilder changeColor(String str){
        SpannableStringBuilder spannable=new SpannableStringBuilder(str);
        ForegroundColorSpan span1=new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.black_3));
        ForegroundColorSpan span0=new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.red));
        spannable.setSpan(span1,0,2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(span0,2,str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Works like changeColor but splits at index 3 to match the ratio line: "ABC(85%)" shows "ABC"
     * dark and "(85%)" red.
     */
    private SpannableStringBuilder changeColor2(String str){
        SpannableStringBuilder spannable=new SpannableStringBuilder(str);
        ForegroundColorSpan span1=new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.black_3));
        ForegroundColorSpan span0=new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.red));
        spannable.setSpan(span1,0,3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(span0,3,str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
