/*
 * Shows the student's online courses as a two-column grid, split into tabs by course type. On
 * create it reads the display and rain flags from the intent, sets up the paged grid and, when a
 * student is present, requests the course types. A successful type reply builds one tab per type
 * and takes the first type's code. It then wires the tab listener and triggers the first refresh.
 * Each list request sends the current page and the selected type code. Tapping a course opens the
 * player screen, and the title bar's right text opens the learning record.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.stu_study.DataCourseList;
import com.yq008.partyschool.base.databean.stu_study.DataCourseType;
import com.yq008.partyschool.base.databinding.StudentStudyOnlineClassroomGridviewBinding;
import com.yq008.partyschool.base.listenter.GestureListener;
import com.yq008.partyschool.base.ui.common.ui.learning.LearningRecordAct;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyOnlineClassGridAdapter;

public class StudyOnlineClassroomGridAct extends AbListBindingAct<StudentStudyOnlineClassroomGridviewBinding, DataCourseList, DataCourseList.DataBean, StudyOnlineClassGridAdapter> {
    /**
     * Type code sent with every list request: empty until the type reply arrives, then the first
     * type's code, then the code of whichever tab the user selects.
     */
    private String tvt_code = "";
    /**
     * Read from the "isShow" extra (default true); it decides whether the learning-record text in
     * the title bar is visible or gone.
     */
    boolean isShowRight = true;
    /**
     * Read from the "isRain" extra (default false); when true, item taps also forward isRain and
     * rainDay to the player.
     */
    boolean isRainCheck = false;
    /**
     * May be null when the intent has no "rainDay" extra; it is only forwarded when isRainCheck is
     * true.
     */
    String rainDay;
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        binding.setAct(this);
        isShowRight = getIntent().getBooleanExtra("isShow",true);
        isRainCheck = getIntent().getBooleanExtra("isRain",false);
        rainDay = getIntent().getStringExtra("rainDay");
        initListView(new StudyOnlineClassGridAdapter(), "暂无数据");
        // Two columns per row, so items are laid out in pairs.
        setGridLayoutCount(2);
        setLoadMoreEnable();
        // With no student, neither the type request nor the refresh that follows its reply is
        // issued from here, and no tabs are built.
        if (student != null) {
            getTypeList();
        }
        setOnItemClickListener(new OnItemClickListener<DataCourseList.DataBean, StudyOnlineClassGridAdapter>() {
            @Override
            public void onItemClick(StudyOnlineClassGridAdapter adapter, View view, DataCourseList.DataBean item, int position) {
                // The rain flag and day are added only in this branch; otherwise the player gets
                // just source and course_id.
                if (isRainCheck){
                    openActivity(StudyClassroomGridPlayAct.class,"source",item.source,"course_id",item.id,"isRain",isRainCheck,"rainDay",rainDay);
                }else {
                    openActivity(StudyClassroomGridPlayAct.class, "source", item.source,"course_id",item.id);
                }
            }

        });

        titleBar.setRightText("学习记录", R.color.white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record screen is opened for the current student's class and id, with
                // isTeacher false.
                openActivity(LearningRecordAct.class, Extra.classId, student.classId, Extra.userId, student.id, "isTeacher", false);
            }
        });
        if (isShowRight){
            titleBar.getRightTextView().setVisibility(View.VISIBLE);
        }else {
            titleBar.getRightTextView().setVisibility(View.GONE);
        }

    }


    /**
     * Posts courseType with the student id and class id. Only a successful reply fills the tabs;
     * an unsuccessful one leaves the tab bar empty and triggers no refresh.
     */
    private void getTypeList() {

        sendBeanPost(DataCourseType.class, new ParamsString(API.Method.courseType)
                .add(API.Params.s_id, student.id)
                .add(API.Params.c_id, student.classId), new HttpCallBack<DataCourseType>() {
            @Override
            public void onSucceed(int i, DataCourseType bean) {
                if (bean.isSuccess()) {
                    // More than four types switches to scrollable tabs; for example 5 types
                    // scroll, while 4 or fewer share the full width.
                    if (bean.data.size() > 4) {
                        binding.tabList.setTabMode(TabLayout.MODE_SCROLLABLE);
                    } else {
                        binding.tabList.setTabMode(TabLayout.MODE_FIXED);
                    }
                    for (DataCourseType.DataBean data : bean.data) {

                        // The type code is stored as the tab's tag so onTabSelected can read it
                        // back without a separate lookup.
                        binding.tabList.addTab(binding.tabList.newTab().setText(data.tvt_name).setTag(data.tvt_code));
                    }
                    // Guard for an empty type list; tvt_code then stays empty and the refresh
                    // below requests with an empty code.
                    if(bean.data.size() != 0){
                        tvt_code = bean.data.get(0).tvt_code;
                    }

                    // The select listener is attached only after all tabs exist, so TabLayout's
                    // automatic selection of the first added tab does not fire it; the explicit
                    // onRefresh below loads the first type instead.
                    initTabLayout();
                    onRefresh();
                }
            }
        });
    }

    //手势
    GestureListener gesture = new GestureListener(){
        //上滑下滑，手指MOVE事件
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Each scroll gesture on the list logs both motion events, then defers to the base
            // listener's result.
            Log.e("evenet",""+e1+e2);
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

    };
    private void initTabLayout() {
        GestureDetector gestureDetector = new GestureDetector(this,gesture);

        // Every touch on the RecyclerView is fed through the gesture detector, and the touch
        // listener returns the detector's result.
        getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);//将touch事件传递给手势处理
            }
        });
        binding.tabList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Safe cast because every tab's tag was set from a String tvt_code in getTypeList.
                tvt_code = (String) tab.getTag();

                onRefresh();
            }

            // Unselect and reselect do nothing, so tapping the current tab again does not reload.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_online_classroom_gridview;
    }

    @Override
    public String setTitle() {
        return "在线课堂";
    }

    @Override
    public void getListData() {
        // Posts courseList with the student id, class id, current page as text and the selected
        // type code; the reply is handled inline below.
        sendBeanPost(DataCourseList.class, new ParamsString(API.Method.courseList)
                .add(API.Params.s_id, student.id)
                .add(API.Params.c_id, student.classId)
                .add(API.Params.page, getCurrentPage() + "")
                .add(API.Params.tvt_code, tvt_code), new HttpCallBack<DataCourseList>() {
            @Override
            public void onSucceed(int i, DataCourseList bean) {
                if (bean.isSuccess()) {
                    // The course list from the reply goes to the base list handling.
                    setListData(bean.data);
                } else {
                    // On failure the server message is shown and the refresh indicator is
                    // dismissed so it does not keep spinning.
                    MyToast.showError(bean.msg);
                    dimissOnRefresh();
                }
            }
        });
    }
}
