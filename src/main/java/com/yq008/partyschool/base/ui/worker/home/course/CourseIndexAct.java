/*
 * Shows the worker's course arrangement for one month, grouped into weeks. Arrows step between
 * months, and for admins and head teachers a radio group picks which set of courses to list. cal
 * holds the shown month. getListData reads year, month and type on every call, so a change to any
 * of them takes effect on the next request. Each response is regrouped by DataCoursesDate for the
 * current year and month before display.
 */
package com.yq008.partyschool.base.ui.worker.home.course;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_courses.DataCourses;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDate;
import com.yq008.partyschool.base.ui.worker.home.course.adapter.CourseIndexAdapter;

import java.util.Calendar;

public class CourseIndexAct extends AbListActivity<DataCourses, DataCoursesDate.Week, CourseIndexAdapter> implements View.OnClickListener {
    /**
     * Created once with p_id; year, month and type are re-added on every getListData call.
     */
    public ParamsString params;
    public int year;
    public int month;
    public String type;
    public RadioButton rb_allCourse;
    public RadioButton rb_personCourse;
    public RadioGroup rb_allgroup;
    /**
     * Tracks the shown month. The arrows move it with Calendar.add, so year rollover is handled by
     * Calendar.
     */
    private Calendar cal;
    TextView tv_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = new ParamsString("courseArrangement");
        params.add("p_id", worker.id);
        initView();
        getListData();

    }

    @Override
    public void getListData() {
        params.add("year", year + "");
        params.add("month", month + "");
        params.add("type", type);
        sendBeanPost(DataCourses.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.worker_course_index;
    }

    @Override
    public String setTitle() {
        // No title text: initView installs a custom title layout instead.
        return null;
    }


    private void initView() {
        titleBar.setCustomLayout(R.layout.inflate_title_bar_select_data);
        initListView(0, new CourseIndexAdapter(), null);
        adapter.openLoadAnimation(5);
        tv_date = (TextView) findView(R.id.tv_date);
        RadioGroup rg_course = (RadioGroup) findView(R.id.rg_course);
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added; January reads as 0 and is shown as 1.
        month = cal.get(Calendar.MONTH) + 1;
        tv_date.setText(year + "年" + month + "月");
        rb_allgroup = (RadioGroup) findView(R.id.rg_course);
        rb_allCourse = (RadioButton) findView(R.id.rb_allCourse);
        rb_personCourse = (RadioButton) findView(R.id.rb_personCourse);

        if (worker.permission.isAdmin || worker.permission.isHeadTeacher) {
            rg_course.setVisibility(View.VISIBLE);
            // Checked ids map to type as follows: all courses 3, class courses 2, any other
            // (personal) 1. Each change reloads the month.
            rg_course.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    if (checkedId == R.id.rb_allCourse) {
                        type = "3";
                    } else if (checkedId == R.id.rb_classCourse) {
                        type = "2";
                    } else {
                        type = "1";
                    }
                    getListData();
                }
            });
            type = "3";
            rb_allCourse.setVisibility(View.VISIBLE);
            // If rb_allCourse was not already checked, this fires the listener above, which sends
            // a request in addition to the one from onCreate.
            rb_allCourse.setChecked(true);


        } else {
            // Other workers are fixed to personal courses with the group hidden, and no change
            // listener is registered for them.
            type = "1";
            rb_allgroup.setVisibility(View.GONE);
            rb_personCourse.setChecked(true);
        }
        if (!isBase()) {
            Children();
        }
        findView(R.id.iv_last).setOnClickListener(this);
        findView(R.id.iv_next).setOnClickListener(this);
    }

    @Override
    public void onSucceed(int what, DataCourses responseData) {
        DataCoursesDate dataCoursesDate = new DataCoursesDate();
        // Weeks are built for the year and month fields as they stand when the response arrives.
        // The list then scrolls to the position DataCoursesDate computes.
        dataCoursesDate.setYearAndMouth(year, month, responseData.data);
        setListData(dataCoursesDate.weeks);
        getRecyclerViewHelper().getRecyclerView().smoothScrollToPosition(dataCoursesDate.postion);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_last) {
            // Stepping back from month 1 gives month 12 of the previous year, because cal.add
            // rolls the year as well.
            cal.add(Calendar.MONTH, -1);
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH) + 1;
        } else if (id == R.id.iv_next) {
            cal.add(Calendar.MONTH, 1);
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH) + 1;
        }
        tv_date.setText(year + "年" + month + "月");
        getListData();
    }
}
