/*
 * Lists the worker's learning tasks. onCreate sets up the divided list, adds a "去学习" title-bar
 * button that opens TeaOnlineClassroomGridAct, and then starts the first load through onRefresh.
 * getListData posts getTaskInfo with worker.id and passes the returned data to the base class,
 * which renders it with TeaLearningTaskAdapter.
 */
package com.yq008.partyschool.base.ui.worker.home.newOnlineClass;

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
import com.yq008.partyschool.base.databinding.TeaStudyLearningTasksBinding;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.adapter.TeaLearningTaskAdapter;

/**
 * 学习任务
 */

public class TeaLearningTasksAct extends AbListBindingAct<TeaStudyLearningTasksBinding, DataLearningTasks, DataLearningTasks.DataBean, TeaLearningTaskAdapter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tasks are separated by a wider gray divider, and "暂无数据" is shown when the list is empty.
        initListView(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.gray_f2))
                .size(AutoUtils.getWidthSize(20))
                .build(), new TeaLearningTaskAdapter(), "暂无数据");
        titleBar.setRightText("去学习", R.color.white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(TeaOnlineClassroomGridAct.class);
            }
        });
        // Triggers the first load; the base class is expected to call getListData from here.
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_study_learning_tasks;
    }

    @Override
    public String setTitle() {
        return "学习任务";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void getListData() {
        sendBeanPost(DataLearningTasks.class, new ParamsString(API.Method.Teacher.getTaskInfo)
                .add(API.Params.p_id, worker.id), new HttpCallBack<DataLearningTasks>() {
            @Override
            public void onSucceed(int requestCode, DataLearningTasks bridge) {
                if (bridge.isSuccess()) {
                    setListData(bridge.data);
                } else dimissOnRefresh();
            }
        });
    }
}
