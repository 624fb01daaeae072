/*
 * Binds each survey to a list row showing its title and its start-to-end survey period.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireIndex;

public class QuestionnaireIndexAdapter extends RecyclerAdapter<DataQuestionnaireIndex.DataBean> {

    public QuestionnaireIndexAdapter() {
        super(R.layout.item_sudent_questionnaire_index);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataQuestionnaireIndex.DataBean item) {
        holder.setText(R.id.tv_title, item.su_title);
        holder.setText(R.id.tv_time, "调查时间:" + item.su_statime + "-" + item.su_endtime);
    }
}
