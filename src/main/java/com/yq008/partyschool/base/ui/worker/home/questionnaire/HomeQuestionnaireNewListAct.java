/*
 * Lists questionnaires by class for a teacher, page by page, and opens the same per-question
 * statistics screen as the plain questionnaire list. The flow matches that list: init builds the
 * list, turns on load more, sends the first request and sets the click handler. Refresh starts
 * from page one again, and a successful reply fills the list. It differs in the server method,
 * getSurveyList, and in the reply, whose data field is itself the list of rows.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireNewClassList;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter.HomeQuestionnaireNewClassListAdapter;

/**
 * 问卷调查（教师）：各班的问卷，标题、班级和调查时间，点开看问卷各题的统计
 */
public class HomeQuestionnaireNewListAct extends AbListActivity<DataQuestionnaireNewClassList, DataQuestionnaireNewClassList.DataBean, HomeQuestionnaireNewClassListAdapter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initListView(new HomeQuestionnaireNewClassListAdapter(), getResources().getString(R.string.no_data));
        setLoadMoreEnable();
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataQuestionnaireNewClassList.DataBean, HomeQuestionnaireNewClassListAdapter>() {
            @Override
            public void onItemClick(HomeQuestionnaireNewClassListAdapter adapter, View view, DataQuestionnaireNewClassList.DataBean item, int position) {
                Intent it = new Intent(activity, HomeQuestionnaireDetailsListAct.class);
                // Here the row's su_id is read as a field, and it is passed under the same su_id
                // key the details screen reads.
                it.putExtra("su_id", item.su_id);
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
        ParamsString paramsString = new ParamsString(API.Method.Teacher.getSurveyList);
        paramsString.add("p_id", user.id);
        paramsString.add("page_no", getCurrentPage() + "");
        sendBeanPost(DataQuestionnaireNewClassList.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataQuestionnaireNewClassList result) {
        if (result.isSuccess()) {
            setListData(result.data);
        } else {
            // A failed reply leaves the shown rows in place and only stops the spinner.
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.questionnaire);
    }
}
