/*
 * Loads the surveys for the student's class and user, lists them, and opens QuestionnaireAnswerAct
 * for a tapped survey, waiting for a result. When that screen returns, the activity either closes
 * itself or reloads the list. That choice depends on the size of the last loaded list, which is
 * kept in responseData.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireIndex;
import com.yq008.partyschool.base.ui.student.home.questionnaire.adapter.QuestionnaireIndexAdapter;

public class QuestionnaireIndexAct extends AbListActivity<DataQuestionnaireIndex, DataQuestionnaireIndex.DataBean, QuestionnaireIndexAdapter> {

    private DataQuestionnaireIndex responseData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        getListData();
    }


    @Override
    public void getListData() {
        // Sends a "getSurveyList" request with the class id and the user id. Passing this as the
        // callback delivers the parsed response to onSucceed.
        ParamsString params = new ParamsString("getSurveyList");
        params.add("c_id", student.classId);
        params.add("s_id", user.id);

        sendBeanPost(DataQuestionnaireIndex.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.questionnaire);
    }

    private void initView() {

        initListView(new QuestionnaireIndexAdapter(), getString(R.string.no_data));
        setOnItemClickListener(new OnItemClickListener<DataQuestionnaireIndex.DataBean, QuestionnaireIndexAdapter>() {
            @Override
            public void onItemClick(QuestionnaireIndexAdapter questionnaireIndexAdapter, View view, DataQuestionnaireIndex.DataBean dataBean, int position) {
                Intent intent = new Intent(activity, QuestionnaireAnswerAct.class);
                intent.putExtra(DataQuestionnaireIndex.class.getName(),dataBean);
                // The tapped survey is passed under its class name, and request code 1 is used.
                // onActivityResult does not check the request code.
                openActivityForResult(1, intent);
            }
        });
    }

    @Override
    public void onSucceed(int requestCode, DataQuestionnaireIndex responseData) {
        // The response is stored even when it reports failure, so onActivityResult counts items
        // from the latest response rather than from what is on screen.
        this.responseData = responseData;
        if (responseData.isSuccess())
            setListData(responseData.data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回成功且列表最多只剩一项时关闭
        if (resultCode == RESULT_OK && responseData != null && responseData.data != null&&responseData.data.size()-1<=0){
            // Closes only on RESULT_OK when the last loaded list had at most one item, for example
            // size 1 gives 1 - 1 = 0 <= 0, meaning the survey just answered was the only one. Any
            // other case, a cancel included, reloads the list.
            closeActivity();
        }
        else {
            //刷新列表
            getListData();
        }
    }
}
