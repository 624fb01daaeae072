/*
 * Pages through the student's watch history and opens the player screen for a tapped entry.
 * getListData posts getLearningRecord with the current page and the student ID, and passes this
 * activity as the callback, so replies arrive in onSucceed. A successful reply fills the list. A
 * failed reply shows the server message and sets an empty list.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_study.DataWatchHistory;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyWatchHistoryAdapter;

import java.util.ArrayList;

public class StudyWatchHistoryListAct extends AbListActivity<DataWatchHistory, DataWatchHistory.DataBean, StudyWatchHistoryAdapter> {
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        initListView(1, new StudyWatchHistoryAdapter());
        setLoadMoreEnable();
        // The first page is loaded here, right after paging is enabled.
        onRefresh();

        setOnItemClickListener(new OnItemClickListener<DataWatchHistory.DataBean, StudyWatchHistoryAdapter>() {
            @Override
            public void onItemClick(StudyWatchHistoryAdapter adapter, View view, DataWatchHistory.DataBean item, int position) {
                // The entry's vh_source and id are passed as "source" and "course_id", which the
                // player screen reads.
                openActivity(StudyClassroomGridPlayAct.class,
                        "source",item.vh_source,
                        "course_id",item.id);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_watch_history_list;
    }

    @Override
    public String setTitle() {
        return "观看历史";
    }

    @Override
    public void getListData() {
        // Passing this as the callback routes the reply to onSucceed below.
        sendBeanPost(DataWatchHistory.class,
                new ParamsString(API.Method.Student.getLearningRecord)
                        .add(API.Params.page, getCurrentPage() + "")
                        .add(API.Params.s_id,student.id),
                this);
    }

    @Override
    public void onSucceed(int i, DataWatchHistory dataWatchHistory) {
        if (dataWatchHistory.isSuccess()) {
            setListData(dataWatchHistory.data);
        } else {
            MyToast.showError(dataWatchHistory.msg);
            // An empty list is set on failure so the paging state is updated instead of waiting on
            // a reply that has no rows.
            setListData(new ArrayList<DataWatchHistory.DataBean>());
        }
    }
}
