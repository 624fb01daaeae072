/*
 * Robolectric tests of the 市委资料库 tabs. openLibrary() starts the server, opens the tab screen and
 * waits for the teacher list. The first test checks that the teacher tab is marked at opening and
 * that the course and research cards hide tv_gain and tv_job. It also checks that the contact tab
 * loads and that a teacher opens the details screen. The second test taps a teacher without an id
 * and expects the details screen to close with 错误数据.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.Workbench;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.SchoolServer;

/** 市委资料库: the teachers page -> a teacher's details, the other three tabs (cards without blank lines); a teacher without id gives "错误数据". */
@RunWith(RobolectricTestRunner.class)
public class LibrarySearchTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void teacherThenDetailsAndTheOtherTabs() throws Exception {
        Activity tabs = openLibrary();
        android.view.View root = tabs.getWindow().getDecorView();
        // The teacher tab's label is text_blue before any tab is tapped.
        assertEquals(tabs.getColor(R.color.text_blue), ((TextView) tabs.findViewById(R.id.tv_materialTea)).getCurrentTextColor()); // the first tab is marked at opening
        tabs.findViewById(R.id.tv_materialCourse).performClick();
        noBlankLines(Workbench.waitText(root, "新时代党的建设总要求"));
        tabs.findViewById(R.id.tv_materialKy).performClick();
        noBlankLines(Workbench.waitText(root, "党史学习教育调研报告"));
        tabs.findViewById(R.id.tv_materialContact).performClick();
        Workbench.waitText(root, "陈教授");
        tabs.findViewById(R.id.tv_materialTea).performClick();
        Workbench.click(Workbench.waitText(root, "王教授"));
        Activity details = AppDriver.next(HomeMaterialTeacherDetailsAct.class.getName(), 5000);
        Workbench.waitText(details.getWindow().getDecorView(), "党史教研部教授");
        // The details screen is requested for the tapped teacher's id, 31.
        assertEquals("31", server.last("teacherLibraryInfo").param("id"));
    }

    @Test
    public void teacherWithoutIdGivesDataError() throws Exception {
        Activity tabs = openLibrary();
        Workbench.click(Workbench.waitText(tabs.getWindow().getDecorView(), "赵老师"));
        Activity details = AppDriver.next(HomeMaterialTeacherDetailsAct.class.getName(), 5000);
        // The details activity finishes at once for a row without an id.
        assertTrue(details.isFinishing());
        // The toast uses its own layout, so its text is read from tv_toast_msg.
        assertEquals("错误数据", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg)).getText().toString());
    }

    /** The course and research cards leave out the fields they do not fill (no blank lines). */
    private static void noBlankLines(android.view.View title) {
        android.view.View card = title;
        while (card.findViewById(R.id.tv_gain) == null) card = (android.view.View) card.getParent();
        assertEquals(android.view.View.GONE, card.findViewById(R.id.tv_gain).getVisibility());
        assertEquals(android.view.View.GONE, card.findViewById(R.id.tv_job).getVisibility());
    }

    private Activity openLibrary() throws Exception {
        server = Workbench.server("appIndex.json", Workbench.appIndex("市委资料库"));
        Activity tabs = Workbench.open("市委资料库", HomeMaterialTabAct.class.getName());
        // Waits for the teacher list request, the first tab's load, before a test goes on.
        Workbench.request(server, "teacherLibrary");
        return tabs;
    }
}
