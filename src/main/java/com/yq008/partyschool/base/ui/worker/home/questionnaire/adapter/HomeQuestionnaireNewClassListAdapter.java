/*
 * Renders questionnaire rows, each carrying a title, a class name and a survey date range. Every
 * label comes from string resources in the adapter's context.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireNewClassList;
import com.yq008.partyschool.base.utils.DateUtils;

import java.util.Locale;

/**
 * 描述: 老师填写问卷在班级列表.
 */

public class HomeQuestionnaireNewClassListAdapter extends RecyclerAdapter<DataQuestionnaireNewClassList.DataBean> {

    public HomeQuestionnaireNewClassListAdapter() {
        super(R.layout.item_tea_home_questionnaire_new_class_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataQuestionnaireNewClassList.DataBean item) {
        // The class label is built with String.format from the format_class resource under
        // Locale.CHINA. Both su_statime and su_endtime pass through DateUtils.timesTwo and are
        // joined by a double hyphen.
        holder.setText(R.id.tv_title, mContext.getString(R.string.questionnaire_title) + item.su_title)
                .setText(R.id.tv_class, String.format(Locale.CHINA,mContext.getString(R.string.format_class),item.c_name))
                .setText(R.id.tv_date, mContext.getString(R.string.survey_time) + DateUtils.timesTwo(item.su_statime) + "--" + DateUtils.timesTwo(item.su_endtime));


    }
}
