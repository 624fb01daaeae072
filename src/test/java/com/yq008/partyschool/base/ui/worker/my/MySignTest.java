/*
 * Drives the staff app from the my page into the sign-in screen and waits for the server's ranking
 * to show a twelve-day count. It then taps the sign button once and checks the recorded sign
 * request and the new day count. A second tap must send nothing, which is checked by comparing the
 * server's request count before and after it.
 */
package com.yq008.partyschool.base.ui.worker.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.StaffStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** Daily sign-in (worker 14): my page -> 我的签到, the ranking, then sign once. */
@RunWith(RobolectricTestRunner.class)
public class MySignTest {
    private SchoolServer server;

    @After
    public void stop() {
        // The null check covers a test that failed before a server was started.
        if (server != null) server.stop();
    }

    @Test
    public void signInOnceShowsRankingAndDays() throws Exception {
        server = StaffStart.server();
        Activity main = StaffStart.main();
        StaffStart.tap(AppDriver.findText(StaffStart.tab(main, TabMyFragment.class, "我的签到"), "我的签到"));
        Activity sign = StaffStart.next();
        assertTrue(sign instanceof MySignAct);
        StaffStart.runUntil(() -> StaffStart.shown(sign, "已签到12天"), 10000);
        TextView button = (TextView) sign.findViewById(R.id.tv_sign);
        StaffStart.tap(button); // the button's word lies on the sign button
        StaffStart.runUntil(() -> "今日已签到".contentEquals(button.getText()), 10000);
        assertEquals("2001", server.last("sign").param("p_id"));
        assertEquals("已签到1天", ((TextView) sign.findViewById(R.id.tv_describe)).getText().toString());
        // The request count taken here is the baseline for the repeated tap below.
        int signs = server.requests().size();
        sign.findViewById(R.id.ll_sign).performClick(); // signed already: nothing is sent
        // A condition that never holds makes runUntil spend the whole 300 ms, so any request the
        // click queued has time to reach the server before the count is compared.
        StaffStart.runUntil(() -> false, 300);
        assertEquals(signs, server.requests().size());
    }
}
