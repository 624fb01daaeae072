/*
 * Pages through the teacher's course library. onCreate sets up the list and asks for the current
 * page, and pull-to-refresh starts again from page one. Each reply goes to the list base class, or
 * on failure only stops the spinner. Every request sends the user id and the page number.
 */
package com.yq008.partyschool.base.ui.worker.home.courselibrary;

import android.os.Bundle;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_courselibrary.DataLocalCouresLibrary;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeCourseLibraryAdapter;

/**
 * 课程库（教师）：课程名称、授课教师、备注和教师头像，分页加载。
 * The server method name "courseLibrary" is not named by any first-commit file (the tree's
 * "classLibrary", marked 课程库 in HomeMaterialCourseFragment, answers DataClassLibrary rows of the
 * 市委 library, not DataLocalCouresLibrary rows).
 */
public class HomeCourseLibraryAct extends AbListActivity<DataLocalCouresLibrary, DataLocalCouresLibrary.DataBean, HomeCourseLibraryAdapter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and empty-state text are set before load more is turned on and before the
        // first request goes out, so the reply has a list to fill.
        initListView(new HomeCourseLibraryAdapter(), getResources().getString(R.string.no_data));
        setLoadMoreEnable();
        getListData();
    }

    @Override
    public void onRefresh() {
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        // Page 1 is set before the request, so the refresh asks for the first page again instead
        // of the next one.
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("courseLibrary");
        params.add("p_id", user.id);
        params.add("page", getCurrentPage() + "");
        sendBeanPost(DataLocalCouresLibrary.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataLocalCouresLibrary result) {
        if (result.isSuccess()) {
            setListData(result.getData());
        } else {
            // On a failed reply the shown rows stay as they were; only the refresh spinner is
            // turned off.
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public String setTitle() {
        return "课程库";
    }
}
