/*
 * Covers scan-code attendance and the course calendar from the student's home tab. The HomeTiles
 * rule supplies the main activity, the server, tile taps and per-method answers, and its static
 * helpers wait on text and toasts. scan() passes each screen's result back up the chain by hand:
 * from CaptureActivity to ScanCodeAct, then to the home screen. The 1500dp height qualifier gives
 * the screen a taller layout.
 */
package com.yq008.partyschool.base.ui.student.home;

import static com.yq008.partyschool.base.ui.student.home.HomeTiles.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.home.course.CourseDetailAct;
import com.yq008.partyschool.base.ui.student.home.course.CourseIndexAct;
import com.yq008.partyschool.base.ui.student.home.scancode.ScanCodeAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import standin.SchoolServer;

/** Scan-code attendance and the course schedule, from the student's home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class HomeAttendanceCourseTest {
    @Rule
    public final HomeTiles home = new HomeTiles();

    /** Taps 扫码考勤, scans (the scanner stand-in is handed the text or nothing) and returns its answer to the home tab. */
    private void scan(String text) throws Exception {
        // Camera permission is granted before the tile is tapped.
        grantCamera();
        home.tap("扫码考勤");
        Intent scanIntent = AppDriver.runUntilNextActivity(15000);
        assertEquals(ScanCodeAct.class.getName(), scanIntent.getComponent().getClassName());
        Activity scanAct = app(scanIntent);
        // ScanCodeAct starts CaptureActivity at once; that intent is read without letting it run.
        Intent captureIntent = shadowOf(scanAct).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), captureIntent.getComponent().getClassName());
        // Either the decoded text is put on the intent, or a picture path that does not exist,
        // which gives a failed scan.
        if (text != null) captureIntent.putExtra(CaptureActivity.EXTRA_SCAN_TEXT, text);
        else captureIntent.putExtra(CaptureActivity.EXTRA_SCAN_IMAGE, "/nonexistent.png");
        Activity capture = app(captureIntent);
        // CaptureActivity finishes on its own with these extras, and so does ScanCodeAct once it
        // gets the result.
        assertEquals(true, capture.isFinishing());
        shadowOf(scanAct).receiveResult(captureIntent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals(true, scanAct.isFinishing());
        shadowOf(home.main).receiveResult(scanIntent, shadowOf(scanAct).getResultCode(), shadowOf(scanAct).getResultIntent());
    }

    @Test
    public void scanCodeChecksInShowsPointsAndOpensRecord() throws Exception {
        scan("KQ-2026-11");
        SchoolServer.Recorded check = home.waitRequest("qrCodeCheck");
        assertEquals("KQ-2026-11", check.param("code"));
        // 1001 and 11 are the logged-in student's id and class.
        assertEquals("1001", check.param("id"));
        assertEquals("11", check.param("classid"));
        waitWindowText("考勤成功");
        // The success dialog shows the points awarded, here 2.
        assertEquals("2", ((android.widget.TextView) windowText("考勤成功").getRootView().findViewById(R.id.tv_integral)).getText().toString());
        windowText("考勤成功").getRootView().findViewById(R.id.tv_sure).performClick();
        // Confirming the dialog opens the attendance record page for this student and class.
        assertWeb(AppDriver.runUntilNextActivity(5000), "考勤记录",
                "http://portal.example/index.php/Student/H5/attendanceRecord/s_id/1001/c_id/11");
    }

    @Test
    public void scanWithoutPointsToastsAndFailedScanSaysSo() throws Exception {
        scan("KQ-OLD");
        waitToast("今日已签到");
        // Requests are cleared here, so the null check below covers only the failed scan.
        home.server.clearRequests();
        scan(null); // the picture holds no code: result_type 2
        waitToast("扫码失败");
        // A failed scan never sends qrCodeCheck.
        assertEquals(null, home.server.last("qrCodeCheck"));
    }

    @Test
    public void courseScheduleShowsMonthAndOpensDay() throws Exception {
        Activity course = home.open("课程安排", CourseIndexAct.class.getName());
        Calendar now = Calendar.getInstance();
        SchoolServer.Recorded month = home.waitRequest("getMonthCourse");
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), month.param("year"));
        // Calendar.MONTH counts from 0, so January is sent as 1.
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), month.param("month"));
        assertEquals("11", month.param("c_id"));
        // The heading joins the year, 年, the month without padding, and 月.
        waitText(course, now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月");
        assertEquals(View.GONE, course.findViewById(R.id.rg_course).getVisibility()); // no 全部/个人/班级 for a student
        // the first marked cell is day 3's morning
        View cell = waitCourseCell(course);
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        // The loop above climbs from the tv_course text to the RecyclerView's direct child, the
        // view that takes the click.
        cell.performClick();
        Activity day = AppDriver.next(CourseDetailAct.class.getName(), 5000);
        SchoolServer.Recorded dayReq = home.waitRequest("getDayCourse");
        // The day request pads the month to two digits and asks for day 03.
        assertEquals(String.format("%d-%02d-03", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1), dayReq.param("date"));
        assertEquals("1", dayReq.param("type"));
        assertEquals("11", dayReq.param("c_id"));
        waitText(day, "习近平新时代中国特色社会主义思想概论");
    }

    @Test
    public void monthArrowsPageAcrossYearsAndFailureToasts() throws Exception {
        // Every month request is answered with status 0 for this test.
        home.answer("getMonthCourse", "{\"status\":0,\"msg\":\"err\"}");
        Activity course = home.open("课程安排", CourseIndexAct.class.getName());
        waitToast("获取数据失败");
        // The two arrows must be drawn from different resources.
        assertNotEquals("the two month controls look alike", picture(course, R.id.iv_last), picture(course, R.id.iv_next));
        Calendar c = Calendar.getInstance();
        // Twelve steps forward always cross a year boundary. c tracks the expected month and year,
        // and clearing before each tap makes waitRequest see only that tap's request.
        for (int i = 0; i < 12; i++) {
            home.server.clearRequests();
            course.findViewById(R.id.iv_next).performClick();
            c.add(Calendar.MONTH, 1);
            assertEquals(String.valueOf(c.get(Calendar.MONTH) + 1), home.waitRequest("getMonthCourse").param("month"));
            assertEquals(String.valueOf(c.get(Calendar.YEAR)), home.server.last("getMonthCourse").param("year"));
        }
        // One step back must update the heading even though every answer fails.
        course.findViewById(R.id.iv_last).performClick();
        c.add(Calendar.MONTH, -1);
        waitText(course, c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月");
    }

    private static int picture(Activity a, int id) {
        // Gives the resource id the arrow's drawable was created from, which is enough to tell the
        // two arrows apart.
        return shadowOf(((android.widget.ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static View waitCourseCell(Activity a) throws Exception {
        final View[] v = new View[1];
        // The lambda stores into an array because a captured local must be effectively final. The
        // result of runUntil is ignored, and a timeout shows up as the null checked below.
        AppDriver.runUntil(() -> (v[0] = shownCourse(a.getWindow().getDecorView())) != null, 10000);
        assertNotNull("no marked course cell", v[0]);
        return v[0];
    }

    /**
     * Depth-first search for the first shown view with id tv_course; returns null if none is
     * shown.
     */
    private static View shownCourse(View v) {
        if (v.getId() == R.id.tv_course && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = shownCourse(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
