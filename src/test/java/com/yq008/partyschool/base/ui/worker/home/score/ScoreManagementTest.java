/*
 * Drills down through 成绩管理: exam arrangements, classes, students, then one student's answers,
 * always tapping the first row. The arrangement's qa_id 81 is carried into every later request,
 * joined by the class's c_id on the student list and the student's s_id on the details request.
 * Each step waits for the next activity by class name before checking the request that activity
 * sent. The final screen is the student-side exam detail activity, reused here to show the
 * answers.
 */
package com.yq008.partyschool.base.ui.worker.home.score;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineExamDetailsAct;
import com.yq008.partyschool.base.ui.worker.home.Workbench;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** 成绩管理: exam arrangements -> classes -> students -> a student's answers. */
@RunWith(RobolectricTestRunner.class)
public class ScoreManagementTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void examThenClassThenStudentAnswers() throws Exception {
        server = Workbench.server("appIndex.json", Workbench.appIndex("成绩管理"));
        Activity exams = Workbench.open("成绩管理", ScoreManagerAct.class.getName());
        // Only that the arrangement list was requested is checked, not its parameters.
        Workbench.request(server, "getArrangeList");
        Workbench.row(exams, 0).performClick();
        Activity classes = AppDriver.next(ScoreClazzAct.class.getName(), 5000);
        assertEquals("81", Workbench.request(server, "getArrangeClassList").param("qa_id"));
        Workbench.row(classes, 0).performClick();
        Activity students = AppDriver.next(ScoreStuListAct.class.getName(), 5000);
        SchoolServer.Recorded r = Workbench.request(server, "getArrangeStudentList");
        assertEquals("81", r.param("qa_id"));
        assertEquals("11", r.param("c_id"));
        Workbench.row(students, 0).performClick();
        // The answer sheet reuses the student-side exam details screen.
        Activity answers = AppDriver.next(StudyOnlineExamDetailsAct.class.getName(), 5000);
        r = Workbench.request(server, "getArrangeStudentDetails");
        assertEquals("81", r.param("qa_id"));
        assertEquals("1001", r.param("s_id"));
        Workbench.row(answers, 0);
        Workbench.waitText(answers.getWindow().getDecorView(), "A.全心全意为人民服务"); // the option's text
    }
}
