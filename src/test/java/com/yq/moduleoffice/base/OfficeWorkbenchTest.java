package com.yq.moduleoffice.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.yq.moduleoffice.base.ui.details.notice.OfficeNoticeDetailAct;
import com.yq.moduleoffice.base.ui.details.sign.OfficeSignDetailAct;
import com.yq.moduleoffice.base.ui.home.plan.AddPlanAct;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.partyschool.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import standin.SchoolServer;

/** The office jobs, reached from the app's start: staff login -> workbench tile -> route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp") // a tall screen lays out every workbench tile
public class OfficeWorkbenchTest {
    private static final int PORT = Integer.getInteger("http.proxyPort", 18181);
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void myApplicationsOpenTheirDetail() throws Exception {
        Activity list = tile("我的申请", "com.yq.moduleoffice.base.ui.home.query.OfficeQueryListAct");
        View row = waitText(list, "年终总结用印");
        assertEquals(2, server.requests("myApply").size()); // both pages: status 1 and 2
        assertEquals("2001", server.last("myApply").params.get("p_id"));
        click(row);
        Intent detail = AppDriver.runUntilNextActivity(5000);
        assertEquals(OfficeSignDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("502", detail.getStringExtra("id"));
        assertTrue(detail.getBooleanExtra("isMyOffice", false));
    }

    @Test
    public void toDoListOpensANotice() throws Exception {
        Activity list = tile("待办事项", "com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListAct");
        View row = waitText(list, "关于元旦放假安排的通知");
        assertEquals("", server.last("operateList").params.get("type")); // 99: every type
        click(row);
        Intent detail = AppDriver.runUntilNextActivity(5000);
        assertEquals(OfficeNoticeDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("601", detail.getStringExtra("id"));
    }

    @Test
    public void weeklyPlanAddsAPlanFromAnImportantItem() throws Exception {
        AppActivity week = (AppActivity) tile("一周计划表", "com.yq.moduleoffice.base.ui.home.plan.WorkPlanAct");
        waitText(week, "主持校务会议");
        assertEquals("2001", server.last("workPlanIndex").params.get("p_id"));
        week.titleBar.getRightTextView().performClick();
        AddPlanAct add = (AddPlanAct) AppDriver.next(AddPlanAct.class.getName(), 5000);
        add.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tv_choose).performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity items = AppDriver.start(pick);
        click(waitText(items, "参加全市党校工作会议"));
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(items).getResultIntent());
        add.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入结束时间", ShadowToast.getTextOfLatestToast());
        add.onTimeSelect(new Date(2026 - 1900, 11, 16, 11, 0), add.findViewById(R.id.tv_end_time));
        add.findViewById(R.id.tv_send).performClick();
        AppDriver.runUntil(add::isFinishing, 10000);
        SchoolServer.Recorded sent = server.last("workPlanSubmit");
        assertEquals("71", sent.params.get("zya_id"));
        assertEquals("市委大礼堂", sent.params.get("address"));
        assertEquals("2026-12-16 09:00", sent.params.get("stime"));
        assertEquals("2026-12-16 11:00", sent.params.get("etime"));
    }

    static View waitText(Activity a, String text) throws Exception {
        final View[] v = new View[1];
        AppDriver.runUntil(() -> (v[0] = AppDriver.findText(a.getWindow().getDecorView(), text)) != null, 10000);
        assertNotNull("not shown: " + text, v[0]);
        return v[0];
    }

    /** Clicks the nearest clickable view holding {@code v} (a list row, a tile). */
    static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Logs in as the staff member, opens the workbench tab, taps the tile, returns the screen it opens. */
    Activity tile(String name, String expected) throws Exception {
        server = new SchoolServer(AppDriver.sampleData(), PORT).start();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        View root = main.getWindow().getDecorView();
        ViewPager pager = find(root, ViewPager.class);
        pager.setCurrentItem(2, false);
        final View[] t = new View[1];
        AppDriver.runUntil(() -> (t[0] = AppDriver.findText(root, name)) != null, 10000);
        assertNotNull("no tile " + name, t[0]);
        click(t[0]);
        return AppDriver.next(expected, 10000);
    }

    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
