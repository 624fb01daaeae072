/*
 * Walks a student through one survey one question at a time. getData posts getSurveyItem for the
 * page held in the passed DataBean's now_page and shows the first returned item in a
 * QuestionnaireAnswerActFragment. The previous button lowers now_page and reloads. The next button
 * posts the selected options with setSurveyAnswer and, on success, advances now_page and loads the
 * next question. On the last page the answer goes to PopIntegral instead, whose confirm sets
 * RESULT_OK and closes the screen. totalCount and answerItems come from the latest reply, so both
 * buttons depend on a question having loaded.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireAnswer;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireIndex;
import com.yq008.partyschool.base.databinding.StudentQuestionnaireAnswerBinding;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;

/**
 * 问卷答题
 */
public class QuestionnaireAnswerAct extends AbBackBindingActivity<StudentQuestionnaireAnswerBinding> {

    /**
     * Survey chosen in the list. Its now_page field is the current question number and is changed
     * in place as the user moves.
     */
    public DataQuestionnaireIndex.DataBean dataQuestionnaire;
    /**
     * Number of questions reported by the last getSurveyItem reply, used to spot the last page.
     */
    public int totalCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataQuestionnaire = getIntent().getParcelableExtra(DataQuestionnaireIndex.class.getName());
        getData(true);
        binding.setAct(this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_questionnaire_answer;
    }

    @Override
    public String setTitle() {
        return getString(R.string.questionnaire);
    }

    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_last) {
            --dataQuestionnaire.now_page;
            getData(false);
        } else if (i == R.id.tv_next) {
            submitAnswerAndGoNext();
        }
    }

    /**
     * Question on screen. Its sui_keys options hold the selection state read back on submit.
     */
    DataQuestionnaireAnswer.DataBean.ItemsBean answerItems;

    public void submitAnswerAndGoNext() {
        StringBuilder answer = new StringBuilder();
        String content = "";
        // Selected option values are joined with commas. For example, selected values 2 and 4 give
        // "2,4," here and "2,4" after the trailing comma is trimmed.
        for (int i = 0; i < answerItems.sui_keys.size(); i++) {
            DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean answerItem = answerItems.sui_keys.get(i);
            if (answerItem.isSelect()) {
                // The custom_value of the last selected option is kept, so one free-text entry is
                // sent.
                content = answerItem.custom_value;
                answer.append(answerItem.value);
                if (i < answerItems.sui_keys.size())
                    answer.append(",");
            }
        }
        // An empty builder means no option was selected, so an error is shown instead of posting.
        if (answer.length() > 0) {
            answer.deleteCharAt(answer.length() - 1);

            ParamsString params = new ParamsString("setSurveyAnswer");
            // On the last page is_last is "2", otherwise "1". With totalCount 5, page 5 sends "2".
            boolean isLastQuestion = dataQuestionnaire.now_page == totalCount;
            params.add("is_last", isLastQuestion ? "2" : "1");
            params.add("s_id", user.id);
            params.add("custom", content);
            params.add("sui_id", answerItems.sui_id);
            params.add("value", answer.toString());
            params.add("su_id", answerItems.su_id);
            if (!isLastQuestion) {
                sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int requestCode, BaseBean responseData) {
                        if (responseData.isSuccess()) {
                            // The page only advances after the server accepts the answer, so a
                            // failed post keeps the user on the same question.
                            dataQuestionnaire.now_page++;
                            getData(true);
                        } else
                            MyToast.showError(responseData.msg);
                    }
                });
            } else {
                // The final answer's request params are handed to PopIntegral. Its confirm
                // callback reports RESULT_OK, which the list screen uses to decide whether to
                // close or reload.
                new PopIntegral(this).setRequestParmasAndShow(params).setTitle("提交成功")
                        .setListener(new PopIntegral.IntegralListener() {
                            @Override
                            public void onClick() {
                                setResult(RESULT_OK);
                                closeActivity();
                            }

                            @Override
                            public void isAddScore(boolean isAddScore) {

                            }
                        });
            }
        } else {
            MyToast.showError("请先勾选答案");
        }
    }

    private void getData(final boolean isNext) {
        ParamsString params = new ParamsString("getSurveyItem");
        params.add("su_id", dataQuestionnaire.su_id);
        params.add("s_id", user.id);
        params.add("page", "" + dataQuestionnaire.now_page);
        sendBeanPost(DataQuestionnaireAnswer.class, params, getString(R.string.loading), new HttpCallBack<DataQuestionnaireAnswer>() {
            @Override
            public void onSucceed(int requestCode, DataQuestionnaireAnswer responseData) {
                if (responseData.isSuccess()) {
                    // Only the first returned item is shown. An empty items list shows a
                    // non-cancelable dialog whose button closes the screen.
                    if (responseData.data.items.size() > 0) {
                        updeteProgress(responseData);
                        answerItems = responseData.data.items.get(0);
                        // The question title gets its number as a prefix, so on page 3 a name
                        // becomes "3." followed by the name.
                        answerItems.sui_name = dataQuestionnaire.now_page + "." + answerItems.sui_name;
                        if (isNext) {
                            openFragment(QuestionnaireAnswerActFragment.newInstance(answerItems));
                        } else {
                            openFragment(QuestionnaireAnswerActFragment.newInstance(answerItems));
                        }
                    } else {
                        new MyDialog(QuestionnaireAnswerAct.this).showCancle(getString(R.string.no_data), new DialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                closeActivity();
                            }
                        }).setCancelable(false);
                    }
                } else {
                    MyToast.showError(responseData.msg);
                }
            }
        });
    }

    private void updeteProgress(DataQuestionnaireAnswer responseData) {
        this.totalCount = responseData.data.count;
        // Progress reads as current/total, for example "3/10". Next is hidden on the last page and
        // previous on the first, which keeps now_page between 1 and totalCount through the
        // buttons.
        binding.tvProgress.setText(dataQuestionnaire.now_page + "/" + responseData.data.count);
        if (dataQuestionnaire.now_page == totalCount)
            binding.tvNext.setVisibility(View.INVISIBLE);
        else
            binding.tvNext.setVisibility(View.VISIBLE);
        if (dataQuestionnaire.now_page == 1)
            binding.tvLast.setVisibility(View.INVISIBLE);
        else
            binding.tvLast.setVisibility(View.VISIBLE);
    }

}
