package com.yq008.partyschool.base.ui.worker.home;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.SchoolServer;
import com.yq008.partyschool.J9Start;
import com.yq008.partyschool.base.constant.Act;

@RunWith(RobolectricTestRunner.class)
public class ProbeJ9 {
    @Test
    public void probe() throws Exception {
        SchoolServer server = new SchoolServer().start();
        try {
            J9Start.login();
            Class[] cs = {Act.CourseIndexAct, com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationClassAct.class,
              com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListAct.class,
              com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListByDeductionAct.class,
              Act.HomeQuestionnaireListAct,
              com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTabAct.class,
              com.yq008.partyschool.base.ui.worker.home.eating.EatingIndexAct.class,
              com.yq008.partyschool.base.ui.worker.home.room.StayIndexAct.class,
              com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaOnlineClassroomGridAct.class,
              com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeClassicalCourseAct.class,
              Act.MyClassListAct,
              com.yq008.partyschool.base.ui.worker.home.courselibrary.HomeCourseLibraryAct.class,
              com.yq008.partyschool.base.ui.worker.home.course.ScoreCheckIndexAct.class,
              com.yq008.partyschool.base.ui.worker.home.score.ScoreManagerAct.class,
              com.yq008.partyschool.base.ui.worker.home.record.HomeRecordClassListAct.class,
              com.yq008.partyschool.base.ui.worker.home.report.HomeReportClassListAct.class,
              com.yq008.partyschool.base.ui.worker.home.report.HomeReportYearAct.class,
              com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Class_Act.class};
            for (Class c : cs) {
                try {
                    server.clearRequests();
                    Activity a = (Activity) Robolectric.buildActivity((Class<Activity>) c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
                    com.yq008.partyschool.AppDriver2.runUntil(() -> false, 1500);
                    StringBuilder sb = new StringBuilder();
                    for (SchoolServer.Recorded r : server.requests()) sb.append(r.param("method")).append(' ');
                    System.out.println("PROBE OK " + c.getSimpleName() + " " + sb);
                } catch (Throwable t) {
                    System.out.println("PROBE FAIL " + c.getSimpleName() + " " + t);
                    StackTraceElement[] st = t.getStackTrace();
                    for (int i = 0; i < Math.min(4, st.length); i++) System.out.println("PROBE    at " + st[i]);
                    Throwable cause = t.getCause(); if (cause != null) { System.out.println("PROBE  cause " + cause); for (int i = 0; i < Math.min(3, cause.getStackTrace().length); i++) System.out.println("PROBE    at " + cause.getStackTrace()[i]); }
                }
            }
        } finally { server.stop(); }
    }
}
