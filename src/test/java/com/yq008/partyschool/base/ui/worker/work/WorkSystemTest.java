/*
 * Drives the staff app's 协同办公 screens under Robolectric, acting on views by the text they show.
 * Each test starts a SchoolServer through StaffStart and opens a screen from the my-system menu.
 * It then checks the toasts and the parameters of the requests the server recorded. Lists and
 * replies are not there at once, so each test waits for them with StaffStart.runUntil and a
 * timeout before asserting. The server sits in a field so stop() can shut it down after every
 * test, including one that failed midway.
 */
package com.yq008.partyschool.base.ui.worker.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.StaffStart;
import com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeAct;
import com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.SchoolServer;

/** The work system (my page -> 协同办公): repairs (10e) and office supplies (10d), mine lists and apply forms with their checks, the supplies' 审核. */
@RunWith(RobolectricTestRunner.class)
public class WorkSystemTest {
    /**
     * JUnit makes a new instance for each test, so this is null until StaffStart.server() returns
     * in that test.
     */
    private SchoolServer server;

    @After
    public void stop() {
        // The null check covers a test whose StaffStart.server() call threw before the field was
        // set.
        if (server != null) server.stop();
    }

    @Test
    public void applyForRepairSendsItemId() throws Exception {
        server = StaffStart.server();
        Activity act = StaffStart.mySystem(StaffStart.main(), "协同办公", "报修申请");
        assertTrue(act instanceof WorkRepairAct);
        // the mine tab lists my requests
        StaffStart.runUntil(() -> server.last("getMyRepairList") != null
                && StaffStart.shown(act, "办公室空调不制冷"), 10000);
        // The mine tab asks with type 1; the 审核 tab in
        // verifyApprovesOneApplicationAndRefusesAnother asks getMyApplyList with type 2.
        assertEquals("1", server.last("getMyRepairList").param("type"));
        StaffStart.click(act, "提醒");
        StaffStart.runUntil(() -> "已提醒".equals(StaffStart.toast()), 10000);
        // The reminder names the listed request by its ra_id, which is 31 for the 办公室空调不制冷 row.
        assertEquals("31", server.last("setRepairRemind").param("ra_id"));
        StaffStart.click(act, "提醒");
        assertEquals("已经为您提醒过了", StaffStart.toast()); // reminded once: no second request
        assertEquals(1, server.requests("setRepairRemind").size());

        // Opens the apply form with nothing filled in, so the first 提交 must stop at the missing
        // item before it checks the reason.
        act.findViewById(R.id.tv_repair_application).performClick();
        StaffStart.runUntil(() -> StaffStart.shown(act, "提交"), 3000);
        StaffStart.click(act, "提交");
        assertEquals("请选择报修品", StaffStart.toast());

        // The item list opens as the next activity. Its RecyclerView must hold all 3 rows before
        // the tap, and row 1, the second, is 空调.
        act.findViewById(R.id.tv_repair_name).performClick();
        Activity items = StaffStart.next();
        RecyclerView rv = (RecyclerView) items.findViewById(R.id.rv_room);
        StaffStart.runUntil(() -> rv.getAdapter() != null && rv.getChildCount() == 3, 10000);
        rv.getChildAt(1).performClick();
        // Waits until the chosen item has been passed back and shown in the form.
        StaffStart.runUntil(() -> ((TextView) act.findViewById(R.id.tv_repair_name)).getText().length() > 0, 3000);
        assertEquals("空调", ((TextView) act.findViewById(R.id.tv_repair_name)).getText().toString());

        StaffStart.click(act, "提交");
        assertEquals("请输入申请原因", StaffStart.toast());
        ((EditText) act.findViewById(R.id.et_repair_reason)).setText("空调不制冷");
        StaffStart.click(act, "提交");
        // With item and reason filled in, submitting sends repairApply with ri_id 2 for 空调, the
        // typed reason as ra_content, and p_id.
        StaffStart.runUntil(() -> server.last("repairApply") != null, 10000);
        SchoolServer.Recorded r = server.last("repairApply");
        assertNotNull(r);
        assertEquals("2", r.param("ri_id"));
        assertEquals("空调不制冷", r.param("ra_content"));
        assertEquals("2001", r.param("p_id"));
    }

