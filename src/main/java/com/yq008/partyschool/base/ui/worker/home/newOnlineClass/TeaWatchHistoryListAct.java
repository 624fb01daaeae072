/*
 * Lists the teacher's watch history in pages and reopens a watched course on tap. The activity is
 * its own HTTP callback: getListData posts the learning-record request with the current page and
 * worker id, and onSucceed hands the result to setListData.
 */
package com.yq008.partyschool.base.ui.worker.home.newOnlineClass;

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

public class TeaWatchHistoryListAct extends AbListActivity<DataWatchHistory,
        DataWatchHistory.DataBean, StudyWatchHistoryAdapter> {

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        initListView(1, new StudyWatchHistoryAdapter());
        setLoadMoreEnable();
        onRefresh();
        setOnItemClickListener(new OnItemClickListener<DataWatchHistory.DataBean, StudyWatchHistoryAdapter>() {
            @Override
            public void onItemClick(StudyWatchHistoryAdapter adapter, View view, DataWatchHistory.DataBean item, int position) {
                // The item's vh_source goes under the same source key the course grid uses, so the
                // player receives the same extras from both screens.
                openActivity(TeaClassroomGridPlayAct.class, "source", item.vh_source, "course_id", item.id);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_study_watch_history_list;
    }

    @Override
    public String setTitle() {
        return "观看历史";
    }

    @Override
    public void getListData() {
        sendBeanPost(DataWatchHistory.class, new ParamsString(API.Method.Teacher.getLearningRecord)
                        .add(API.Params.page, "" + getCurrentPage()).add(API.Params.p_id, worker.id)
                , this);
    }

    @Override
    public void onSucceed(int i, DataWatchHistory dataWatchHistory) {
        if (dataWatchHistory.isSuccess())
            setListData(dataWatchHistory.data);
        else {
            MyToast.showError(dataWatchHistory.msg);
            // On failure the error is shown and an empty list is still passed on, so every
            // response ends in a setListData call.
            setListData(new ArrayList<DataWatchHistory.DataBean>());
        }
    }
}
