/*
 * Shows the items of one survey. Each row carries its 1-based question number, the topic label and
 * the question name, with a nested one-column list of its options. Each option is lettered by its
 * position in that nested list and followed by its answer count in parentheses. The inner adapter
 * is rebuilt on every bind from the item's sui_keys, so recycled rows never keep a previous
 * question's options.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataGetSurveyItemsList;

public class HomeQuestionnaireDetailsListAdapter extends RecyclerAdapter<DataGetSurveyItemsList.DataBean.SuiListBean> {
    /**
     * Indexed by an option's position in its nested list: position 0 gives "A." and position 3
     * gives "D.".
     */
    private String[] optionLabels = {"A.", "B.", "C.", "D.", "E.", "F.", "G.", "H.", "I.", "J.", "K.", "L.", "M.", "N.", "O.", "P.", "Q.", "R.", "S.", "T.", "U.", "V.", "W.", "X.", "Y.", "Z."};
    /**
     * Used only as the context for the nested list's layout manager.
     */
    private Activity activity;

    public HomeQuestionnaireDetailsListAdapter(Activity activity) {
        super(R.layout.item_tea_home_questionnaire_details_list);
        this.activity=activity;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetSurveyItemsList.DataBean.SuiListBean item) {

        // The layout position is 0-based, so the row at position 4 is numbered "5.".
        holder.setText(R.id.tv_topic, (holder.getLayoutPosition() + 1) + "." + mContext.getString(R.string.topic) +item.getSui_name());

        RecyclerView recyclerView=holder.getView(R.id.recycler);
        // Scrolling is disabled so the single-column option list does not scroll on its own inside
        // the outer list.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A fresh inner adapter per bind replaces the recycled view's previous one before the new
        // options are set.
        HomeQuestionnaireDetailsListAdapter2 adapter2 = new HomeQuestionnaireDetailsListAdapter2();
        recyclerView.setAdapter(adapter2);
        adapter2.setNewData(item.getSui_keys());
    }

    private class HomeQuestionnaireDetailsListAdapter2 extends RecyclerAdapter<DataGetSurveyItemsList.DataBean.SuiListBean.SuiKeysBean> {

        public HomeQuestionnaireDetailsListAdapter2() {
            super(R.layout.item_tea_home_questionnaire_details_list2);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataGetSurveyItemsList.DataBean.SuiListBean.SuiKeysBean item) {
            // For example, the first option with an answer count of 7 shows "A." plus its item
            // name, and "(7)".
            holder.setText(R.id.tv_answer1, (optionLabels[holder.getLayoutPosition()] )+item.getItemname())
                    .setText(R.id.tv_count1, "(" + item.getAnswer() + ")");

        }
    }
}
