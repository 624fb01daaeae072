/*
 * Walks the 学员档案 chain of class list, student list and student record, tapping the first row on
 * each screen and checking the request the next screen sent to the local server. The ids asserted
 * (c_id 11, s_id 1001) are therefore those of the first rows in the server's data, carried forward
 * one screen at a time. The test ends on the record's first row, checking its rate text and that
 * its fold toggle keeps working. The server field is stopped in @After whatever the outcome.
 */
package com.yq008.partyschool.base.ui.worker.home.record;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.Workbench;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** 学员档案: classes -> students -> a student's file, whose rows fold and unfold. */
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
        // The class list starts at page 1.
        assertEquals("1", Workbench.request(server, "getClassListForHadoop").param("page"));
        Workbench.row(classes, 0).performClick();
        // next waits up to 5000 for an activity of that class name and returns it; a screen that
        // never opens fails here.
        Activity students = AppDriver.next(HomeRecordStudentListAct.class.getName(), 5000);
        assertEquals("11", Workbench.request(server, "getStudentListForHadoop").param("c_id"));
        Workbench.row(students, 0).performClick();
        Activity file = AppDriver.next(HomeRecordAct.class.getName(), 5000);
        assertEquals("1001", Workbench.request(server, "getStudentRecord").param("s_id"));
        android.view.View row = Workbench.row(file, 0);
        Workbench.waitText(row, "出勤率95.5%"); // a fraction times 100
        // the last row starts open; 收起 and 展开 fold and unfold it again and again
        TextView toggle = row.findViewById(R.id.tv_status);
        android.view.View section = row.findViewById(R.id.ll_status);
        // Two rounds show the toggle comes back to its starting state each time instead of working
        // only once.
        for (int i = 0; i < 2; i++) {
            assertEquals("收起", toggle.getText().toString());
            toggle.performClick();
            assertEquals("展开", toggle.getText().toString());
            // Folding hides ll_status entirely (GONE), so the row takes no space for it.
            assertEquals(android.view.View.GONE, section.getVisibility());
            toggle.performClick();
            assertEquals(android.view.View.VISIBLE, section.getVisibility());
        }
    }
}
