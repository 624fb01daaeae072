/*
 * Pages the items of one survey, 10 per page, for the survey id passed by intent. Pull to refresh
 * shows the spinner and reloads from page 1. Successful responses add the survey's item list to
 * the screen.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.os.Bundle;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataGetSurveyItemsList;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeQuestionnaireDetailsListAdapter;

/**
 * 问卷调查列表
 */
public class HomeQuestionnaireDetailsListAct extends AbListActivity<DataGetSurveyItemsList, DataGetSurveyItemsList.DataBean.SuiListBean, HomeQuestionnaireDetailsListAdapter> {

    private String su_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        // Key "su_id" is the only extra this screen reads, and it is sent with every request.
        su_id = getIntent().getStringExtra("su_id");

        initListView(AutoUtils.getWidthSize(30), R.color.gray_listLine,
                new HomeQuestionnaireDetailsListAdapter(activity),
                getResources().getString(R.string.no_data));

        setLoadMoreEnable();
        getListData();

    }

    @Override
    public void onRefresh() {
        // The page is reset to 1 before loading, so a refresh fetches the first page again.
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getSurveyItemsList");
        paramsString.add("page_size", "10");
        paramsString.add("page_no", getCurrentPage() + "");
        paramsString.add("su_id", su_id);
        sendBeanPost(DataGetSurveyItemsList.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataGetSurveyItemsList result) {
        // Only the nested sui_list is shown; other fields of the response are ignored, and
        // failures leave the list unchanged.
        if (result.isSuccess()) {
            setListData(result.getData().getSui_list());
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
