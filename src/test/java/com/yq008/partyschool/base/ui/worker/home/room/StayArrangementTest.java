/*
 * Follows the stay arrangement from the month view to one day's students and into the room picker,
 * ending with the setStay request. Unlike the other workbench tests, it logs in and starts
 * StayIndexAct directly. Before leaving the month view it checks the layout: the title is visible,
 * the month label sits above the day grid, the count fits on one line, and a new day's badge is
 * drawn. The room dialog is read from the activity's field named dialog by reflection, then a room
 * other than the row's is picked, so the request proves the selection is sent.
 */
package com.yq008.partyschool.base.ui.worker.home.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.Workbench;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.SchoolServer;

/** 住宿安排: the month's stays -> a day's students -> the room dialog sends the room picked there. */
@RunWith(RobolectricTestRunner.class)
public class StayArrangementTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void dayThenRoomDialogSendsPickedRoom() throws Exception {
        // No overrides, so every request gets the server's default response.
        server = Workbench.server();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        // no workbench item leads here (住宿安排 opens a web page); opened as 后勤 opens it
        main.startActivity(new Intent(main, StayIndexAct.class));
        Activity index = AppDriver.next(StayIndexAct.class.getName(), 5000);
        assertEquals("2001", Workbench.request(server, "getStayList").param("p_id"));
        // waitText waits for the text and returns the view showing it, so one call both waits and
        // locates the count label.
        View month = Workbench.row(index, 0), count = Workbench.waitText(month, "已:1人");
        assertTrue(AppDriver.findText(index.getWindow().getDecorView(), "住宿安排").isShown()); // the title, beside the bar's controls
        assertTrue(month.findViewById(R.id.tv_yearMonth).getBottom() <= month.findViewById(R.id.ll_day).getTop()); // the month heads its grid
        assertEquals(1, ((TextView) count).getLineCount());
        View mark = ((View) count.getParent()).findViewById(R.id.tv_statusText); // a new day (new_info 1): marked by the badge's own look
        // A width above zero and a background show the badge is laid out and drawn, not only
        // marked visible.
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getBackground() != null);
        Workbench.click(Workbench.waitText(index.getWindow().getDecorView(), "未:1人"));

        Activity day = AppDriver.next(StayDetailListAct.class.getName(), 5000);
        assertEquals("2026-03-05", Workbench.request(server, "getStayInfo").param("stay_orderday"));
        // Tapping the row's room number opens the picker, which loads rooms for that row's
        // student.
        Workbench.row(day, 0).findViewById(R.id.tv_roomNum).performClick();
        assertEquals("1001", Workbench.request(server, "getRoomList").param("s_id"));
        // getDeclaredField throws NoSuchFieldException if the activity's field is renamed, failing
        // the test before the dialog is used.
        java.lang.reflect.Field f = StayDetailListAct.class.getDeclaredField("dialog");
        f.setAccessible(true);
        Dialog dialog = (Dialog) f.get(day);
        Workbench.click(Workbench.laidOutText(dialog.getWindow().getDecorView(), "302"));
        dialog.findViewById(R.id.btn_sure).performClick();
        SchoolServer.Recorded r = Workbench.request(server, "setStay");
        assertEquals("302", r.param("sr_id")); // the picked room, not the row's 301
        assertEquals("1001", r.param("s_id"));
        assertEquals("2026-03-05", r.param("stay_orderday"));
    }
}
