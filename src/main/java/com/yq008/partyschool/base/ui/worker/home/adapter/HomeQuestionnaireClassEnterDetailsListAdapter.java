/*
 * Shows survey questions for a class. Each row carries its 1-based number, the topic label and the
 * question name. Under it, a nested one-column list holds the options, each lettered by its
 * position and followed by its answer count in parentheses. Every bind builds a fresh inner
 * adapter and loads it with the question's sui_keys, so a recycled row always shows the current
 * question's options.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataEnterClassGetSurveyItemsList;

public class HomeQuestionnaireClassEnterDetailsListAdapter extends RecyclerAdapter<DataEnterClassGetSurveyItemsList.DataBean> {
    /**
     * Indexed by an option's position in its nested list: position 0 gives "A." and position 25
     * gives "Z.".
     */
    private String[] optionLabels = {"A.", "B.", "C.", "D.", "E.", "F.", "G.", "H.", "I.", "J.", "K.", "L.", "M.", "N.", "O.", "P.", "Q.", "R.", "S.", "T.", "U.", "V.", "W.", "X.", "Y.", "Z."};
    /**
     * Used only as the context for the nested list's layout manager.
     */
    private Activity activity;

    public HomeQuestionnaireClassEnterDetailsListAdapter(Activity activity) {
        super(R.layout.item_tea_home_questionnaire_details_list);
        this.activity=activity;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataEnterClassGetSurveyItemsList.DataBean item) {

        // The layout position is 0-based, so the first row shows "1." followed by the topic
        // resource and the question name.
        holder.setText(R.id.tv_topic, (holder.getLayoutPosition() + 1) + "." + mContext.getString(R.string.topic) + item.getSui_name());

        RecyclerView recyclerView=holder.getView(R.id.recycler);
        // With one column the options stack vertically. Vertical scrolling is turned off so the
        // nested list does not scroll on its own inside the outer list.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new adapter on each bind replaces whatever the recycled view held before.
        HomeQuestionnaireDetailsListAdapter2 adapter2 = new HomeQuestionnaireDetailsListAdapter2();
        recyclerView.setAdapter(adapter2);
        adapter2.setNewData(item.getSui_keys());
    }

    private class HomeQuestionnaireDetailsListAdapter2 extends RecyclerAdapter<DataEnterClassGetSurveyItemsList.DataBean.SuiKeysBean> {

        public HomeQuestionnaireDetailsListAdapter2() {
            super(R.layout.item_tea_home_questionnaire_details_list2);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataEnterClassGetSurveyItemsList.DataBean.SuiKeysBean item) {
            // For example, the third option with an answer count of 12 shows "C." plus its item
            // name, and "(12)".
            holder.setText(R.id.tv_answer1, (optionLabels[holder.getLayoutPosition()]) + item.getItemname())
                    .setText(R.id.tv_count1, "(" + item.getAnswer() + ")");

        }
    }
}
