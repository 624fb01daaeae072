package com.yq008.partyschool.base.ui.worker.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.StaffStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** The to-do list (worker 10a): my page -> 协同办公 -> 待办事项, todoList, then delete a row with delTodoList. */
@RunWith(RobolectricTestRunner.class)
public class ToDoTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void listsToDosAndDeletesOne() throws Exception {
        server = StaffStart.server();
        Activity act = StaffStart.mySystem(StaffStart.main(), "协同办公", "待办事项");
        assertTrue(act instanceof WorkToBeDoneAct);
        StaffStart.runUntil(() -> StaffStart.shown(act, "办公室空调不制冷"), 10000);
        SchoolServer.Recorded list = server.last("todoList");
        assertEquals("2001", list.param("p_id"));
        assertEquals("1", list.param("page_no"));
        // The first load asks for page 1 with ten rows per page.
        assertEquals("10", list.param("page_size"));
        assertTrue(StaffStart.shown(act, "第一会议室"));

        RecyclerView rv = AppDriver.findView(act.getWindow().getDecorView(), RecyclerView.class);
        // findContainingItemView maps the title's text view to its whole row, so only that row's
        // delete icon is clicked.
        View row = rv.findContainingItemView(StaffStart.findText(rv, "办公室空调不制冷"));
        row.findViewById(R.id.iv_delete).performClick();
        StaffStart.runUntil(() -> !StaffStart.shown(act, "办公室空调不制冷"), 10000);
        SchoolServer.Recorded del = server.last("delTodoList");
        // type 2 and id 72 identify the deleted row, and p_id is the signed-in user.
        assertEquals("2", del.param("type"));
        assertEquals("72", del.param("id"));
        assertEquals("2001", del.param("p_id"));
        assertFalse(StaffStart.shown(act, "办公室空调不制冷"));
        // A second row must stay visible, so the delete removed only the chosen row.
        assertTrue(StaffStart.shown(act, "党委中心组学习会"));
    }
}
