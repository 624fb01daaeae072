/*
 * Opens 课程库 from the workbench against a server whose appIndex lists that entry. It checks the
 * first page request the library sends and that a course and its teacher appear in the list.
 */
package com.yq008.partyschool.base.ui.worker.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.yq008.partyschool.base.ui.worker.home.courselibrary.HomeCourseLibraryAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** 课程库: the course library list (course, teacher, remark). */
@RunWith(RobolectricTestRunner.class)
public class CourseLibraryTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void listShowsCoursesAndTeachers() throws Exception {
        // appIndex.json is answered with the index that Workbench.appIndex builds for 课程库, which
        // is the tile Workbench.open then taps by name.
        server = Workbench.server("appIndex.json", Workbench.appIndex("课程库"));
        Activity library = Workbench.open("课程库", HomeCourseLibraryAct.class.getName());
        SchoolServer.Recorded r = Workbench.request(server, "courseLibrary");
        assertEquals("2001", r.param("p_id"));
        // Paging starts at 1, and this endpoint names its page field page.
        assertEquals("1", r.param("page"));
        Workbench.waitText(library.getWindow().getDecorView(), "新时代党的建设总要求");
        Workbench.waitText(library.getWindow().getDecorView(), "王教授");
    }
}
