/*
 * Shows a paged list of the student's online exams, split into an unfinished tab and a finished
 * tab. The selected tab sets both the server method name and the isFinish flag. getListData reads
 * both, hands the flag to the adapter and posts the student ID, class ID and current page.
 * onResume reloads the list each time the screen comes back, and a tab change calls onRefresh.
 * Tapping a row opens the detail screen for a finished exam or the exam screen for an unfinished
 * one.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.databean.stu_study.DataExamList;
import com.yq008.partyschool.base.databinding.StudentStudyOnlineExamListBinding;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyOnlineExamLIstAdapter;

import java.util.ArrayList;

public class StudyOnlineExamListAct extends AbListBindingAct<StudentStudyOnlineExamListBinding,
        DataExamList, DataExamList.DataBean, StudyOnlineExamLIstAdapter> implements TabLayout
        .OnTabSelectedListener {
    StudyOnlineExamLIstAdapter adapter;
    /**
     * Tab tags that onTabSelected compares against; only their being distinct matters.
     */
    private final int UN_FINISH = 0xff01;
    private final int FINISH = 0xff02;
    /**
     * Server method for the list request; it starts on the unfinished list to match the first tab,
     * which is selected by default.
     */
    String method = "unfinishedExamList";
    /**
     * True while the finished tab is selected; it picks the item-click target and is passed to the
     * adapter on every load.
     */
    public boolean isFinish = false;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        binding.setAct(this);
        initView();
        // The adapter is kept in a field so getListData can push isFinish into it before each
        // request.
        initListView(adapter = new StudyOnlineExamLIstAdapter());
        setLoadMoreEnable();

        setOnItemClickListener(new OnItemClickListener<DataExamList.DataBean,
                StudyOnlineExamLIstAdapter>() {
            @Override
            public void onItemClick(StudyOnlineExamLIstAdapter adapter, View view,
                                    DataExamList.DataBean item, int position) {
                if (isFinish){
                    // Finished exams are opened by exam_num, while unfinished ones use qa_id and
                    // qa_type.
                    openActivity(StudyOnlineExamDetailsAct.class,"exam_num",item.exam_num);
                }else {
                    openActivity(StudyOnlineExamAct.class, "EXAM_ID",item.qa_id,
                            "EXAM_TYPE",item.qa_type);
                }
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener<DataExamList.DataBean,
                StudyOnlineExamLIstAdapter>() {
            @Override
            public void onItemChildClick(StudyOnlineExamLIstAdapter adapter, View view,
                                         DataExamList.DataBean item, int position) {
                // A child-view tap always opens the exam screen, whichever tab is active.
                openActivity(StudyOnlineExamAct.class,"EXAM_ID",item.qa_id,
                        "EXAM_TYPE",item.qa_type);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested here rather than in onCreate, so it loads on first show and again
        // after returning from an exam screen.
        getListData();
    }

    private void initView() {
        binding.tabList.setTabMode(TabLayout.MODE_FIXED);
        binding.tabList.addTab(binding.tabList.newTab()
                .setText(getString(R.string.un_finish)).setTag(UN_FINISH));
        binding.tabList.addTab(binding.tabList.newTab()
                .setText(getString(R.string.finish)).setTag(FINISH));
        // The listener is added after both tabs exist, so the automatic selection of the first tab
        // does not reach onTabSelected and trigger onRefresh while onCreate is still running.
        binding.tabList.addOnTabSelectedListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_online_exam_list;
    }

    @Override
    public String setTitle() {
        return getString(R.string.exam_list);
    }

    @Override
    public void getListData() {
        adapter.setIsFinish(isFinish);
        ParamsString params = new ParamsString(method);
        params.add("s_id", student.id);
        params.add("c_id", student.classId);
        params.add("page", getCurrentPage() + "");

        sendBeanPost(DataExamList.class, params, getString(R.string.loading),
                new HttpCallBack<DataExamList>() {
                    @Override
                    public void onSucceed(int i, DataExamList responseData) {
                        // On failure the list is replaced with an empty one, so rows from the
                        // other tab do not stay visible, and dimissOnRefresh is called.
                        if (responseData.isSuccess())
                            setListData(responseData.data);
                        else {
                            MyToast.showError(responseData.msg);
                            setListData(new ArrayList<DataExamList.DataBean>());
                            dimissOnRefresh();
                        }
                    }
                });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag is an Integer set in initView and is unboxed for the comparison.
        int type = (int) tab.getTag();
        if (type == UN_FINISH) {
            method = "unfinishedExamList";
            isFinish = false;
        } else if (type == FINISH) {
            method = "finishedExamList";
            isFinish = true;
        }
        // The refresh runs after method and isFinish are updated, so the new request targets the
        // newly selected list.
        onRefresh();
    }

    /**
     * Unselect and reselect do nothing, so tapping the current tab does not reload.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
