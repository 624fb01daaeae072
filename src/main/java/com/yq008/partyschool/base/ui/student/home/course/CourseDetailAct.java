/*
 * Lists the courses of one day. actionStart puts a type and a date into the Intent. onCreate turns
 * them, together with the student's class id, into a "getDayCourse" request, and each response's
 * data list fills a CoursesDetailAdapter. The request parameters are built once in onCreate and
 * reused by every getListData call, so a refresh asks again for the same date and type.
 */
package com.yq008.partyschool.base.ui.student.home.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDetail;
import com.yq008.partyschool.base.ui.student.home.course.adapter.CoursesDetailAdapter;

/**
 * 课程详情
 */
public class CourseDetailAct extends AbListActivity<DataCoursesDetail, DataCoursesDetail.DataBean, CoursesDetailAdapter> {

    public static final String TYPE = "TYPE";
    public static final String DATE = "date";

    /**
     * The date string is sent unchanged as the "date" parameter; CourseIndexAdapter passes it in
     * yyyy-MM-dd form.
     */
    public static void actionStart(Context ctx, String type, String date) {
        Intent intent = new Intent(ctx, CourseDetailAct.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(DATE, date);
        ctx.startActivity(intent);
    }

    private ParamsString params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // params must be filled before getListData runs, because that method sends whatever params
        // holds at that moment.
        params = new ParamsString("getDayCourse");
        params.add(DATE, getIntent().getStringExtra(DATE));
        params.add("c_id", student.classId);
        params.add("type", getIntent().getStringExtra(TYPE));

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
        // The adapter is installed before the first request, so onSucceed always has a list to
        // fill.
        initListView(0, new CoursesDetailAdapter(), null);
    }

    @Override
    public void onSucceed(int action, DataCoursesDetail responseData) {
        setListData(responseData.data);
    }
}
