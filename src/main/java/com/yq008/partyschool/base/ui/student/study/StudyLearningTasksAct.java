/*
 * Lists the learning tasks for the current student's class. Rows are separated by a light gray
 * divider that scales with screen width, and an empty list shows "暂无数据". The title bar's 去学习
 * button opens the online classroom grid. onCreate starts the first load with onRefresh, and each
 * load sends the student id and class id and hands the whole response data to the list.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_study.DataLearningTasks;
import com.yq008.partyschool.base.databinding.StudentStudyLearningTasksBinding;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyLearningTaskAdapter;

public class StudyLearningTasksAct extends AbListBindingAct<StudentStudyLearningTasksBinding, DataLearningTasks, DataLearningTasks.DataBean,
        StudyLearningTaskAdapter> {

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The divider uses color gray_f2 and a height of 20 units scaled to screen width.
        initListView(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.gray_f2)).size(AutoUtils.getWidthSize(20)).build(), new StudyLearningTaskAdapter(), "暂无数据");
        titleBar.setRightText("去学习", R.color.white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(StudyOnlineClassroomGridAct.class);
            }
        });
        // Called after initListView, so the adapter exists before any data arrives.
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_learning_tasks;
    }

    @Override
    public String setTitle() {
        return "学习任务";
    }

    @Override
    public void getListData() {
        // No page number or size is sent, so each load asks for the student's tasks in one
        // request.
        sendBeanPost(DataLearningTasks.class, new ParamsString(API.Method.getStudentTaskInfo)
                .add(API.Params.s_id, student.id)
                .add(API.Params.c_id, student.classId), new HttpCallBack<DataLearningTasks>() {
            @Override
            public void onSucceed(int i, DataLearningTasks dataLearningTasks) {
                if (dataLearningTasks.isSuccess()) {
                    setListData(dataLearningTasks.data);
                } else {
                    // On a failed result the refresh indicator is dismissed, the list is left as
                    // it was and no message is shown.
                    dimissOnRefresh();
                }
            }
        });
    }


    @Override
    public boolean isAddBackButton() {
        return true;
    }

}
