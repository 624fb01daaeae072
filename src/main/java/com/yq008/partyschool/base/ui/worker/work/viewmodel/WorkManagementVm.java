/*
 * Collects the click handlers for the work management menu. Each handler starts its matching
 * screen through that screen's static actionStart, using the Context given at construction.
 */
package com.yq008.partyschool.base.ui.worker.work.viewmodel;

import android.content.Context;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.partyschool.base.ui.worker.work.WorkToBeDoneAct;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingManagementAct;
import com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeAct;
import com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairAct;
import com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct;

public class WorkManagementVm {
    /**
     * Must be able to start activities. WorkStatisticsAct.actionStart calls startActivity without
     * a new-task flag, so a non-Activity Context fails there.
     */
    private Context mContext;

    public WorkManagementVm(Context mContext) {
        this.mContext = mContext;
    }

    public void dbsxClick(View v) {     // 待办事项
        WorkToBeDoneAct.actionStart(mContext);
    }

    public void hyglClick(View v) {     // 会议管理
        WorkMeetingManagementAct.actionStart(mContext);
    }

    public void gwglClick(View v) {     // 公文管理
        MyToast.showOk("公文管理");
    }

    public void bgypsqClick(View v) {   // 办公用品申请
        WorkOfficeAct.actionStart(mContext);
    }

    public void bxsqClick(View v) {     // 报修申请
        WorkRepairAct.actionStart(mContext);
    }

    public void tzggClick(View v) {     // 通知公告
        MyToast.showOk("通知公告");
    }

    public void gztjClick(View v) {     // 工作统计
        WorkStatisticsAct.actionStart(mContext);
    }


}
