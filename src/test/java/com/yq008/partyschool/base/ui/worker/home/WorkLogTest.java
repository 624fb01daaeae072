/*
 * Tests staff work logs against the request server, each test making its own server, which the
 * @After method stops. The first test switches to the my-logs tab, opens an unread log, checks
 * that it is marked read and that a reply reloads the my-logs list exactly once. The second test
 * walks the fragment tree of the log screen to reach the received-logs list and its filter panel,
 * then checks that unconfirmed senders are dropped, that confirmed senders and dates are sent, and
 * that reset clears them. tap waits for a text before tapping it, and child finds a fragment by
 * type.
 */
package com.yq008.partyschool.base.ui.worker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.StaffStart;
import com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct;
import com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzDetailAct;
import com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election;
import com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail;
import com.yq008.partyschool.base.ui.worker.home.zgrz.L_Journal;
import com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Received;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/** Work logs (worker 8r): 职工日志 -> my log -> detail (read) -> reply; the lists reload after it. */
@RunWith(RobolectricTestRunner.class)
public class WorkLogTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /**
     * Counts the jobLogList requests with type 2, the loads of the my-logs list, so a reload shows
     * up as a higher count.
     */
    private long myListLoads() {
        return server.requests().stream().filter(r -> "jobLogList".equals(r.apiMethod) && "2".equals(r.param("type"))).count();
    }

    @Test
    public void readAndReplyToLog() throws Exception {
        server = StaffStart.server();
        // The workbench entry 职工日志 opens the log screen, which starts on 收到的日志.
        Activity logs = StaffStart.workbench(StaffStart.main(), "职工日志");
        assertTrue(logs instanceof GzrzAct);
        StaffStart.runUntil(() -> StaffStart.shown(logs, "我的日志"), 10000);
        TextView received = (TextView) StaffStart.findText(logs.getWindow().getDecorView(), "收到的日志"), mine = (TextView) StaffStart.findText(logs.getWindow().getDecorView(), "我的日志");
        // The received tab's colour is taken while it is the chosen tab, so the check below can
        // show that the colour moves to 我的日志 when tapped.
        int chosen = received.getCurrentTextColor();
        assertTrue(chosen != mine.getCurrentTextColor()); // the chosen tab is marked
        StaffStart.click(logs, "我的日志");
        assertEquals(chosen, mine.getCurrentTextColor());
        StaffStart.runUntil(() -> StaffStart.shown(logs, "未读"), 10000);
        View row = StaffStart.findText(logs.getWindow().getDecorView(), "未读");
        while (row.findViewById(R.id.time) == null) row = (View) row.getParent();
        String listTime = ((TextView) row.findViewById(R.id.time)).getText().toString();
        StaffStart.click(logs, "未读");
        Activity detail = StaffStart.next();
        assertTrue(detail instanceof GzrzDetailAct);
        assertEquals(listTime, ((TextView) detail.findViewById(R.id.time)).getText().toString()); // jl_time in seconds, as the list reads it
        // Opening the log sends jobLogRead for log 71.
        StaffStart.runUntil(() -> server.last("jobLogRead") != null, 10000);
        assertEquals("71", server.last("jobLogRead").param("jl_id"));

        // An empty reply is refused with a toast before any count is taken.
        detail.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入回复信息", ShadowToast.getTextOfLatestToast());
        // The count before sending, so the waits below measure only the reload caused by the
        // reply.
        long loads = myListLoads();
        ((EditText) detail.findViewById(R.id.circle_et)).setText("收到，已安排");
        detail.findViewById(R.id.tv_send).performClick();
        StaffStart.runUntil(() -> myListLoads() > loads, 10000);
        assertEquals("收到，已安排", server.last("jobLogComment").param("jlc_content"));
        assertEquals(loads + 1, myListLoads()); // the reply's re_start_list reloads my logs
    }

    /** 收到的日志's filter: opened from 筛选, senders left unconfirmed with 返回 are not kept; senders picked, then dates, and 确定 filter by them; 重置 then 确定 drops them. */
    @Test
    public void resetDropsTheSenderFilter() throws Exception {
        server = StaffStart.server();
        GzrzAct logs = (GzrzAct) StaffStart.workbench(StaffStart.main(), "职工日志");
        StaffStart.runUntil(() -> StaffStart.shown(logs, "收到的日志"), 10000);
        // The received list and the filter panel are both children of Fm_Election, which itself
        // sits inside L_Journal.
        Fragment election = child(child(logs.getSupportFragmentManager().getFragments(), L_Journal.class).getChildFragmentManager().getFragments(), Fm_Election.class);
        View list = ((RZ_Received) child(election.getChildFragmentManager().getFragments(), RZ_Received.class)).binding.getRoot();
        View filter = ((Fm_Election_Detail) child(election.getChildFragmentManager().getFragments(), Fm_Election_Detail.class)).binding.getRoot();
        // The list is usable only once its status view has a click listener.
        StaffStart.runUntil(() -> list.findViewById(R.id.status).hasOnClickListeners(), 5000);
        tap(list, "筛选"); // senders picked and left with 返回: with no date set, 筛选 again shows the confirmed ones (none)
        WorkLogWriteTest.pickRecipients(logs, filter);
        android.support.v7.widget.RecyclerView names = filter.findViewById(R.id.name_recyclerview);
        // Three items are the add cell plus the two picked senders.
        StaffStart.runUntil(() -> names.getAdapter().getItemCount() == 3, 5000);
        // Leaving with 返回 does not confirm them, so reopening shows only the add cell.
        tap(filter, "返回");
        tap(list, "筛选");
        assertEquals(1, names.getAdapter().getItemCount()); // the add cell alone
        WorkLogWriteTest.pickRecipients(logs, filter); // the senders first, then the dates
        tap(filter, "确定");
        // The confirmed senders 2002 and 2003 are sent joined by a comma as send_id.
        StaffStart.runUntil(() -> "2002,2003".equals(server.last("jobLogList").param("send_id")), 10000);
        assertEquals("2002,2003", server.last("jobLogList").param("send_id"));
        tap(list, "筛选");
        // Confirming each date popup without changing it sets 1 January of the current year, in
        // the form the fields display.
        String jan1 = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + "年01月01日";
        for (String date : new String[] {"起始日期：", "终止日期："}) {
            tap(filter, date);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_sure).performClick();
        }
        assertEquals(jan1, ((TextView) filter.findViewById(R.id.start_Time)).getText().toString());
        assertEquals(jan1, ((TextView) filter.findViewById(R.id.end_Time)).getText().toString());
        tap(filter, "确定");
        // The date filter is sent together with the senders kept from before.
        StaffStart.runUntil(() -> server.last("jobLogList").param("start_time") != null, 10000);
        assertEquals("2002,2003", server.last("jobLogList").param("send_id"));
        assertNotNull(server.last("jobLogList").param("start_time"));

        tap(list, "筛选");
        tap(filter, "重置");
        // Cleared so the request awaited next is the one sent after 重置.
        server.clearRequests();
        tap(filter, "确定");
        StaffStart.runUntil(() -> server.last("jobLogList") != null, 10000);
        // After reset the senders go out as an empty send_id rather than the earlier list.
        assertEquals("", server.last("jobLogList").param("send_id"));
    }

    /** Taps {@code text} under {@code root} once it shows. */
    private static void tap(View root, String text) throws Exception {
        StaffStart.runUntil(() -> StaffStart.findText(root, text) != null, 5000);
        StaffStart.tap(StaffStart.findText(root, text));
    }

    /**
     * Returns the first fragment of the given type, failing the test when none is in the list.
     */
    private static Fragment child(java.util.List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }
}
