/*
 * Shows one questionnaire question as a list of options and records the user's picks in each
 * option's is_select field: one option for a single-choice question, or any number toggled on and
 * off otherwise. The question arrives through the fragment arguments. The host must be a
 * QuestionnaireAnswerAct, because that activity's current page and total count decide whether the
 * confirm button appears. Pressing that button calls back into the activity to submit.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireAnswer;
import com.yq008.partyschool.base.ui.student.home.questionnaire.adapter.QuestionnaireAnswerAdapter;

public class QuestionnaireAnswerActFragment
        extends AbListFragment<Object, DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean, QuestionnaireAnswerAdapter> {

    private static final String ARG_PARAM1 = "param1";
    QuestionnaireAnswerAct act;

    private DataQuestionnaireAnswer.DataBean.ItemsBean pageItem;

    public QuestionnaireAnswerActFragment() {
    }

    /**
     * Puts the question in the arguments bundle, which Android keeps when it recreates the
     * fragment; onViewCreated reads it back under the same key.
     */
    public static QuestionnaireAnswerActFragment newInstance(DataQuestionnaireAnswer.DataBean.ItemsBean item) {
        QuestionnaireAnswerActFragment fragment = new QuestionnaireAnswerActFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContentView() {
        return R.layout.student_questionnaire_answer_fragment;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws ClassCastException if the hosting activity is not a QuestionnaireAnswerAct.
        act = (QuestionnaireAnswerAct) activity;
        adapter = new QuestionnaireAnswerAdapter();
        initListView(adapter, "");

        pageItem = getArguments().getParcelable(ARG_PARAM1);
        // The option list comes straight from the question's sui_keys, so selection changes are
        // made on these same beans.
        setListData(pageItem.sui_keys);

        ((TextView) view.findViewById(R.id.tv_topic)).setText(pageItem.sui_name);
        //最后一页
        if (act.dataQuestionnaire.now_page == act.totalCount){
            // The button is shown only when the activity's current page equals its total count,
            // for example page 3 of 3; on any other page it keeps its visibility from the layout.
            View btn = view.findViewById(R.id.btn_sure);
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    act.submitAnswerAndGoNext();
                }
            });
        }
        setOnItemChildClickListener(new OnItemChildClickListener<DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean, QuestionnaireAnswerAdapter>() {
            @Override
            public void onItemChildClick(QuestionnaireAnswerAdapter adapter, View view, DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean item, int position) {
                // For a single-choice question every option is cleared and then the tapped one is
                // set. For a multiple-choice question only the tapped option flips, so 1 becomes 0
                // and 0 becomes 1.
                if (pageItem.isSingle()) {
                    clearChecked();
                    item.is_select = 1;
                } else {
                    item.is_select = item.is_select == 1 ? 0 : 1;
                }
                // Redraws every row, not just the tapped one, because a single choice may also
                // have cleared another row.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Nothing is loaded here because the options come from the arguments and not from a request.
     */
    @Override
    public void getListData() {

    }

    /**
     * Sets is_select to 0 on every option of the current question.
     */
    private void clearChecked() {
        for (DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean item : pageItem.sui_keys) {
            item.is_select = 0;
        }
    }
}
