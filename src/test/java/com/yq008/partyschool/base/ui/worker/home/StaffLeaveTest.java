/*
 * Walks the staff leave flow from 职工考勤. It first waits for the attendance summary, then opens 请假,
 * where submitting is refused until an approver is picked. The approver picker's name search opens
 * a separate results screen, and a department checkbox picks its members. The picker's result is
 * handed back by hand, the leave is posted, and the approvers are kept as recent persons. The
 * second test opens the two record screens, which share ZGKQRecoredAct, and checks their tabs, a
 * row's detail page and the dealManage requests.
 */
package com.yq008.partyschool.base.ui.worker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.dao.LatelyPersonDao;
import com.yq008.partyschool.base.ui.worker.StaffStart;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.SchoolServer;

/** Staff leave (worker 8l): 职工考勤 -> 请假 -> approver picked -> leave sent; recent approvers kept; the records and approvals lists. */
@RunWith(RobolectricTestRunner.class)
public class StaffLeaveTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void leaveWithApprover() throws Exception {
        server = StaffStart.server();
        Activity zgkq = StaffStart.workbench(StaffStart.main(), "职工考勤");
        assertTrue(zgkq instanceof ZGKQAct);
        // The summary is loaded when approval_frequency shows the pAttendance count of 2.
        StaffStart.runUntil(() -> ((TextView) zgkq.findViewById(R.id.approval_frequency)).getText().toString().equals("2"), 10000);
        assertEquals("2001", server.last("pAttendance").param("p_id"));

        StaffStart.click(zgkq, "请假");
        Activity leave = StaffStart.next();
        // The end date can be picked before any start is chosen; tapping it opens a popup whose
        // btn_sure accepts the default date.
        View end = leave.findViewById(R.id.endtime); // the end date is offered before a later start is picked
        assertTrue(end.isShown());
        StaffStart.tap(end);
        android.widget.PopupWindow picker0 = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker0.isShowing());
        picker0.getContentView().findViewById(R.id.btn_sure).performClick();
        StaffStart.click(leave, "提交");
        // Without an approver, submitting shows a toast and sends no leave request.
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("leave"));

        StaffStart.click(leave, "选择审批人");
        Activity picker = StaffStart.next();
        StaffStart.runUntil(() -> AppDriver.findText(picker.getWindow().getDecorView(), "办公室(2)") != null, 10000);
        ((android.widget.EditText) picker.findViewById(R.id.et_search)).setText("赵");
        // Searching for 赵 opens its own results screen: only 赵科长 is listed, under one title bar.
        picker.findViewById(R.id.tv_search).performClick(); // the approver name search
        Activity found = StaffStart.next();
        assertTrue(StaffStart.runUntil(() -> StaffStart.shown(found, "赵科长"), 10000));
        assertEquals("赵", server.last("findDealPerson").param("name"));
        assertEquals(null, AppDriver.findText(found.getWindow().getDecorView(), "王主任"));
        assertEquals(1, AppDriver.titleBarsShown(found.getWindow().getDecorView())); // 搜索结果 once
        // The department's checkbox sits in the row that holds its label, so the label's parent
        // gives the row; checking it picks both 办公室 members.
        View row = (View) AppDriver.findText(picker.getWindow().getDecorView(), "办公室(2)").getParent();
        row.findViewById(R.id.cb_check).performClick();
        StaffStart.click(picker, "确定");
        // The picker's result is delivered by hand with an intent that names the picker class,
        // since Robolectric does not pass it back.
        shadowOf(leave).receiveResult(new android.content.Intent(leave, picker.getClass()),
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Approver names are joined with 、 after the 审批人: prefix.
        assertEquals("审批人:王主任、赵科长", ((TextView) leave.findViewById(R.id.person)).getText().toString());

        StaffStart.click(leave, "提交");
        StaffStart.runUntil(() -> leave.isFinishing(), 10000);
        SchoolServer.Recorded r = server.last("leave");
        // did holds the approver ids joined by commas; stime is JSON text whose sjd field is 0.
        assertEquals("2002,2003", r.param("did"));
        assertEquals("0", r.param("type"));
        assertTrue(r.param("stime").contains("\"sjd\":\"0\""));
        // One submission stores both approvers in LatelyPersonDao as recent persons.
        assertEquals(2, new LatelyPersonDao().queryAllData().size());
    }

    @Test
    public void leaveAndApprovalRecords() throws Exception {
        server = StaffStart.server();
        Activity zgkq = StaffStart.workbench(StaffStart.main(), "职工考勤");
        StaffStart.click(zgkq, "请假记录");
        Activity mine = StaffStart.next();
        // kqp_stime to kqp_etime, on the 未审批 page (the 已通过 page's rows may come first)
        assertTrue(StaffStart.runUntil(() -> StaffStart.shown(mine, "未审批(1)") && StaffStart.shown(mine, "2026-12-14至2026-12-15"), 10000));
        assertEquals("2001", server.last("leaveRecord").param("p_id"));
        assertEquals("请假记录", ((com.yq008.partyschool.base.ui.worker.home.check.ZGKQRecoredAct) mine).titleBar.getTitleView().getText().toString());
        assertTrue(StaffStart.shown(mine, "已通过(2)"));
        TextView unDealt = (TextView) StaffStart.findText(mine.getWindow().getDecorView(), "未审批(1)"), passed = (TextView) StaffStart.findText(mine.getWindow().getDecorView(), "已通过(2)");
        // The chosen tab is marked only by its text color, so the colors are compared instead of a
        // selected state.
        int chosen = unDealt.getCurrentTextColor();
        assertTrue(chosen != passed.getCurrentTextColor()); // the chosen tab is marked
        StaffStart.click(mine, "病假");
        Activity detail = StaffStart.next();
        assertEquals("WebAct", detail.getClass().getSimpleName());
        // The detail page is WebAct, and its extras carry a URL holding the staff id and the
        // leave's kqp_id, 301.
        assertTrue(detail.getIntent().getExtras().toString().contains("/Teacher/H5/leaveDetail/p_id/2001/kqp_id/301"));
        StaffStart.click(mine, "已通过(2)");
        assertTrue(StaffStart.runUntil(() -> StaffStart.shown(mine, "2026-11-23至2026-11-24"), 10000)); // 已通过's page
        // After the tap, 已通过 takes the color that 未审批 had while it was chosen.
        assertEquals(chosen, passed.getCurrentTextColor());

        // The attendance screen stays underneath, so its 审批记录 entry can still be clicked; it opens
        // the same ZGKQRecoredAct class, titled 审批管理.
        StaffStart.click(zgkq, "审批记录");
        Activity deal = StaffStart.next();
        assertTrue(StaffStart.runUntil(() -> StaffStart.shown(deal, "周老师申请事假"), 10000));
        assertEquals("审批管理", ((com.yq008.partyschool.base.ui.worker.home.check.ZGKQRecoredAct) deal).titleBar.getTitleView().getText().toString());
        // anyMatch is used instead of last because the pager also loads status 1, which may be the
        // last request recorded.
        assertTrue(server.requests().stream().anyMatch(r -> "dealManage".equals(r.apiMethod) && "0".equals(r.param("status"))
                && "2001".equals(r.param("p_id")))); // the pager also loads the next page (status 1)
    }
}
