/*
 * Shows a student's answers to one finished survey, identified by the su_id extra. It posts
 * getSurveyItemInfo with the student's id and binds the returned items to a list. Loading starts
 * from onCreate, and a refresh shows the spinner, resets to page 1 and repeats the same request.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire;

import android.os.Bundle;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireFinishDetails;
import com.yq008.partyschool.base.ui.student.home.questionnaire.adapter.HomeQuestonnarieDetailsAdapter;

public class HomeQuestionnaireDetailsListAct extends AbListActivity<DataQuestionnaireFinishDetails, DataQuestionnaireFinishDetails.DataBean, HomeQuestonnarieDetailsAdapter> {

    private String su_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // su_id must be read before getListData, which sends it.
        su_id = getIntent().getStringExtra("su_id");
        initListView(AutoUtils.getWidthSize(30), R.color.gray_listLine, new HomeQuestonnarieDetailsAdapter(activity), getResources().getString(R.string.no_data));
        getListData();
    }

    @Override
    public void onRefresh() {
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getSurveyItemInfo");
        params.add("s_id", student.id);
        params.add("su_id", su_id);
        sendBeanPost(DataQuestionnaireFinishDetails.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataQuestionnaireFinishDetails data) {
        // A failed reply leaves the list unchanged and shows no message.
        if (data.isSuccess()) {
            setListData(data.data);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_questionnaire_details_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.survey_details);
    }
}
