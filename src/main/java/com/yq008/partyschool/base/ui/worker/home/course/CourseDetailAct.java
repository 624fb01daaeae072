/*
 * Lists course details for one day. The request uses the year, month, day, type and time slot
 * passed in the intent, plus the worker's id and a role code. The parameters are fixed once in
 * onCreate, and the list is loaded once, with no paging.
 */
package com.yq008.partyschool.base.ui.worker.home.course;

import android.os.Bundle;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_courses.DataCoursesDetail;
import com.yq008.partyschool.base.ui.worker.home.course.adapter.CoursesDetailAdapter;

public class CourseDetailAct extends AbListActivity<DataCoursesDetail, DataCoursesDetail.DataBean, CoursesDetailAdapter> {
    private ParamsString params;
    public String identity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = new ParamsString("courseTodayInfo");
        params.add("year", getIntent().getStringExtra("year"));
        params.add("month", getIntent().getStringExtra("month"));
        params.add("day", getIntent().getStringExtra("day"));
        params.add("p_id", worker.id);
        params.add("type", getIntent().getStringExtra("type"));
        // The intent's "time" extra is sent under the name interval.
        params.add("interval", getIntent().getStringExtra("time"));

        // The role code follows the first matching flag, in the order admin 1, head teacher 2,
        // teacher 3, anything else 4. For example, a worker who is both admin and teacher gets 1.
        if (worker.permission.isAdmin) {
            identity = "1";
        } else if (worker.permission.isHeadTeacher) {
            identity = "2";
        } else if (worker.permission.isTeacher) {
            identity = "3";
        } else {
            identity = "4";
        }
        // Children runs before identity is added to params, so whatever identity holds after it
        // returns is what the request sends.
        if (!isBase()) {
            Children();
        }
        params.add("identity", identity);
        initView();
        getListData();
    }

    @Override
    public void getListData() {
        sendBeanPost(DataCoursesDetail.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public String setTitle() {
        return "课程信息";
    }

    private void initView() {
        initListView(0, new CoursesDetailAdapter(), null);
    }

    @Override
    public void onSucceed(int what, DataCoursesDetail responseData) {
        // The data is set without checking isSuccess.
        setListData(responseData.data);
    }
}
