/*
 * Robolectric tests of 公文管理, reached through StaffStart. The first test logs in as a staff member.
 * It lists the pushed documents and opens one, which hands off to an external viewer and reports
 * the view. It then scrolls to load page 2 and runs a search. The second test logs in as an admin
 * and uses approval management: it releases one document to a picked group and sends another
 * through the picker's search. topFragment() reads the fragment that holds R.id.framelayout;
 * top(), topBar(), shown() and tap() all work on that top screen, so each step acts on whichever
 * picker is open.
 */
package com.yq008.partyschool.base.ui.worker.home.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.StaffStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.SchoolServer;

/** 公文管理 (worker 8s): the documents pushed to the staff member, one opened, the next page on scrolling. */
@RunWith(RobolectricTestRunner.class)
public class DocumentManagementTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void listsOpensAndLoadsPageTwo() throws Exception {
        server = StaffStart.server();
        // Storage permissions are granted first, because opening a document downloads it before
        // the viewer intent starts.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity docs = StaffStart.workbench(StaffStart.main(), "公文管理");
        assertTrue(docs instanceof HomeDocumentIndexAct);
        assertTrue(StaffStart.runUntil(() -> StaffStart.shown(docs, "关于做好2027年元旦春节期间有关工作的通知"), 10000));
        // The first list load asks for page 1.
        assertEquals("1", server.last("pushOfficial").param("page"));

        StaffStart.click(docs, "关于做好2027年元旦春节期间有关工作的通知");
        Intent wps = StaffStart.nextIntent(); // after the download
        // The intent must target the external viewer's package, not a screen inside the app.
        assertEquals("cn.wps.moffice_eng", wps.getComponent().getPackageName());
        assertTrue(StaffStart.runUntil(() -> server.last("addOfficialView") != null, 10000));
        // Opening the document reports a view for of_id 701.
        assertEquals("701", server.last("addOfficialView").param("of_id"));

        RecyclerView rv = docs.findViewById(R.id.rv_list);
        RecyclerBaseAdapter<?, ?> list = (RecyclerBaseAdapter<?, ?>) rv.getAdapter();
        assertEquals(10, list.getData().size());
        // Scrolls one screen height at a time until the list can't scroll further, at most 50
        // times, so that a list which keeps growing cannot loop forever.
        for (int i = 0; i < 50 && rv.canScrollVertically(1); i++) rv.scrollBy(0, rv.getHeight()); // the load-more row asks for page 2
        // 10 rows from page 1 plus 1 row from page 2 make 11.
        assertTrue(StaffStart.runUntil(() -> list.getData().size() == 11, 10000));
        assertEquals("2", server.last("pushOfficial").param("page"));
        ((EditText) docs.findViewById(R.id.et_search)).setText("安全");
        docs.findViewById(R.id.tv_search).performClick();
        // The search replaces the list instead of appending to it: 11 rows become the 2 matches.
        assertTrue(StaffStart.runUntil(() -> list.getData().size() == 2, 10000)); // 冬季安全检查, 网络安全管理
        assertEquals("安全", server.last("pushOfficial").param("search"));
    }

    /** An admin (王五): the documents to approve; 审批管理 releases one to picked people and sends one through the picker's search. */
    @Test
    public void approvalManagementReleasesAndSends() throws Exception {
        server = StaffStart.server();
        // Logs in with the account used for both roles, as 教职工, which reaches the approval side.
        Activity docs = StaffStart.workbench(AppDriver.login(AppDriver.BOTH, AppDriver.PASSWORD, "教职工"), "公文管理");
        StaffStart.click(docs, "审批");
        assertTrue(StaffStart.runUntil(() -> StaffStart.shown(docs, "关于2027年度培训计划的请示"), 10000));
        // The approval list is requested for the admin, p_id 2003.
        assertEquals("2003", server.last("officialApprovalList").param("p_id"));
        tap(docs, "审批管理");
        assertTrue("发布预览 under its document's name", AppDriver.below(shown(docs, "关于2027年元旦放假安排的通知"), shown(docs, "发布预览")));
        tap(docs, "发布预览");
        ((View) shown(docs, "校领导(2)").getParent()).findViewById(R.id.cb_check).performClick(); // the group: both
        assertTrue(StaffStart.shown(docs, "已选择2人"));
        assertTrue("选择发送名单's bar at the top, edge to edge", AppDriver.acrossTop(topBar(docs)));
        tap(docs, "确定");
        assertTrue(StaffStart.runUntil(() -> server.last("releaseOfficial") != null, 10000));
        assertEquals("732", server.last("releaseOfficial").param("of_id"));
        // The picked people go out as one comma-joined p_id, 2001,2002.
        assertEquals("2001,2002", server.last("releaseOfficial").param("p_id"));

        tap(docs, "送审");
        shown(docs, "校领导(2)");
        ((EditText) top(docs).findViewById(R.id.et_search)).setText("刘");
        top(docs).findViewById(R.id.tv_search).performClick();
        View row = shown(docs, "刘老师");
        assertTrue("搜索结果's bar at the top, edge to edge", AppDriver.acrossTop(topBar(docs)));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.cb_check).performClick();
        tap(docs, "确定");
        assertTrue(StaffStart.runUntil(() -> server.last("sendOfficial") != null, 10000));
        assertEquals("731", server.last("sendOfficial").param("of_id"));
        assertEquals("2004", server.last("sendOfficial").param("p_id"));
        // 审批管理 can be found on the top fragment again only once both picker fragments are gone.
        assertTrue(StaffStart.runUntil(() -> StaffStart.findText(top(docs), "审批管理") != null, 10000)); // both pickers closed
    }

    /** The screen on top of the document screen's fragments. */
    private static View top(Activity a) {
        return topFragment(a).getView();
    }

    private static View topBar(Activity a) {
        // The cast to AppFragment reaches titleBar; a top fragment of any other type throws here.
        return ((com.yq008.basepro.applib.AppFragment) topFragment(a)).titleBar;
    }

    private static android.support.v4.app.Fragment topFragment(Activity a) {
        // findFragmentById returns the fragment added most recently to this container, which is
        // the screen on top.
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.framelayout);
    }

    /** Waits for {@code text} on the top screen. */
    private static View shown(Activity a, String text) throws Exception {
        View[] v = new View[1];
        // The lambda stores each lookup in the array, so the view found by the last successful
        // poll is returned; the text is also the failure message.
        assertTrue(text, StaffStart.runUntil(() -> (v[0] = StaffStart.findText(top(a), text)) != null, 10000));
        return v[0];
    }

    private static void tap(Activity a, String text) throws Exception {
        StaffStart.tap(shown(a, text));
    }
}
