/*
 * Lists the teacher's questionnaires page by page and opens the per-question statistics for a
 * tapped one. actionStart opens this screen with no extras. init builds the list, turns on load
 * more, sends the first request and sets the click handler, and refresh resets to page one. Each
 * request carries the user id and the page, and the survey list in the reply fills the list.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataGetSurvey;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeQuestionnaireListAdapter;

/**
 * 问卷调查列表（教师）：问卷标题、班级和调查时间，点开看问卷各题的统计
 */
public class HomeQuestionnaireListAct extends AbListActivity<DataGetSurvey, DataGetSurvey.DataBean.SurveyListBean, HomeQuestionnaireListAdapter> {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HomeQuestionnaireListAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initListView(new HomeQuestionnaireListAdapter(), getResources().getString(R.string.no_data));
        setLoadMoreEnable();
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataGetSurvey.DataBean.SurveyListBean, HomeQuestionnaireListAdapter>() {
            @Override
            public void onItemClick(HomeQuestionnaireListAdapter adapter, View view, DataGetSurvey.DataBean.SurveyListBean item, int position) {
                Intent it = new Intent(activity, HomeQuestionnaireDetailsListAct.class);
                // Only su_id is passed on to the details screen.
                it.putExtra("su_id", item.getSu_id());
                openActivity(it);
            }
        });
    }

    @Override
    public void onRefresh() {
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        // Page 1 is set before the request, so the refresh fetches the first page again.
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString(API.Method.Teacher.getSurvey);
        paramsString.add("p_id", user.id);
        // The page number goes under page_no, not under page as in the course library list.
        paramsString.add("page_no", getCurrentPage() + "");
        sendBeanPost(DataGetSurvey.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataGetSurvey result) {
        // A successful reply without data is handled like a failure: the rows stay as they are and
        // only the spinner stops.
        if (result.isSuccess() && result.getData() != null) {
            setListData(result.getData().getSurvey_list());
        } else {
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_questionnaire_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.questionnaire);
    }
}
