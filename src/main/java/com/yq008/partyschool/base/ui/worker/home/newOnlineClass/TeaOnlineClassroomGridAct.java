/*
 * Shows a teacher's online courses as a two-column grid, split into tabs by course type. On
 * creation it reads display flags from the intent and sets up a paged grid. When a worker is
 * present it fetches the course types, and that response builds the tabs, picks the first type and
 * starts the first load. Each page request in getListData sends the worker id, the current page
 * and the type code in tvt_code, which the tab listener replaces before each refresh.
 */
package com.yq008.partyschool.base.ui.worker.home.newOnlineClass;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import com.yq008.partyschool.base.databinding.TeaStudyOnlineClassroomGridviewBinding;
import com.yq008.partyschool.base.ui.common.ui.learning.LearningRecordAct;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.adapter.TeaOnlineClassGridAdapter;

public class TeaOnlineClassroomGridAct extends AbListBindingAct<TeaStudyOnlineClassroomGridviewBinding
        , DataCourseList, DataCourseList.DataBean, TeaOnlineClassGridAdapter> {
    /**
     * Type code sent with each course-list request; it stays empty until the type list returns at
     * least one type.
     */
    private String tvt_code = "";
    boolean isShowRight = true;
    String rainDay;
    boolean isRainCheck = false;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        binding.setAct(this);
        // isShow (default true) controls the right title text; isRain (default false) decides
        // whether rainDay, null when absent, is forwarded to the player.
        isShowRight = getIntent().getBooleanExtra("isShow", true);
        isRainCheck = getIntent().getBooleanExtra("isRain", false);
        rainDay = getIntent().getStringExtra("rainDay");
        initListView(new TeaOnlineClassGridAdapter(), "暂无数据");
        setGridLayoutCount(2);
        setLoadMoreEnable();
        // Without a worker no type request is sent, so no tabs are built and no load is started
        // here.
        if (worker != null) {
            getTypeList();
        }
        setOnItemClickListener(new OnItemClickListener<DataCourseList.DataBean, TeaOnlineClassGridAdapter>() {
            @Override
            public void onItemClick(TeaOnlineClassGridAdapter adapter, View view, DataCourseList.DataBean item, int position) {
                if (isRainCheck) {
                    openActivity(TeaClassroomGridPlayAct.class, "source", item.source, "course_id", item.id, "isRain", isRainCheck, "rainDay", rainDay);
                } else {
                    openActivity(TeaClassroomGridPlayAct.class, "source", item.source, "course_id", item.id);
                }
            }
        });
        titleBar.setRightText("学习记录", R.color.white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(LearningRecordAct.class, Extra.userId, worker.id, "isTeacher", true);
            }
        });
        if (isShowRight) {
            titleBar.getRightTextView().setVisibility(View.VISIBLE);
        } else {
            titleBar.getRightTextView().setVisibility(View.GONE);
        }
    }

    private void getTypeList() {
        sendBeanPost(DataCourseType.class, new ParamsString(API.Method.courseType).add(API.Params.p_id, worker.id), new HttpCallBack<DataCourseType>() {
            @Override
            public void onSucceed(int i, DataCourseType dataCourseType) {
                if (dataCourseType.isSuccess()) {
                    // More than four types make the tabs scrollable, while four or fewer share the
                    // width; for example, 5 types scroll and 4 stay fixed.
                    if (dataCourseType.data.size() > 4) {
                        binding.tabList.setTabMode(TabLayout.MODE_SCROLLABLE);
                    } else {
                        binding.tabList.setTabMode(TabLayout.MODE_FIXED);
                    }
                    for (DataCourseType.DataBean datum : dataCourseType.data) {
                        binding.tabList.addTab(binding.tabList.newTab().setText(datum.tvt_name).setTag(datum.tvt_code));
                    }
                    // An empty type list leaves tvt_code as it was, so the refresh below asks for
                    // courses with an empty code.
                    if (dataCourseType.data.size() != 0) {
                        tvt_code = dataCourseType.data.get(0).tvt_code;
                    }
                    // The listener is attached only after the tabs exist because TabLayout
                    // auto-selects the first added tab, and attaching earlier would start a second
                    // refresh besides the one below.
                    initTabLayout();
                    onRefresh();
                }
            }
        });
    }

    private void initTabLayout() {
        binding.tabList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag set while building tabs carries the type code, so a tab switch swaps the
                // code and reloads through onRefresh.
                tvt_code = (String) tab.getTag();
                onRefresh();
            }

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
        return R.layout.tea_study_online_classroom_gridview;
    }

    @Override
    public String setTitle() {
        return "在线课堂";
    }

    @Override
    public void getListData() {
        sendBeanPost(DataCourseList.class, new ParamsString(API.Method.courseList)
                        .add(API.Params.p_id, worker.id)
                        .add(API.Params.page, "" + getCurrentPage())
                        .add(API.Params.tvt_code, tvt_code)
                , new HttpCallBack<DataCourseList>() {
                    @Override
                    public void onSucceed(int i, DataCourseList dataCourseList) {
                        if (dataCourseList.isSuccess()) {
                            setListData(dataCourseList.data);
                        } else {
                            // A failed response shows its message and calls dimissOnRefresh
                            // instead of setListData, so no data is delivered for this page.
                            MyToast.showError(dataCourseList.msg);
                            dimissOnRefresh();
                        }
                    }
                });
    }

}
