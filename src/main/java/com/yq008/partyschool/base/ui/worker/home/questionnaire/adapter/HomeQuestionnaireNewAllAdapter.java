/*
 * Lists questionnaires as rows with a title and a formatted survey time. The row container is
 * registered as a clickable child, so the hosting screen's child-click listener decides what a tap
 * opens.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireAll;
import com.yq008.partyschool.base.utils.DateUtils;

/**
 * 描述: 老师填写问卷入口列表适配器.
 */

public class HomeQuestionnaireNewAllAdapter extends RecyclerAdapter<DataQuestionnaireAll.DataBean> {

    public HomeQuestionnaireNewAllAdapter() {
        super(R.layout.item_tea_home_questionnaire_new_all);

    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataQuestionnaireAll.DataBean item) {
        holder.addOnClickListener(R.id.rl_parent);
        // su_updtime goes through DateUtils.timesTwo before display, and the fixed label is
        // prepended to the result.
        holder.setText(R.id.tv_title, item.su_title)
                .setText(R.id.tv_time, "调查时间：" + DateUtils.timesTwo(item.su_updtime));

    }
}
