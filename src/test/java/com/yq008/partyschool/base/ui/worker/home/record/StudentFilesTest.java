package com.yq008.partyschool.base.ui.worker.home.record;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.ui.worker.home.Workbench;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** 学员档案: classes -> students -> a student's file. */
@RunWith(RobolectricTestRunner.class)
public class StudentFilesTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void classThenStudentThenFile() throws Exception {
        server = Workbench.server("appIndex.json", Workbench.appIndex("学员档案"));
        Activity classes = Workbench.open("学员档案", HomeRecordClassListAct.class.getName());
        assertEquals("1", Workbench.request(server, "getClassListForHadoop").param("page"));
        Workbench.row(classes, 0).performClick();
        Activity students = AppDriver.next(HomeRecordStudentListAct.class.getName(), 5000);
        assertEquals("11", Workbench.request(server, "getStudentListForHadoop").param("c_id"));
        Workbench.row(students, 0).performClick();
        Activity file = AppDriver.next(HomeRecordAct.class.getName(), 5000);
        assertEquals("1001", Workbench.request(server, "getStudentRecord").param("s_id"));
        Workbench.waitText(Workbench.row(file, 0), "出勤率95.5%"); // a fraction times 100
    }
}
