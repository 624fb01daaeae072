/*
 * A Robolectric test goes from the 教学评价 class list to a class's course evaluations and then to one
 * course's comments. On the evaluation list it checks that the sort popup sends order 1 for 好评率
 * and 0 for 默认, and that a long search word is sent whole from a one-line box. Each reload is told
 * apart from earlier requests by clearing the server's record just before the action.
 */
package com.yq008.partyschool.base.ui.worker.home.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.Workbench;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** 教学评价: classes -> a class's course evaluations (sorted) -> the comments of one course. */
@RunWith(RobolectricTestRunner.class)
public class TeachingEvaluationTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void classThenSortedEvaluationsThenComments() throws Exception {
        server = Workbench.server("appIndex.json", Workbench.appIndex("教学评价"));
        Activity classes = Workbench.open("教学评价", HomeEvaluationClassAct.class.getName());
        // The class list starts at page 1.
        assertEquals("1", Workbench.request(server, "getClassListForEvaluate").param("page"));
        Workbench.click(Workbench.waitText(classes.getWindow().getDecorView(), "2026年春季主体班"));

        Activity list = AppDriver.next(HomeEvaluationNewAct.class.getName(), 5000);
        View root = list.getWindow().getDecorView();
        Workbench.waitText(root, "党的建设理论");
        // The evaluations are requested for the tapped class, c_id 11.
        assertEquals("11", server.last("getcourseEvaluateList").param("c_id"));
        assertFalse("no 全部/班级/个人 here", list.findViewById(R.id.ll_group).isShown());
        // sort: the popup's words ask for order 1 (好评率) and 0 (默认)
        assertTrue("排序 in the title bar", list.findViewById(R.id.tv_sequence).getGlobalVisibleRect(new android.graphics.Rect()));
        // Each pair holds the popup word and the order value that its reload must send.
        for (String[] choice : new String[][] {{"好评率", "1"}, {"默认", "0"}}) {
            list.findViewById(R.id.tv_sequence).performClick();
            // Cleared after the popup opens and before the pick, so the request found belongs to
            // this choice.
            server.clearRequests();
            Workbench.click(Workbench.popupText(choice[0]));
            assertEquals(choice[1], Workbench.request(server, "getcourseEvaluateList").param("order"));
        }

        // a long word stays on one line in the bar's box and goes out whole
        android.widget.EditText box = list.findViewById(R.id.et_search);
        box.setText("新时代中国特色社会主义思想");
        server.clearRequests();
        list.findViewById(R.id.tv_search).performClick();
        assertEquals("新时代中国特色社会主义思想", Workbench.request(server, "getcourseEvaluateList").param("search"));
        assertEquals("kept on one line", 1, box.getMaxLines());
        // Emptied so that the search word does not stay in the box for the next step.
        box.setText("");

        // The first row's tv_lookAll opens the comments, not a tap on the row itself.
        Workbench.row(list, 0).findViewById(R.id.tv_lookAll).performClick();
        Activity comments = AppDriver.next(HomeEvaluationCommentsAct.class.getName(), 5000);
        Workbench.waitText(comments.getWindow().getDecorView(), "讲得很清楚");
        // The comments are requested with lpc_id 501, the course in the first row.
        assertEquals("501", server.last("CourseEvaluateInfo").param("lpc_id"));
    }
}
