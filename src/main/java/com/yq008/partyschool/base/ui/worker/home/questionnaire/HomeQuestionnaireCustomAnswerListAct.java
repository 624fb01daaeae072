/*
 * Pages the free-text answers given to one survey item for one value, using three ids taken from
 * the intent. A failed response shows the server message and stops the refresh spinner; a
 * successful one adds the page to the list.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.os.Bundle;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireCustomAnswer;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter.HomeQuestionnaireCustomAnswerAdapter;

public class HomeQuestionnaireCustomAnswerListAct extends AbListActivity<DataQuestionnaireCustomAnswer, DataQuestionnaireCustomAnswer.DataBean, HomeQuestionnaireCustomAnswerAdapter> {

    private String sui_id, value,spo_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sui_id = getIntent().getStringExtra("sui_id");
        value = getIntent().getStringExtra("value");
        spo_id = getIntent().getStringExtra("spo_id");
        initListView(new HomeQuestionnaireCustomAnswerAdapter(), getResources().getString(R.string.no_data));
        setLoadMoreEnable();
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_questionnaire_custom_answer_list;
    }

    @Override
    public String setTitle() {
        return "答案详情";
    }

    @Override
    public void getListData() {
        // This request sends the page number under "page", not "page_no", and passes no loading
        // text, unlike the other lists here.
        sendBeanPost(DataQuestionnaireCustomAnswer.class, new ParamsString("getSurveyCustom")
                .add("spo_id", spo_id)
                .add("sui_id", sui_id)
                .add("page", getCurrentPage() + "")
                .add("value", value), this);
    }

    @Override
    public void onSucceed(int requestCode, DataQuestionnaireCustomAnswer result) {
        if (result.isSuccess()) {
            setListData(result.data);
        } else {
            // The spinner is stopped here because a failed result never reaches setListData.
            MyToast.showError(result.msg);
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }

    }
}
