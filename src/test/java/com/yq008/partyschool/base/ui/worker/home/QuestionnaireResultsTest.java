/*
 * Checks both staff questionnaire lists, each leading to the same answer-count screen. One list is
 * reached from a workbench tile and loads getSurveyList; the other is reached through 教学系统 on the
 * my page and loads getSurvey. Tapping the first row of either list sends that survey's id to
 * getSurveyItemsList.
 */
package com.yq008.partyschool.base.ui.worker.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.StaffStart;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.HomeQuestionnaireDetailsListAct;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.HomeQuestionnaireListAct;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.HomeQuestionnaireNewListAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** 问卷调查: the staff member's questionnaires (getSurveyList, or getSurvey) -> each question's answer counts (getSurveyItemsList). */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireResultsTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void questionnaireThenAnswerCounts() throws Exception {
        server = Workbench.server("appIndex.json", Workbench.appIndex("问卷调查"));
        Activity list = Workbench.open("问卷调查", HomeQuestionnaireNewListAct.class.getName());
        SchoolServer.Recorded r = Workbench.request(server, "getSurveyList");
        // r.path is the request path and param reads the request's fields; this list goes through
        // the Teacher index endpoint.
        assertEquals("/index.php/Teacher/Index/index", r.path);
        assertEquals("2001", r.param("p_id"));
        // This endpoint pages with page_no, unlike the course library's page.
        assertEquals("1", r.param("page_no"));
        // The row shows the class name through the format_class string, so the expected text is
        // built from the same resource.
        Workbench.waitText(list.getWindow().getDecorView(), list.getString(R.string.format_class, "2026年春季主体班"));

        Workbench.row(list, 0).performClick();
        Activity details = AppDriver.next(HomeQuestionnaireDetailsListAct.class.getName(), 5000);
        // The first row's survey id, 81, is sent as su_id.
        assertEquals("81", Workbench.request(server, "getSurveyItemsList").param("su_id"));
        Workbench.waitText(details.getWindow().getDecorView(), "A.满意");
        // Both the option label and its count in parentheses must be rendered before the test
        // ends.
        Workbench.waitText(details.getWindow().getDecorView(), "(32)");
    }

    /** The other list (getSurvey), reached from the my page's 教学系统. */
    @Test
    public void teachingSystemListOpensTheSameDetails() throws Exception {
        // StaffStart.server serves the full sample data, and StaffStart.main logs in before the my
        // page is opened.
        server = StaffStart.server();
        Activity list = StaffStart.mySystem(StaffStart.main(), "教学系统", "问卷调查");
        // The class check shows that this entry opens the older list activity, not
        // HomeQuestionnaireNewListAct.
        assertEquals(HomeQuestionnaireListAct.class, list.getClass());
        SchoolServer.Recorded r = Workbench.request(server, "getSurvey");
        assertEquals("2001", r.param("p_id"));
        assertEquals("1", r.param("page_no"));
        // The row shows the survey_time label followed by start--end dates.
        Workbench.waitText(list.getWindow().getDecorView(), list.getString(R.string.survey_time) + "2026-03-01--2026-03-08");

        Workbench.row(list, 0).performClick();
        AppDriver.next(HomeQuestionnaireDetailsListAct.class.getName(), 5000);
        assertEquals("81", Workbench.request(server, "getSurveyItemsList").param("su_id"));
    }
}
