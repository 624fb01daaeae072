/*
 * Runs two attendance features from the workbench, each on a server whose appIndex answer lists
 * only that item. The first test checks that the class list's sort popup sends order 1 and that a
 * class opens a record screen loading an H5 page for it. The others walk the class, lesson and
 * student lists to the deduction screen, tap 迟到 and confirm, then check the changCheckStatus
 * request and how the screen handles its answer. openDeduction builds that whole path and leaves
 * the server in the field for @After.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.Workbench;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/** 考勤情况 (attendance record per class) and 考勤扣分 (correct a student's attendance status). */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void classesSortedThenRecordPage() throws Exception {
        server = Workbench.server("appIndex.json", Workbench.appIndex("考勤情况"));
        HomeAttendanceClassListAct list = (HomeAttendanceClassListAct) Workbench.open("考勤情况", HomeAttendanceClassListAct.class.getName());
        Workbench.waitText(list.getWindow().getDecorView(), "2026年春季主体班");
        Workbench.waitText(list.getWindow().getDecorView(), "96%"); // the rate as a number
        // The title bar's right text opens the sort popup; the requests are cleared after that, so
        // request below sees only the one caused by the sort choice.
        list.titleBar.getRightTextView().performClick();
        server.clearRequests();
        Workbench.click(Workbench.popupText("到课率最高"));
        // 到课率最高 is sent as order 1.
        assertEquals("1", Workbench.request(server, "attendClassList").param("order"));

        Workbench.row(list, 0).performClick();
        HomeAttendanceRecodAct record = (HomeAttendanceRecodAct) AppDriver.next(HomeAttendanceRecodAct.class.getName(), 5000);
        // The record screen is a WebView, and its last loaded url ends with the class id 11 of the
        // first row and an order segment.
        assertTrue(shadowOf(record.web).getLastLoadedUrl().endsWith("/index.php/Teacher/H5/checkingList/c_id/11/order/0"));
    }

    @Test
    public void deductionChangesStatusAfterConfirm() throws Exception {
        // The answer's data is a new record id as a string, 7002.
        HomeAttendanceDeductionAct act = openDeduction("{\"status\":1,\"msg\":\"\",\"data\":\"7002\"}");
        SchoolServer.Recorded r = Workbench.request(server, "changCheckStatus");
        // cw_id, s_id and lpc_id are the first student's record, the student and the lesson chosen
        // along the way.
        assertEquals("7001", r.param("cw_id"));
        assertEquals("1001", r.param("s_id"));
        assertEquals("501", r.param("lpc_id"));
        assertEquals("0", r.param("status")); // 迟到
        // The first row's cw_id changing from 7001 to 7002 shows the screen updated the row from
        // the answer.
        AppDriver.runUntil(() -> act.adapter.getData().get(0).getCw_id() == 7002, 5000);
        // The new status 0 is also stored on the row.
        assertEquals("0", act.adapter.getData().get(0).getCw_workstatus());
        // The row's badge shows its position counted from 1.
        assertEquals("1", ((android.widget.TextView) Workbench.row(act, 0).findViewById(R.id.tv_jiaobiao)).getText().toString()); // numbered from 1
    }

    @Test
    public void badDataInTheAnswerShowsDataError() throws Exception {
        // A successful status with empty data.
        openDeduction("{\"status\":1,\"msg\":\"\",\"data\":\"\"}");
        Workbench.request(server, "changCheckStatus");
        assertTrue(AppDriver.runUntil(() -> "数据错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /** Workbench -> class -> lesson -> students; taps 迟到 on the first student and confirms. */
    private HomeAttendanceDeductionAct openDeduction(String changeAnswer) throws Exception {
        // changCheckStatus.json sets the server's answer to the status change, so each test picks
        // its own.
        server = Workbench.server("appIndex.json", Workbench.appIndex("考勤扣分"), "changCheckStatus.json", changeAnswer);
        Activity classes = Workbench.open("考勤扣分", HomeAttendanceClassListByDeductionAct.class.getName());
        // Opening the class list requests classAttendGrade for the same p_id 2001 used in the
        // other worker tests.
        assertEquals("2001", Workbench.request(server, "classAttendGrade").param("p_id"));
        // AppDriver.beside checks the placement of the search button against the search field.
        assertTrue("搜索 beside its field", AppDriver.beside(classes.findViewById(R.id.et_search), classes.findViewById(R.id.tv_search)));
        Workbench.row(classes, 0).performClick();
        Activity lessons = AppDriver.next(HomeAttendanceCourseListByDeductionAct.class.getName(), 5000);
        // The first class's id 11 is passed to the lesson list.
        assertEquals("11", Workbench.request(server, "courseAttendGrade").param("c_id"));
        Workbench.waitText(lessons.getWindow().getDecorView(), "开始：2026.03.02"); // the lesson's day from Unix seconds
        Workbench.row(lessons, 0).performClick();
        HomeAttendanceDeductionAct act = (HomeAttendanceDeductionAct) AppDriver.next(HomeAttendanceDeductionAct.class.getName(), 5000);
        // The first lesson's lpc_id 501 is passed to the student list.
        assertEquals("501", Workbench.request(server, "coursePersonInfo").param("lpc_id"));
        // Taps 迟到 on the first student and confirms with 是 in the dialog that follows.
        Workbench.row(act, 0).findViewById(R.id.tv_courseLate).performClick();
        Workbench.click(AppDriver.dialogText("是"));
        return act;
    }
}