    @Test
    public void applyForSuppliesChecksInOrder() throws Exception {
        server = StaffStart.server();
        Activity act = StaffStart.mySystem(StaffStart.main(), "协同办公", "办公用品申请");
        assertTrue(act instanceof WorkOfficeAct);
        StaffStart.runUntil(() -> StaffStart.shown(act, "培训班资料打印"), 10000);
        // The office screen also opens on its mine list, asked with type 1.
        assertEquals("1", server.last("getMyApplyList").param("type"));

        assertEquals(act.findViewById(R.id.tv_applicationMine).getTop(), act.findViewById(R.id.tv_applicationOffice).getTop()); // the tabs share one row
        // 用品申请 switches to the apply form, whose 提交 button the test waits for.
        StaffStart.click(act, "用品申请");
        StaffStart.runUntil(() -> StaffStart.shown(act, "提交"), 3000);
        // The empty fields are reported one at a time, in the order supply, amount, reason.
        // Filling one in moves the toast on to the next.
        StaffStart.click(act, "提交");
        assertEquals("请选择办公用品", StaffStart.toast());
        StaffStart.click(act, "选择办公用品");
        Activity items = StaffStart.next();
        StaffStart.runUntil(() -> StaffStart.shown(items, "签字笔"), 10000);
        // Tapping 签字笔 in the list returns it to the form. The apply then carries its os_id, 6.
        StaffStart.click(items, "签字笔");
        StaffStart.runUntil(() -> StaffStart.shown(act, "签字笔"), 3000);
        StaffStart.click(act, "提交");
        assertEquals("请输入申请数量", StaffStart.toast());
        ((EditText) act.findViewById(R.id.et_applicationAmount)).setText("3");
        StaffStart.click(act, "提交");
        assertEquals("请输入申请原因", StaffStart.toast());
        ((EditText) act.findViewById(R.id.et_applicationReason)).setText("会议签到");
        StaffStart.click(act, "提交");
        StaffStart.runUntil(() -> server.last("officeApply") != null, 10000);
        SchoolServer.Recorded r = server.last("officeApply");
        assertEquals("6", r.param("os_id"));
        assertEquals("3", r.param("osa_number"));
        assertEquals("会议签到", r.param("osa_content"));
    }

    @Test
    public void verifyApprovesOneApplicationAndRefusesAnother() throws Exception {
        server = StaffStart.server();
        Activity act = StaffStart.mySystem(StaffStart.main(), "协同办公", "办公用品申请");
        StaffStart.click(act, "审核"); // 李老师 is an office admin
        assertTrue(StaffStart.runUntil(() -> StaffStart.shown(act, "陈老师"), 10000));
        // The 审核 tab lists the applications to check with type 2, not the mine list's type 1.
        assertEquals("2", server.last("getMyApplyList").param("type"));
        // The button is looked up inside 陈老师's row, so the tap hits that application's 通过 and not
        // another row's.
        StaffStart.tap(StaffStart.findText(row(act, "陈老师"), "通过"));
        assertTrue(StaffStart.runUntil(() -> !StaffStart.shown(act, "陈老师") && StaffStart.shown(act, "王老师"), 10000)); // approved, off the list
        assertEquals("42", server.last("verifyOffice").param("osa_id"));
        // Approval sends osa_status 2; the refusal below sends 3 for application 43.
        assertEquals("2", server.last("verifyOffice").param("osa_status"));
        assertEquals("已通过", StaffStart.toast());
        StaffStart.tap(StaffStart.findText(row(act, "王老师"), "不通过"));
        assertTrue(StaffStart.runUntil(() -> !StaffStart.shown(act, "王老师"), 10000)); // refused, off the list
        assertEquals("43", server.last("verifyOffice").param("osa_id"));
        assertEquals("3", server.last("verifyOffice").param("osa_status"));
        assertEquals("已驳回", StaffStart.toast());
    }

    /** The list row showing {@code name}. */
    static android.view.View row(Activity act, String name) {
        // The loop climbs from the text view to the child whose parent is the RecyclerView, which
        // is the whole row. If the text is not inside a RecyclerView, the climb reaches the decor
        // view. That view's parent is not a View, so the cast throws a ClassCastException.
        android.view.View v = StaffStart.findText(act.getWindow().getDecorView(), name);
        while (!(v.getParent() instanceof RecyclerView)) v = (android.view.View) v.getParent();
        return v;
    }
}
