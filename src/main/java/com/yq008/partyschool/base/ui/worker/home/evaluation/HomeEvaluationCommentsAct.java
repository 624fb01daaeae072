/*
 * Shows the paged comments for one evaluated course, identified by the lpc_id extra that
 * actionStart puts in the intent. getListData posts that id with the current page to the
 * CourseEvaluateInfo action, and onSucceed passes the returned rows to setListData.
 */
package com.yq008.partyschool.base.ui.worker.home.evaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_evaluation.DataCourseEvaluateInfo;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeEvaluationCommentsAdapter;

public class HomeEvaluationCommentsAct extends AbListActivity<DataCourseEvaluateInfo, DataCourseEvaluateInfo.DataBean,
        HomeEvaluationCommentsAdapter> {

    private String lpc_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Read before getListData is first called, so the first request already carries it.
        lpc_id = getIntent().getStringExtra("lpc_id");
        initListView(new HomeEvaluationCommentsAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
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
        ParamsString params = new ParamsString("CourseEvaluateInfo");
        params.add("lpc_id", lpc_id);
        params.add("page", "" + getCurrentPage());
        sendBeanPost(DataCourseEvaluateInfo.class, params, getString(R.string.loading), this);

    }

    @Override
    public void onSucceed(int what, DataCourseEvaluateInfo data) {
        // A failed result leaves the list unchanged and shows no message.
        if (data.isSuccess()) {
            setListData(data.getData());
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_teaching_comments;
    }

    @Override
    public String setTitle() {
        return getString(R.string.to_view_comments);
    }

    public static void actionStart(Context ctx, String lpc_id) {
        Intent intent = new Intent(ctx, HomeEvaluationCommentsAct.class);
        intent.putExtra("lpc_id", lpc_id);
        ctx.startActivity(intent);
    }
}
