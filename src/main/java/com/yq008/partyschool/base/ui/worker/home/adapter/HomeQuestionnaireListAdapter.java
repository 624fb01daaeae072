/*
 * Shows a list of surveys. Each row has the questionnaire title label plus the survey title, the
 * class name formatted through the format_class pattern, and a start-to-end time range.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataGetSurvey;

import java.util.Locale;

public class HomeQuestionnaireListAdapter extends RecyclerAdapter<DataGetSurvey.DataBean.SurveyListBean> {
    public HomeQuestionnaireListAdapter() {
        super(R.layout.item_tea_home_questionnaire_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetSurvey.DataBean.SurveyListBean item) {
        // Locale.CHINA fixes the formatting locale for format_class. The date text is the
        // survey_time label, the start time, "--", then the end time.
        holder.setText(R.id.tv_title, mContext.getString(R.string.questionnaire_title)+item.getSu_title())
                .setText(R.id.tv_class, String.format(Locale.CHINA,mContext.getString(R.string.format_class),item.getC_name()))
                .setText(R.id.tv_date, mContext.getString(R.string.survey_time)+item.getStart_time()+"--"+item.getEnd_time());

    }
}
