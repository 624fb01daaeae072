/*
 * Shows a plain list of class names in the generic text layout, each after a fixed prefix.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireClassList;

public class HomeQuestionnaireClassListAdapter extends RecyclerAdapter<DataQuestionnaireClassList.DataBean> {


    public HomeQuestionnaireClassListAdapter() {
        super(R.layout.text);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataQuestionnaireClassList.DataBean item) {
        // The prefix is a literal in code rather than a string resource, and the class name is
        // appended as returned.
        holder.setText(R.id.text, "班级:" + item.getC_name());
    }


}
