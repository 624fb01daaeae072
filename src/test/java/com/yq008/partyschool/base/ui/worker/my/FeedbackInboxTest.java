/*
 * Tests the staff feedback inbox against the request server, whose getFeedbackInfo answer is
 * rebuilt so that page 1 holds ten replies. The test opens a feedback item's details, checks that
 * tapping one's own reply opens nothing and that scrolling to the end asks for page 2, then
 * replies from the inbox row. The reply screen refuses empty text and sends the feedback id, the
 * staff user and the content.
 */
package com.yq008.partyschool.base.ui.worker.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct;
import com.yq008.partyschool.base.ui.worker.StaffStart;
import com.yq008.partyschool.base.ui.worker.my.feedback.MyFeedBackDetailsAct;
import com.yq008.partyschool.base.ui.worker.my.feedback.MyFeedBackListAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.SchoolServer;

/** Feedback inbox (worker 8v): 意见建议 -> the staff member's list -> details; a reply from the list, not to one's own reply. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackInboxTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** getFeedbackInfo's sample with ten replies on page 1, and that one reply on later pages. */
    private static String twoPages() throws java.io.IOException {
        String one = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server-data/getFeedbackInfo.json")), java.nio.charset.StandardCharsets.UTF_8);
        // The text inside the reply array, from just after "reply":[ (9 characters) up to the
        // file's last ']'.
        String reply = one.substring(one.indexOf("\"reply\":[") + 9, one.lastIndexOf(']'));
        StringBuilder ten = new StringBuilder(reply);
        // i runs from 2 to 10, adding 9 copies with the text 已转告食堂 renamed per copy, so with the
        // first there are 10 replies.
        for (int i = 2; i <= 10; i++) ten.append(',').append(reply.replace("已转告食堂", "已处理" + i));
        return "{\"$cases\":[{\"when\":{\"page\":\"1\"},\"answer\":" + one.replace(reply, ten) + "}],\"$default\":" + one + "}";
    }

    @Test
    public void inboxDetailsAndReply() throws Exception {
        // The built answer replaces the getFeedbackInfo sample on this server.
        server = StaffStart.server("getFeedbackInfo.json", twoPages());
        Activity inbox = StaffStart.workbench(StaffStart.main(), "意见建议");
        assertTrue(inbox instanceof MyFeedBackListAct);
        StaffStart.runUntil(() -> StaffStart.shown(inbox, "食堂饭菜偏咸"), 10000);
        SchoolServer.Recorded list = server.last("getFeedbackList");
        assertEquals("2001", list.param("u_id"));
        assertEquals("2", list.param("u_type")); // the staff member, as the reply's user_type says

        StaffStart.click(inbox, "食堂饭菜偏咸");
        Activity details = StaffStart.next();
        assertTrue(details instanceof MyFeedBackDetailsAct);
        StaffStart.runUntil(() -> StaffStart.shown(details, "已转告食堂"), 10000);
        assertEquals("31", server.last("getFeedbackInfo").param("f_id"));
        StaffStart.click(details, "已转告食堂"); // one's own reply opens nothing
        // The loop runs for 300 ms so any activity start would be recorded before the null check.
        StaffStart.runUntil(() -> false, 300);
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        android.support.v7.widget.RecyclerView replies = details.findViewById(R.id.rv_list); // ten replies a page: a scroll to the end loads page 2
        // Scrolls a screen at a time until the list can no longer scroll, capped at 50 steps.
        for (int i = 0; i < 50 && replies.canScrollVertically(1); i++) replies.scrollBy(0, replies.getHeight());
        assertTrue(StaffStart.runUntil(() -> "2".equals(server.last("getFeedbackInfo").param("page")), 10000));
        assertEquals("10", server.last("getFeedbackInfo").param("pagenum"));

        // Back on the inbox, the 回复 on the feedback row opens the reply screen.
        StaffStart.click(inbox, "回复"); // the row's 回复, the only one on the screen
        Activity reply = StaffStart.next();
        assertTrue(reply instanceof MyFeedBackReplyAct);
        // Empty content is refused with a toast, and no replyFeedback is sent.
        reply.findViewById(R.id.btn_confirm).performClick();
        assertEquals("回复内容不能为空", StaffStart.toast());
        assertNull(server.last("replyFeedback"));
        ((EditText) reply.findViewById(R.id.et_content)).setText("已督促整改");
        reply.findViewById(R.id.btn_confirm).performClick();
        assertTrue(StaffStart.runUntil(reply::isFinishing, 10000));
        SchoolServer.Recorded r = server.last("replyFeedback");
        assertEquals("31", r.param("f_id"));
        // A reply started from the list row is sent with fr_pid 0 for feedback 31, from user 2001
        // of type 2.
        assertEquals("0", r.param("fr_pid"));
        assertEquals("2001", r.param("user_id"));
        assertEquals("2", r.param("user_type"));
        assertEquals("已督促整改", r.param("fr_content"));
    }
}
