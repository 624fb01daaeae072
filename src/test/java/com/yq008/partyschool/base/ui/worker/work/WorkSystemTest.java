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

/** The work system (my page -> 协同办公): repairs (10e) and office supplies (10d), mine lists and apply forms with their checks. */
@RunWith(RobolectricTestRunner.class)
public class WorkSystemTest {
    private SchoolServer server;

    @After
    public void stop() {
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
        assertEquals("1", server.last("getMyRepairList").param("type"));
        StaffStart.click(act, "提醒");
        StaffStart.runUntil(() -> "已提醒".equals(StaffStart.toast()), 10000);
        assertEquals("31", server.last("setRepairRemind").param("ra_id"));
        StaffStart.click(act, "提醒");
        assertEquals("已经为您提醒过了", StaffStart.toast()); // reminded once: no second request
        assertEquals(1, server.requests("setRepairRemind").size());

        act.findViewById(R.id.tv_repair_application).performClick();
        StaffStart.runUntil(() -> StaffStart.shown(act, "提交"), 3000);
        StaffStart.click(act, "提交");
        assertEquals("请选择报修品", StaffStart.toast());

        act.findViewById(R.id.tv_repair_name).performClick();
        Activity items = StaffStart.next();
        RecyclerView rv = (RecyclerView) items.findViewById(R.id.rv_room);
        StaffStart.runUntil(() -> rv.getAdapter() != null && rv.getChildCount() == 3, 10000);
        rv.getChildAt(1).performClick();
        StaffStart.runUntil(() -> ((TextView) act.findViewById(R.id.tv_repair_name)).getText().length() > 0, 3000);
        assertEquals("空调", ((TextView) act.findViewById(R.id.tv_repair_name)).getText().toString());

        StaffStart.click(act, "提交");
        assertEquals("请输入申请原因", StaffStart.toast());
        ((EditText) act.findViewById(R.id.et_repair_reason)).setText("空调不制冷");
        StaffStart.click(act, "提交");
        StaffStart.runUntil(() -> server.last("repairApply") != null, 10000);
        SchoolServer.Recorded r = server.last("repairApply");
        assertNotNull(r);
        assertEquals("2", r.param("ri_id"));
        assertEquals("空调不制冷", r.param("ra_content"));
        assertEquals("2001", r.param("p_id"));
    }

    @Test
    public void applyForSuppliesChecksInOrder() throws Exception {
        server = StaffStart.server("getMyApplyList.json", "{\"status\":1,\"msg\":\"\",\"data\":{\"apply_list\":["
                + "{\"osa_id\":\"41\",\"osa_add_time\":\"2026-12-02 10:00\",\"os_name\":\"A4打印纸\",\"de_name\":\"办公室\",\"p_name\":\"李老师\",\"osa_number\":2,\"osa_content\":\"培训班资料打印\"},"
                + "{\"osa_id\":\"42\",\"osa_add_time\":\"2026-12-03 10:00\",\"os_name\":\"签字笔\",\"de_name\":\"教务处\",\"p_name\":\"王老师\",\"osa_number\":5,\"osa_content\":\"考试用\"}]}}");
        Activity act = StaffStart.mySystem(StaffStart.main(), "协同办公", "办公用品申请");
        assertTrue(act instanceof WorkOfficeAct);
        StaffStart.runUntil(() -> StaffStart.shown(act, "培训班资料打印"), 10000);
        assertEquals("1", server.last("getMyApplyList").param("type"));

        // an office admin's 审核 tab: each row's 通过 and 不通过 send their verdict
        assertEquals(act.findViewById(R.id.tv_applicationMine).getTop(), act.findViewById(R.id.tv_applicationVerify).getTop());
        StaffStart.click(act, "审核");
        StaffStart.runUntil(() -> "2".equals(server.last("getMyApplyList").param("type")) && StaffStart.shown(act, "考试用"), 10000);
        RecyclerView list = act.findViewById(R.id.rv_list);
        StaffStart.tap(StaffStart.findText(list.findContainingItemView(StaffStart.findText(list, "培训班资料打印")), "通过"));
        StaffStart.runUntil(() -> server.last("verifyOffice") != null, 10000);
        assertEquals("41", server.last("verifyOffice").param("osa_id"));
        assertEquals("2", server.last("verifyOffice").param("osa_status"));
        StaffStart.runUntil(() -> false, 500);
        StaffStart.tap(StaffStart.findText(list.findContainingItemView(StaffStart.findText(list, "考试用")), "不通过"));
        StaffStart.runUntil(() -> server.requests("verifyOffice").size() == 2, 10000);
        assertEquals("42", server.last("verifyOffice").param("osa_id"));
        assertEquals("3", server.last("verifyOffice").param("osa_status"));

        StaffStart.click(act, "用品申请");
        StaffStart.runUntil(() -> StaffStart.shown(act, "提交"), 3000);
        StaffStart.click(act, "提交");
        assertEquals("请选择办公用品", StaffStart.toast());
        StaffStart.click(act, "选择办公用品");
        Activity items = StaffStart.next();
        StaffStart.runUntil(() -> StaffStart.shown(items, "签字笔"), 10000);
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
}
