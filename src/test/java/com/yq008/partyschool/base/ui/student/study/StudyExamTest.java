/*
 * Tests the student's online exam. startExam walks from the home tile 在线考试 through the exam list
 * and the entry screen to the first question, checking each request on the way. The other tests
 * then answer the exam through to its result, check the refusals on the first question, or open a
 * finished exam's answers. Each test starts its own server, and stop() shuts it down.
 */
package com.yq008.partyschool.base.ui.student.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yq008.partyschool.base.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** Job: the online exam, from the home tile 在线考试 to the result; its answer rules. */
@RunWith(RobolectricTestRunner.class)
public class StudyExamTest {
    /**
     * Each test sets this field; it stays null if a test fails before the server starts, which
     * stop() allows for.
     */
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** From the home tile to the first question of a newly started exam. */
    private Activity startExam() throws Exception {
        server = StudyDriver.server();
        Activity list = StudyDriver.homeTile("在线考试", StudyOnlineExamListAct.class);
        StudyDriver.tapRow(list, "党章党规知识测试");
        Activity entry = StudyDriver.next(StudyOnlineExamAct.class);
        // The entry screen asks for the history score asynchronously, so the test waits for that
        // request before reading its parameters.
        assertTrue(StudyDriver.runUntil(() -> server.last("getHistoryScore") != null));
        assertEquals("501", server.last("getHistoryScore").param("qa_id"));
        // The exam message must be filled in before 开始考试 is tapped.
        assertTrue(StudyDriver.runUntil(() -> !StudyDriver.text(entry, R.id.tv_exam_msg).isEmpty()));
        StudyDriver.tapText(entry, "开始考试");
        Activity exam = StudyDriver.next(StudyExamineAct.class);
        assertEquals("501", server.last("startExam").param("qa_id"));
        assertTrue(StudyDriver.runUntil(() -> StudyDriver.text(exam, R.id.tv_title).contains("党的最高理想是")));
        // The question request carries exam number E501 together with the first question shown.
        assertEquals("E501", server.last("getExamQuestion").param("exam_num"));
        return exam;
    }

    @Test
    public void examAnsweredToTheResult() throws Exception {
        Activity exam = startExam();
        assertEquals("1001", server.last("unfinishedExamList").param("s_id"));
        android.view.View option = StudyDriver.rowView(exam, "共产主义");
        // The choice mark must be laid out beside its option text.
        assertTrue(com.yq008.partyschool.AppDriver.beside(option.findViewById(R.id.img_select), option.findViewById(R.id.tv_content))); // the mark beside its option
        StudyDriver.tapRow(exam, "共产主义");
        StudyDriver.tapText(exam, "下一题");
        assertTrue(StudyDriver.runUntil(() -> StudyDriver.text(exam, R.id.tv_title).equals("2.党的纪律包括(多选题)")));
        // Moving on submits the first answer: exam_id 601, single choice B, and is_last "1".
        SchoolServer.Recorded first = server.last("setExamQuestion");
        assertEquals("601", first.param("exam_id"));
        assertEquals("B", first.param("value"));
        assertEquals("1", first.param("is_last"));
        StudyDriver.tapRow(exam, "政治纪律");
        StudyDriver.tapRow(exam, "组织纪律");
        StudyDriver.tapText(exam, "提交");
        Activity result = StudyDriver.next(StudyExamineResultAct.class);
        // The two-choice answer is sent joined as "A,B", and submitting sends is_last "2".
        assertEquals("A,B", server.last("setExamQuestion").param("value"));
        assertEquals("2", server.last("setExamQuestion").param("is_last"));
        // The result screen shows a score of 50, and the final request uses the same exam number
        // E501.
        assertTrue(StudyDriver.runUntil(() -> com.yq008.partyschool.AppDriver.findText(result.getWindow().getDecorView(), "50") != null));
        assertEquals("E501", server.last("getExamFinally").param("exam_num"));
    }

    @Test
    public void noAnswerAndBackOnFirstQuestionAreRefused() throws Exception {
        Activity exam = startExam();
        StudyDriver.tapText(exam, "上一题");
        // Going back from the first question and moving on without an answer are each refused with
        // a toast, and neither sends an answer.
        assertTrue(StudyDriver.toastShown(exam.getString(R.string.is_the_first_question)));
        StudyDriver.tapText(exam, "下一题");
        assertTrue(StudyDriver.toastShown(exam.getString(R.string.please_select_the_answer)));
        assertEquals(null, server.last("setExamQuestion"));
    }

    @Test
    public void finishedExamShowsItsAnswers() throws Exception {
        server = StudyDriver.server();
        Activity list = StudyDriver.homeTile("在线考试", StudyOnlineExamListAct.class);
        StudyDriver.rowView(list, "党章党规知识测试");
        StudyDriver.rowView(list, "考试时间:2026-03-01-2026-12-31"); // Unix seconds as dates
        ((android.view.View) com.yq008.partyschool.AppDriver.findText(list.getWindow().getDecorView(), "已完成").getParent()).performClick();
        StudyDriver.rowView(list, "完成时间:2026-02-01");
        StudyDriver.tapRow(list, "入学摸底测试");
        Activity details = StudyDriver.next(StudyOnlineExamDetailsAct.class);
        // The test waits for both the request and the details view, since the details list appears
        // only after the reply.
        assertTrue(StudyDriver.runUntil(() -> server.last("finishedExamInfo") != null && details.findViewById(R.id.tv_topic) != null));
        // The finished list is requested for class c_id 11, and the details use that exam's number
        // E500.
        assertEquals("11", server.last("finishedExamList").param("c_id"));
        assertEquals("E500", server.last("finishedExamInfo").param("exam_num"));
        assertTrue(StudyDriver.runUntil(() -> com.yq008.partyschool.AppDriver.findText(details.getWindow().getDecorView(), "A.社会主义") != null));
    }
}
