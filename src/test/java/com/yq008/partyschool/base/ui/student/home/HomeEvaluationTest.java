/*
 * Drives the student home's teaching-evaluation and teacher-evaluation screens through the running
 * app, with the HomeTiles rule logging in, tapping a tile and waiting for each recorded server
 * request. Each test taps in the order a student would and then checks the parameters the app
 * posted. Later steps rely on earlier requests having been answered, so the waits come before any
 * row is touched.
 */
package com.yq008.partyschool.base.ui.student.home;

import static com.yq008.partyschool.base.ui.student.home.HomeTiles.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.SchoolServer;

/** Teaching evaluation with its comments, and the teacher evaluation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class HomeEvaluationTest {
    /**
     * A new rule instance per test copies the data and starts the server in before(), then stops
     * the server in after(), so recorded requests never carry over between tests.
     */
    @Rule
    public final HomeTiles home = new HomeTiles();

    @Test
    public void evaluateCourseThenComment() throws Exception {
        Activity list = home.open("教学评价", "com.yq008.partyschool.base.ui.student.home.teachingevaluation.HomeTeachingEvaluationAct");
        SchoolServer.Recorded req = home.waitRequest("teachEvaluateList");
        // The student id 1001 and class id 11 come from the login that open() performs, not from
        // anything this test sets.
        assertEquals("1001", req.param("id"));
        assertEquals("11", req.param("classid"));
        View row = row(list, "党的建设专题");
        // good_layout opens a rating window outside the activity. That window is found by its "差评"
        // text, and its own tv_praise is tapped; the test expects this to post courseEvaluate with
        // ass_comments "0".
        row.findViewById(R.id.good_layout).performClick();
        waitWindowText("差评").getRootView().findViewById(R.id.tv_praise).performClick();
        SchoolServer.Recorded eval = home.waitRequest("courseEvaluate");
        assertEquals("0", eval.param("ass_comments"));
        // The course's teachers are sent as one comma-joined id list, "301,302", and the same list
        // comes back below as comm_teachers.
        assertEquals("301,302", eval.param("ass_teachers"));
        assertEquals("501", eval.param("lpc_id"));
        assertEquals("1001", eval.param("s_id"));
        assertEquals("11", eval.param("c_id"));

        // The same row is reused, and the comments screen loads by the course's lpc_id 501, as the
        // next request shows.
        row.findViewById(R.id.comments_layout).performClick();
        Activity comments = AppDriver.next("com.yq008.partyschool.base.ui.student.home.teachingevaluation.HomeTeachingCommentsAct", 5000);
        assertEquals("501", home.waitRequest("courseCommentList").param("lpc_id"));
        waitText(comments, "讲得透彻");
        comments.findViewById(R.id.tv_sendComment).performClick(); // empty: nothing is sent
        ((EditText) comments.findViewById(R.id.et_comment)).setText("很受启发");
        comments.findViewById(R.id.tv_sendComment).performClick();
        SchoolServer.Recorded c = home.waitRequest("courseComment");
        assertEquals("很受启发", c.param("comm_comments"));
        assertEquals("301,302", c.param("comm_teachers"));
        // Exactly one courseComment was recorded, which is how the earlier tap on an empty field
        // is shown to have posted nothing.
        assertEquals(1, home.server.requests("courseComment").size());
        waitToast("评论成功");
    }

    @Test
    public void evaluateTeacherByCriteria() throws Exception {
        Activity list = home.open("教师评价", "com.yq008.partyschool.base.ui.student.home.evaluationteacher.EvaluationTeacherAct");
        assertEquals("1001", home.waitRequest("getTeacherList").param("s_id"));
        // The row is matched on its full text "教师:王教授", because waitText compares the whole
        // string.
        row(list, "教师:王教授").performClick();
        Activity detail = AppDriver.next("com.yq008.partyschool.base.ui.student.home.evaluationteacher.EvaluationDetailAct", 5000);
        home.waitRequest("getEvaStandard");
        View first = row(detail, "教学态度");
        // Only the first criterion is rated; the second is left untouched on purpose.
        first.findViewById(R.id.rb_good).performClick();
        waitText(detail, "提交").performClick();
        // The screen is already finishing right after the submit tap, before the request is
        // awaited.
        assertTrue(detail.isFinishing());
        SchoolServer.Recorded set = home.waitRequest("setEvaluation");
        assertEquals("301", set.param("p_id"));
        assertEquals("501", set.param("lpc_id"));
        assertEquals("1001", set.param("s_id"));
        // the unrated criterion goes as 1
        org.json.JSONObject values = new org.json.JSONObject(set.param("criteriavalues"));
        // criteriavalues is a JSON object keyed by criterion id. Key "1" is the criterion rated
        // with rb_good and is sent as "2".
        assertEquals("2", values.getString("1"));
        assertEquals("1", values.getString("2"));
        waitToast("评价成功");
    }
}
