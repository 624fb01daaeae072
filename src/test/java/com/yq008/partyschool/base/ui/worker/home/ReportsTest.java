/*
 * Covers the class report and the year report, both opened as workbench tiles. The class report
 * goes from the class list to one class's figures and then to three links, each checked by the
 * request or URL it issues with the class id. Two tests replace one server answer with a JSON
 * whose $cases are chosen by request fields and whose $default answers everything else, so that a
 * search or another year can fail. Requests are cleared before an action so that the recorded
 * request is the one that action sent.
 */
package com.yq008.partyschool.base.ui.worker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceRecodAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.ScoreCheckStudentListAct;
import com.yq008.partyschool.base.ui.worker.home.record.HomeRecordStudentListAct;
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportAct;
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportClassListAct;
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportYearAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import standin.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/** 班级报告 (classes -> a class's report and its links) and 年度报告 (the year's report, another year from the picker, class ranking). */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void classThenReportThenItsLinks() throws Exception {
        server = Workbench.server("appIndex.json", Workbench.appIndex("班级报告"));
        Activity classes = Workbench.open("班级报告", HomeReportClassListAct.class.getName());
        // The class list loads page 1 when it opens.
        assertEquals("1", Workbench.request(server, "getClassListForHadoop").param("page"));
        Workbench.row(classes, 0).performClick();

        Activity report = AppDriver.next(HomeReportAct.class.getName(), 5000);
        // The first row is class 11, and its id goes out as c_id.
        assertEquals("11", Workbench.request(server, "getClassInfoForHadoop").param("c_id"));
        Workbench.waitText(report.getWindow().getDecorView(), "2026年春季主体班");
        // The counts arrive formatted: lessons with a 次 suffix and attendance with one decimal and
        // a percent sign.
        assertEquals("36次", ((TextView) report.findViewById(R.id.tv_curriculum)).getText().toString());
        assertEquals("96.0%", ((TextView) report.findViewById(R.id.tv_cq)).getText().toString());

        // The report stays underneath each link it opens, so its views can still be clicked after
        // next.
        report.findViewById(R.id.tv_all_student).performClick();
        AppDriver.next(HomeRecordStudentListAct.class.getName(), 5000);
        assertEquals("11", Workbench.request(server, "getStudentListForHadoop").param("c_id"));
        report.findViewById(R.id.tv_all_cq).performClick();
        HomeAttendanceRecodAct attendance = (HomeAttendanceRecodAct) AppDriver.next(HomeAttendanceRecodAct.class.getName(), 5000);
        // Attendance is a web page, and its URL ends with the class id and order 0.
        assertTrue(shadowOf(attendance.web).getLastLoadedUrl().endsWith("/c_id/11/order/0"));
        report.findViewById(R.id.tv_all_rank).performClick();
        AppDriver.next(ScoreCheckStudentListAct.class.getName(), 5000);
        assertEquals("11", Workbench.request(server, "getAppraiseItem").param("c_id"));
    }

    @Test
    public void searchSendsTheNameAndFailureShowsTheMessage() throws Exception {
        // A c_name of 秋季 gets status 0 with a message; any other request gets one class.
        server = Workbench.server("appIndex.json", Workbench.appIndex("班级报告"), "getClassListForHadoop.json",
                "{\"$cases\":[{\"when\":{\"c_name\":\"秋季\"},\"answer\":{\"status\":0,\"msg\":\"没有找到班级\"}}],"
                        + "\"$default\":{\"status\":1,\"msg\":\"\",\"data\":[{\"c_id\":\"11\",\"c_name\":\"2026年春季主体班\",\"student_count\":\"40\",\"average\":\"92\"}]}}");
        HomeReportClassListAct classes = (HomeReportClassListAct) Workbench.open("班级报告", HomeReportClassListAct.class.getName());
        Workbench.waitText(classes.getWindow().getDecorView(), "2026年春季主体班");
        // The title bar's right image opens the search popup window.
        classes.titleBar.getRightImageView().performClick();
        View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) search.findViewById(R.id.et_class_name)).setText("秋季");
        // Clearing the recorded requests keeps the initial load from satisfying the check on the
        // search request.
        server.clearRequests();
        search.findViewById(R.id.btn_confirm).performClick();

        SchoolServer.Recorded r = Workbench.request(server, "getClassListForHadoop");
        assertEquals("秋季", r.param("c_name"));
        // No dates were picked, so start_time and end_time go out as 0, and the search restarts at
        // page 1.
        assertEquals("0", r.param("start_time"));
        assertEquals("0", r.param("end_time"));
        assertEquals("1", r.param("page"));
        assertTrue(AppDriver.runUntil(() -> "没有找到班级".equals(AppDriver.toastText()), 5000));
        // A failed search empties the adapter instead of keeping the earlier rows.
        assertTrue(AppDriver.runUntil(() -> classes.adapter.getData().isEmpty(), 5000));
    }

    @Test
    public void yearReportStaysWhenAnotherYearFailsThenRanking() throws Exception {
        // This year's sample answer is read from the data file, relative to the working directory,
        // so that the empty-year case returns it unchanged.
        String thisYear = new String(Files.readAllBytes(new File("stubs/server-data/getAnnualReportForHadoop.json").toPath()), StandardCharsets.UTF_8);
        server = Workbench.server("appIndex.json", Workbench.appIndex("年度报告"), "getAnnualReportForHadoop.json",
                "{\"$cases\":[{\"when\":{\"year\":\"\"},\"answer\":" + thisYear + "}],\"$default\":{\"status\":0,\"msg\":\"该年度暂无数据\"}}");
        Activity year = Workbench.open("年度报告", HomeReportYearAct.class.getName());
        assertEquals("", Workbench.request(server, "getAnnualReportForHadoop").param("year"));
        Workbench.waitText(year.getWindow().getDecorView(), "1260");

        server.clearRequests();
        year.findViewById(R.id.tv_title).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The dialog's NumberPicker is found by type and set to 2025 before 确定 is pressed.
        AppDriver.findView(picker.getWindow().getDecorView(), NumberPicker.class).setValue(2025);
        Workbench.click(AppDriver.findText(picker.getWindow().getDecorView(), "确定"));

        // The picked date goes out as Unix seconds, not as a four-digit year.
        Calendar sent = Calendar.getInstance();
        // The year field holds Unix seconds, so it is multiplied by 1000 for Calendar, whose year
        // is read in the default time zone.
        sent.setTimeInMillis(Long.parseLong(Workbench.request(server, "getAnnualReportForHadoop").param("year")) * 1000);
        assertEquals(2025, sent.get(Calendar.YEAR));
        // A failed answer shows the server's message and keeps the report on screen.
        assertTrue(AppDriver.runUntil(() -> "该年度暂无数据".equals(AppDriver.toastText()), 5000));
        // The failed answer does not clear the figures that were already shown.
        assertEquals("1260", ((TextView) year.findViewById(R.id.tv_student_num)).getText().toString());

        year.findViewById(R.id.tv_all_rank).performClick();
        // The ranking link requests getClassAppraise with the staff member's id and no class id.
        assertEquals("2001", Workbench.request(server, "getClassAppraise").param("p_id"));
    }
}
