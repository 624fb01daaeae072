/*
 * Binds a survey to a home-screen row showing its title and one time line. The adapter-wide
 * isFinish flag picks the line: the completion time for finished surveys, or the survey period
 * otherwise.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire.adapter;

import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireIndex;
import com.yq008.partyschool.base.utils.DateUtils;

public class HomeQuestionnaireNewListAdapter extends RecyclerBindingAdapter<DataQuestionnaireIndex.DataBean> {

    /**
     * Applies to every row and is read only while binding, so rows already on screen change only
     * after they are bound again.
     */
    private boolean isFinish=false;

    public HomeQuestionnaireNewListAdapter() {
        super(R.layout.item_student_home_questionnaire_new_list);
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding viewDataBinding, DataQuestionnaireIndex.DataBean item) {
        holder.setText(R.id.tv_title, item.su_title);

        if (isFinish) {
            // When spo_endtime is null, it falls back to su_endtime as given. Otherwise
            // spo_endtime is formatted through DateUtils.timesTwo.
            holder.setText(R.id.tv_time, "完成时间:" + (item.spo_endtime==null?item.su_endtime: DateUtils.timesTwo(item.spo_endtime)));
        }
        else {
            // The row shows the start and end joined with a hyphen after the label.
            holder.setText(R.id.tv_time, "调查时间:" + item.su_statime + "-" + item.su_endtime);
        }
    }
}
