/*
 * Opens 课程安排 from the workbench and checks the timetable requests. The first courseArrangement
 * must carry the current month counted from 1 and type 3, and switching to 个人 must request type 1.
 * Tapping a course cell on the 15th then opens the detail screen, which asks courseTodayInfo for
 * that day. courseCellOn15th searches the laid-out week rows and scrolls on when it finds nothing,
 * so polling it works its way down the month.
 */
package com.yq008.partyschool.base.ui.worker.home.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDate;
import com.yq008.partyschool.base.ui.worker.home.Workbench;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import standin.SchoolServer;

/** 课程安排: the month's timetable (courseArrangement) and a day's courses (courseTodayInfo). */
@RunWith(RobolectricTestRunner.class)
public class CourseArrangementTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void monthTimetableThenDayCourses() throws Exception {
        server = Workbench.server("appIndex.json", Workbench.appIndex("课程安排"));
        CourseIndexAct act = (CourseIndexAct) Workbench.open("课程安排", "com.yq008.partyschool.act.work.score.CourseIndexAct");
        SchoolServer.Recorded r = Workbench.request(server, "courseArrangement");
        Calendar now = Calendar.getInstance();
        assertEquals("2001", r.param("p_id"));
        // Calendar.MONTH counts from 0, so the current month plus 1 is expected; a MONTH of 2
        // gives "3".
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), r.param("month"));
        assertEquals("3", r.param("type")); // head teacher: all courses first
        assertTrue(act.findViewById(R.id.rg_course).isShown());
        act.findViewById(R.id.rb_personCourse).performClick(); // 个人; the first loads (type 3) may still be arriving
        // Searches all recorded requests rather than only the last, because type 3 answers may
        // still be arriving after the click.
        assertTrue(AppDriver.runUntil(() -> server.requests("courseArrangement").stream().anyMatch(q -> "1".equals(q.param("type"))), 10000));

        // the 15th has a morning course: tap its cell
        RecyclerView weeks = act.findViewById(R.id.rv_list);
        android.view.View[] cell = new android.view.View[1];
        // If no cell is found within 5 seconds, cell[0] stays null and the assertion below reports
        // it.
        AppDriver.runUntil(() -> (cell[0] = courseCellOn15th(weeks)) != null, 5000);
        assertTrue("no course cell on the 15th", cell[0] != null);
        cell[0].performClick();
        Activity detail = AppDriver.next("com.yq008.partyschool.act.work.score.CourseDetailAct", 5000);
        Workbench.waitText(detail.getWindow().getDecorView(), "党的建设理论");
        r = server.last("courseTodayInfo");
        assertEquals("15", r.param("day"));
        // interval 1 is the morning cell that was tapped.
        assertEquals("1", r.param("interval"));
        assertEquals("1", r.param("identity")); // the subclass set by testinit forces identity 1
    }

    /** The laid-out cell of the 15th that has a course; else scrolls the weeks on and gives null. */
    private static android.view.View courseCellOn15th(RecyclerView weeks) {
        // Each laid-out week row holds an inner rv_list of day cells; a row without one is skipped
        // because cells is null.
        for (int w = 0; w < weeks.getChildCount(); w++) {
            RecyclerView cells = weeks.getChildAt(w).findViewById(R.id.rv_list);
            for (int c = 0; cells != null && c < cells.getChildCount(); c++) {
                // Reads the cell's data through RecyclerBaseAdapter.getItem to check hasCourse and
                // its day.
                DataCoursesDate.CourseTime cell = (DataCoursesDate.CourseTime)
                        ((com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter) cells.getAdapter()).getItem(c);
                if (cell.hasCourse && cell.day == 15) return cells.getChildAt(c);
            }
        }
        // Scrolls half a screen so the next poll sees later weeks; null means nothing found yet.
        weeks.scrollBy(0, weeks.getHeight() / 2);
        return null;
    }
}
