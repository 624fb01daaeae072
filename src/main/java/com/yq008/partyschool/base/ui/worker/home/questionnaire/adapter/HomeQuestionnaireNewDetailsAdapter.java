/*
 * Shows a questionnaire's questions, each numbered by position and holding a nested, non-scrolling
 * list of its options with answer counts. For every bound row a fresh inner adapter is built and
 * fed that question's sui_keys. Taps on an option's details view reach OnChildClickListener as a
 * question index and an option index. The inner class reads the outer optionPrefixes table and the
 * bIsUseNumTip flag to choose letter or number labels.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireNewDetails;

/**
 * 描述: 问卷详情-问题列表适配器.
 */

public class HomeQuestionnaireNewDetailsAdapter extends RecyclerAdapter<DataQuestionnaireNewDetails.DataBean.SuiListBean> {
    /**
     * Receives the question and option indexes when an option's details view is tapped; while it
     * is null, those taps do nothing.
     */
    private OnChildClickListener listener;
    /**
     * When true, option labels use numbers instead of letters. convert sets it for a question with
     * more than 26 options and never sets it back to false.
     */
    private boolean bIsUseNumTip = false;
    public HomeQuestionnaireNewDetailsAdapter() {
        super(R.layout.item_tea_home_questionnaire_new_details);
    }
    /**
     * Letter labels indexed by option position; the 26 entries cover positions 0 to 25.
     */
    private String[] optionPrefixes = {"A.","B.","C.","D.","E.","F.","G.","H.","I.","J.","K.","L.","M.","N.","O.",
                            "P.","Q.","R.","S.","T.","U.","V.","W.","X.","Y.","Z."};

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, DataQuestionnaireNewDetails.DataBean.SuiListBean item) {
        // The question number is the layout position plus one, so the first row starts with "1."
        // followed by the topic label and the name.
        holder.setText(R.id.tv_topic, holder.getLayoutPosition() + 1 + "." + mContext.getString(R.string.topic) + item.sui_name);
        if(item.sui_keys.size() > 26){
            bIsUseNumTip = true;
        }
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        // A one-column grid with vertical scrolling turned off lets the option list lay out in
        // full inside the question row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        HomeQuestionnaireDetailsListAdapter2 adapter2 = new HomeQuestionnaireDetailsListAdapter2();
        adapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(RecyclerBaseAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The outer position is read when the tap happens, not when the row was bound,
                    // so it reflects the row's current place.
                    listener.onClick(holder.getLayoutPosition(), position);
                }
            }
        });
        recyclerView.setAdapter(adapter2);
        adapter2.setNewData(item.sui_keys);

    }

    public interface OnChildClickListener {
        void onClick(int itemPosition, int childPosition);
    }



    private class HomeQuestionnaireDetailsListAdapter2 extends RecyclerAdapter<DataQuestionnaireNewDetails.DataBean.SuiListBean.SuiKeysBean> {

        public HomeQuestionnaireDetailsListAdapter2() {
            super(R.layout.item_tea_home_questionnaire_new_details2);

        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataQuestionnaireNewDetails.DataBean.SuiListBean.SuiKeysBean item) {
            if (item.custom == 1) {
                holder.setVisible(R.id.tv_details, true);
            } else {
                holder.setVisible(R.id.tv_details, false);
            }
            String str_Value;
            // With 27 options the flag is set and the option at position 26 reads "27."; without
            // the flag, position 2 reads "C.".
            if(bIsUseNumTip){
                str_Value = (holder.getLayoutPosition() + 1) + ".";

            }
            else {
                str_Value = optionPrefixes[holder.getLayoutPosition()];
            }

            
            holder.setText(R.id.tv_answer1, str_Value + item.itemname)
                    .setText(R.id.tv_count1, "(" + item.answer + ")");
            holder.addOnClickListener(R.id.tv_details);

        }
    }
}
