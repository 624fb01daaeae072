package com.yq008.partyschool.base.ui.worker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.StaffStart;
import com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct;
import com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzDetailAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.yq008.partyschool.AppDriver;

import standin.SchoolServer;

/** Work logs (worker 8r): 职工日志 -> my log -> detail (read) -> reply; the lists reload after it. */
@RunWith(RobolectricTestRunner.class)
public class WorkLogTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    private long myListLoads() {
        return server.requests().stream().filter(r -> "jobLogList".equals(r.apiMethod) && "2".equals(r.param("type"))).count();
    }

    @Test
    public void readAndReplyToLog() throws Exception {
        server = StaffStart.server();
        Activity logs = StaffStart.workbench(StaffStart.main(), "职工日志");
        assertTrue(logs instanceof GzrzAct);
        StaffStart.runUntil(() -> StaffStart.shown(logs, "我的日志"), 10000);
        StaffStart.click(logs, "我的日志");
        StaffStart.runUntil(() -> StaffStart.shown(logs, "未读"), 10000);
        View row = StaffStart.findText(logs.getWindow().getDecorView(), "未读");
        while (row.findViewById(R.id.time) == null) row = (View) row.getParent();
        String listTime = ((TextView) row.findViewById(R.id.time)).getText().toString();
        StaffStart.click(logs, "未读");
        Activity detail = StaffStart.next();
        assertTrue(detail instanceof GzrzDetailAct);
        assertEquals(listTime, ((TextView) detail.findViewById(R.id.time)).getText().toString()); // jl_time in seconds, as the list reads it
        StaffStart.runUntil(() -> server.last("jobLogRead") != null, 10000);
        assertEquals("71", server.last("jobLogRead").param("jl_id"));

        detail.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入回复信息", ShadowToast.getTextOfLatestToast());
        long loads = myListLoads();
        ((EditText) detail.findViewById(R.id.circle_et)).setText("收到，已安排");
        detail.findViewById(R.id.tv_send).performClick();
        StaffStart.runUntil(() -> myListLoads() > loads, 10000);
        assertEquals("收到，已安排", server.last("jobLogComment").param("jlc_content"));
        assertEquals(loads + 1, myListLoads()); // the reply's re_start_list reloads my logs
    }
}
