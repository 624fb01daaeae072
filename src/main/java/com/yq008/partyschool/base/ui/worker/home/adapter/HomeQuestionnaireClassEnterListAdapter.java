/*
 * Shows a list of class surveys. Each row has a title prefixed by the questionnaire_title
 * resource, the class name filled into the format_class pattern, and a time range.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataClassEntergetSurvey;

import java.util.Locale;

public class HomeQuestionnaireClassEnterListAdapter extends RecyclerAdapter<DataClassEntergetSurvey.DataBean> {
    public HomeQuestionnaireClassEnterListAdapter() {
        super(R.layout.item_tea_home_questionnaire_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataClassEntergetSurvey.DataBean item) {
        // format_class is formatted with Locale.CHINA and the class name. The date row joins the
        // survey_time label, the start time, "--" and the end time, in that order.
        holder.setText(R.id.tv_title, mContext.getString(R.string.questionnaire_title) + item.getSu_title())
                .setText(R.id.tv_class, String.format(Locale.CHINA, mContext.getString(R.string.format_class), item.getC_name()))
                .setText(R.id.tv_date, mContext.getString(R.string.survey_time) + item.getSpo_starttime() + "--" + item.getSpo_endtime());

    }
}
