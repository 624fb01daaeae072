/*
 * Shows one row per class with the class name and its training period. The row container is
 * registered as a clickable child for the host screen to handle.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireClass;

/**
 * 描述: 老师填写问卷班级列表适配器.
 */

public class HomeQuestionnaireNewClassAdapter extends RecyclerAdapter<DataQuestionnaireClass.DataBean> {

    public HomeQuestionnaireNewClassAdapter() {
        super(R.layout.item_tea_home_questionnaire_new_class);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataQuestionnaireClass.DataBean item) {
        holder.addOnClickListener(R.id.rl_parent);
        // The period is the raw begin and end values joined by a hyphen, with no date formatting,
        // unlike the survey-time rows.
        holder.setText(R.id.tv_title, item.c_name)
                .setText(R.id.tv_time, "开班时间：" + item.c_traintimebegin + "-" + item.c_traintimeend);

    }
}
