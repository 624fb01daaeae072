/*
 * Fills exam list rows in one of two modes set by setIsFinish. Finished exams show a two-colour
 * score line, a completion time and, for qa_type "2", the resit button. Other exams show only the
 * start-to-end exam time in grey. The flag applies to every row, and a change only shows on rows
 * when they are next bound.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.databinding.ViewDataBinding;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataExamList;
import com.yq008.partyschool.base.utils.DateUtils;

public class StudyOnlineExamLIstAdapter extends RecyclerBindingAdapter<DataExamList.DataBean> {

    public StudyOnlineExamLIstAdapter() {
        super(R.layout.item_student_study_exam_list);
    }

    private boolean isFinish = false;

    public void setIsFinish(boolean build) {
        isFinish = build;
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, final DataExamList.DataBean item) {
        holder.setText(R.id.tv_name, item.qa_name);
        holder.addOnClickListener(R.id.btn_resit);

        // The prefix 成绩: is three characters long. The first span colours indices 0 and 1, and the
        // second colours from index 3 to the end, which is the score; the colon at index 2 keeps
        // the default text colour.
        if (isFinish) {
            String score = "成绩:" + item.score;
            SpannableString str = new SpannableString(score);
            ForegroundColorSpan ch = new ForegroundColorSpan(mContext.getResources().getColor(R.color.black_3));
            str.setSpan(ch, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ForegroundColorSpan fch = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_red));
            str.setSpan(fch, 3, score.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            String tvTime = "完成时间:" + DateUtils.timesTwo(item.time);
            holder.setText(R.id.tv_score, str)
                    .setText(R.id.tv_time, tvTime)
                    .setVisible(R.id.tv_score, true)
                    .setVisible(R.id.tv_time, true);

            if (item.qa_type.equals("2")) {
                holder.setVisible(R.id.btn_resit, true);
            } else {
                holder.setVisible(R.id.btn_resit, false);
            }

        } else {
            // The resit button and tv_time are turned off here because recycled rows may still
            // show them from finished mode.
            holder.setVisible(R.id.btn_resit, false);
            String time = "考试时间:" + DateUtils.timesTwo(item.qa_start_time) + "-" + DateUtils.timesTwo(item.qa_end_time);
            holder.setTextColor(R.id.tv_score, mContext.getResources().getColor(R.color.text_gray6));
            holder.setText(R.id.tv_score, time)
                    .setVisible(R.id.tv_score, true)
                    .setVisible(R.id.tv_time, false);
        }
    }
}
