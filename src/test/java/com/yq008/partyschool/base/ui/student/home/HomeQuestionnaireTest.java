/*
 * Walks a questionnaire page by page and opens the answers of a finished one, through the
 * HomeTiles rule. On each page, options are ticked by tapping ll_option in the row that shows the
 * option text. Pressing next or confirm posts setSurveyAnswer with is_last "1" for a middle page
 * and "2" for the last one. The list's two tabs ask getSurveyList with type "1" and "2".
 */
package com.yq008.partyschool.base.ui.student.home;

import static com.yq008.partyschool.base.ui.student.home.HomeTiles.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.SchoolServer;

/** Answering a questionnaire page by page, and a finished one's answers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class HomeQuestionnaireTest {
    private static final String PKG = "com.yq008.partyschool.base.ui.student.home.questionnaire.";
    @Rule
    public final HomeTiles home = new HomeTiles();

    /**
     * The text view is found first, and the tap goes to the row's ll_option, not to the text.
     */
    private static void tick(Activity a, String option) throws Exception {
        row(a, option).findViewById(R.id.ll_option).performClick();
    }

    @Test
    public void answerPagesAndSubmitLast() throws Exception {
        Activity list = home.open("问卷调查", PKG + "HomeQuestionnaireNewListAct");
        SchoolServer.Recorded req = home.waitRequest("getSurveyList");
        assertEquals("1", req.param("type"));
        assertEquals("11", req.param("c_id"));
        row(list, "学员满意度调查").performClick();
        Activity answer = AppDriver.next(PKG + "QuestionnaireAnswerAct", 5000);
        assertEquals("1", home.waitRequest("getSurveyItem").param("page"));
        waitText(answer, "1.您对课程安排是否满意");
        assertNotNull(answer.findViewById(R.id.fl_content).findViewById(R.id.rv_list)); // the question stands above 上一题/下一题, not over them
        answer.findViewById(R.id.tv_next).performClick(); // nothing ticked
        waitToast("请先勾选答案");
        tick(answer, "满意");
        answer.findViewById(R.id.tv_next).performClick();
        // A middle page sends is_last "1". The chosen option is sent as a letter, with the first
        // option as "A", together with the item id and the survey id.
        SchoolServer.Recorded first = home.waitRequest("setSurveyAnswer");
        assertEquals("1", first.param("is_last"));
        assertEquals("A", first.param("value"));
        assertEquals("81", first.param("sui_id"));
        assertEquals("71", first.param("su_id"));
        assertEquals("1001", first.param("s_id"));

        waitText(answer, "2.您希望增加哪些课程");
        tick(answer, "理论课");
        tick(answer, "案例课");
        // The last page shows "确定" where the earlier page had next.
        waitText(answer, "确定").performClick();
        // waitRequest would return at once on the first answer that is already recorded, so the
        // count of requests is awaited instead.
        assertTrue(AppDriver.runUntil(() -> home.server.requests("setSurveyAnswer").size() == 2, 10000));
        SchoolServer.Recorded last = home.server.last("setSurveyAnswer");
        assertEquals("2", last.param("is_last"));
        // Multiple choices are sent as letters joined by commas, so "A,C" means the two ticked
        // options are the first and third of that question.
        assertEquals("A,C", last.param("value"));
        // Confirming the success window sets RESULT_OK and finishes the screen.
        waitWindowText("提交成功").getRootView().findViewById(R.id.tv_sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(answer).getResultCode());
        assertTrue(answer.isFinishing());
    }

    @Test
    public void finishedSurveyShowsAnswers() throws Exception {
        Activity list = home.open("问卷调查", PKG + "HomeQuestionnaireNewListAct");
        row(list, "学员满意度调查"); // the first tab's answer is in before the second tab asks
        TabLayout tabs = list.findViewById(R.id.tab_list);
        // Selecting the second tab posts getSurveyList again with type "2", which is checked after
        // the row appears.
        tabs.getTabAt(1).select();
        row(list, "开班问卷").performClick();
        assertEquals("2", home.server.last("getSurveyList").param("type"));
        Activity details = AppDriver.next(PKG + "HomeQuestionnaireDetailsListAct", 5000);
        SchoolServer.Recorded info = home.waitRequest("getSurveyItemInfo");
        // The details screen is loaded by the finished survey's su_id, 70, and the student id.
        assertEquals("70", info.param("su_id"));
        assertEquals("1001", info.param("s_id"));
        waitText(details, "1.您从哪里得知本期培训");
    }
}
