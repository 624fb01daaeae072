/*
 * Shows a month calendar of the student's class courses, one row per week. initView sets up the
 * custom title bar, the list and a Calendar starting at the current month. getListData posts
 * "getMonthCourse" with that year, a 1-based month and the class id, and onSucceed turns the
 * response into weeks through DataCoursesDate. The previous and next arrows move the Calendar by
 * one month, update the label and fetch again. year and month are public because
 * CourseIndexAdapter reads them to build the date it passes to CourseDetailAct.
 */
package com.yq008.partyschool.base.ui.student.home.course;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_courses.DataCourses;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDate;
import com.yq008.partyschool.base.ui.student.home.course.adapter.CourseIndexAdapter;

import java.util.Calendar;

/**
 * 课程首页
 */
public class CourseIndexAct extends AbListActivity<DataCourses, DataCoursesDate.Week, CourseIndexAdapter> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        // initView must run first, since it sets the year and month that getListData sends.
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getMonthCourse");
        params.add("year", year + "");
        params.add("month", month + "");
        params.add("c_id", student.classId);
        sendBeanPost(DataCourses.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_course_index;
    }

    @Override
    public String setTitle() {
        return null;
    }

    private void initView() {

        titleBar.setCustomLayout(R.layout.inflate_title_bar_select_data);

        initListView(0, new CourseIndexAdapter(), null);

        adapter.openLoadAnimation(5);

        tv_date = findView(R.id.tv_date);

        cal = Calendar.getInstance();

        year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 value used by the request and
        // the label; CourseIndexAdapter subtracts 1 again when it builds a Calendar.
        month = cal.get(Calendar.MONTH) + 1;

        tv_date.setText(year + "年" + month + "月");

        findView(R.id.iv_last).setOnClickListener(this);
        findView(R.id.iv_next).setOnClickListener(this);

    }

    TextView tv_date;

    private Calendar cal;

    /**
     * These must always match the month on screen, because the day-cell click handler in
     * CourseIndexAdapter builds its date from them.
     */
    public int year;
    public int month;

    @Override
    public void onSucceed(int action, DataCourses responseData) {
        // On failure or null data, only an error toast is shown and the current list is left in
        // place.
        if (responseData.isSuccess() && responseData.data != null) {
            DataCoursesDate dataCoursesDate = new DataCoursesDate();
            dataCoursesDate.setYearAndMouth(year, month, responseData.data);
            setListData(dataCoursesDate.weeks);
            // After each load the list scrolls back to the first week, so a newly chosen month
            // starts at the top.
            getRecyclerViewHelper().getRecyclerView().smoothScrollToPosition(0);
        } else {
            MyToast.showError("获取数据失败");
        }
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.iv_last) {
            // Calendar.add carries across years: going back from January (month 1, zero-based 0)
            // yields zero-based 11, so month becomes 12 and year drops by one.
            cal.add(Calendar.MONTH, -1);
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH) + 1;
        } else if (id == R.id.iv_next) {
            cal.add(Calendar.MONTH, 1);
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH) + 1;
        }
        // Any other view id leaves year and month unchanged, and the same month is fetched again.
        tv_date.setText(year + "年" + month + "月");
        getListData();
    }
}
