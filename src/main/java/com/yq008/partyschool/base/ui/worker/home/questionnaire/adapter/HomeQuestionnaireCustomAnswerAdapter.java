/*
 * Binds custom answer entries to rows of the custom-answer item layout, showing each answer's text
 * and how many times it was given.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireCustomAnswer;

/**
 * 描述: 调查问卷-自定义回答列表适配器.
 */

public class HomeQuestionnaireCustomAnswerAdapter extends RecyclerAdapter<DataQuestionnaireCustomAnswer.DataBean> {

    public HomeQuestionnaireCustomAnswerAdapter() {
        super(R.layout.item_home_questionnaire_custom_answer_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataQuestionnaireCustomAnswer.DataBean item) {
        // The count is wrapped in parentheses, so an entry with a count of 3 shows "(3)" beside
        // its answer text.
        holder.setText(R.id.tv_answer, item.sc_content)
                .setText(R.id.tv_count, "(" + item.count + ")");
    }
}
