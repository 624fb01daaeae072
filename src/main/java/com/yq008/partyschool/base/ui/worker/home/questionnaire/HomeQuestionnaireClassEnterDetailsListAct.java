/*
 * Pages the per-item results of one survey for one class. Both ids arrive as intent extras from
 * the class questionnaire list and go with every request. Pull to refresh restarts at page 1, and
 * results come back to this activity's onSucceed.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.os.Bundle;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataEnterClassGetSurveyItemsList;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeQuestionnaireClassEnterDetailsListAdapter;

/**
 * 问卷调查列表
 */
public class HomeQuestionnaireClassEnterDetailsListAct extends AbListActivity<DataEnterClassGetSurveyItemsList, DataEnterClassGetSurveyItemsList.DataBean, HomeQuestionnaireClassEnterDetailsListAdapter> {

    private String su_id;
    private String C_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        // Keys "su_id" and "ID" are the keys HomeQuestionnaireClassEnterListAct puts on the
        // intent.
        su_id = getIntent().getStringExtra("su_id");
        C_ID = getIntent().getStringExtra("ID");

        // Rows are split by dividers 30 design units tall in the gray list-line colour.
        initListView(AutoUtils.getWidthSize(30), R.color.gray_listLine,
                new HomeQuestionnaireClassEnterDetailsListAdapter(activity),
                getResources().getString(R.string.no_data));

        setLoadMoreEnable();
        getListData();

    }

    /**
     * Shows the spinner and resets to page 1 before loading, so the reload fetches the first page
     * again.
     */
    @Override
    public void onRefresh() {
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getSPoutCount");
        paramsString.add("c_id", C_ID);
        paramsString.add("su_id", su_id);
        paramsString.add("page_no", getCurrentPage() + "");
        sendBeanPost(DataEnterClassGetSurveyItemsList.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataEnterClassGetSurveyItemsList result) {
        // A failed response changes nothing on screen.
        if (result.isSuccess()) {
            setListData(result.getData());
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_questionnaire_details_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.survey_details);
    }
}
