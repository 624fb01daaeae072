/*
 * Tests the practice screens reached from the study tab: a practice bank answered question by
 * question, the paged wrong-question list, and the wrong answers of one bank. Each screen moves
 * with 上一题 and 下一题 and refuses to go past its first or last question with a toast. Every step
 * checks the request parameters the local SchoolServer received, and each test starts its own
 * server, stopped in stop().
 */
package com.yq008.partyschool.base.ui.student.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.partyschool.AppDriver;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel;
import com.yq008.partyschool.base.ui.student.study.practice.Practice_TestAct;
import com.yq008.partyschool.base.ui.student.study.practice.Practice_Test_Detail_Act;
import com.yq008.partyschool.base.ui.student.study.practice.StudyExamListErrorAct;
import com.yq008.partyschool.base.ui.student.study.practice.Study_PracticeError_Act;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import standin.SchoolServer;

/** Jobs: wrong questions and practice banks from the study tab, with their first/last question rules. */
@RunWith(RobolectricTestRunner.class)
public class StudyPracticeTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void practiceBankAnsweredToItsLastQuestion() throws Exception {
        server = StudyDriver.server();
        Activity banks = StudyDriver.open(R.id.new_examination, Practice_TestAct.class);
        // The bank's row shows a total of 2 questions, and its Continue button opens the question
        // screen.
        StudyDriver.rowView(banks, "试题总数：2").findViewById(R.id.Continue).performClick();
        Activity q = StudyDriver.next(Practice_Test_Detail_Act.class);
        assertEquals("1001", server.last("getQuestionBankList").param("s_id"));
        StudyDriver.rowView(q, "全心全意为人民服务");
        assertEquals("801", server.last("getQuestion").param("qb_id"));
        StudyDriver.tapText(q, "上一题");
        assertTrue(StudyDriver.toastShown("已经是第一题"));
        // Both options stay selected, so the question takes several answers.
        StudyDriver.tapRow(q, "全心全意为人民服务"); // a multi-answer question
        StudyDriver.tapRow(q, "遵守党的纪律");
        StudyDriver.tapText(q, "下一题");
        StudyDriver.rowView(q, "表决权");
        // Moving forward sends the previous answers as "A,C" with flag 3.
        assertEquals("A,C", server.last("getQuestion").param("answer"));
        assertEquals("3", server.last("getQuestion").param("flag"));
        StudyDriver.tapRow(q, "表决权");
        StudyDriver.tapText(q, "上一题");
        // Going back sends flag 4 and shows the stored answers ticked again.
        StudyDriver.rowView(q, "全心全意为人民服务"); // back: its stored answers "A,C" are ticked
        assertEquals("4", server.last("getQuestion").param("flag"));
        StudyDriver.tapText(q, "下一题");
        StudyDriver.rowView(q, "表决权");
        assertEquals("A,C", server.last("getQuestion").param("answer"));
        StudyDriver.tapText(q, "下一题");
        // The bank has two questions, so moving on from the second gives the last-question toast.
        assertTrue(StudyDriver.toastShown("已经是最后一题了"));
    }

    @Test
    public void wrongQuestionsPagedWithinTheirCount() throws Exception {
        // The study-column reply is overwritten with every column flag set to "1" before the
        // wrong-question entry examination_err is opened.
        server = StudyDriver.server("getLearningColumnList.json", "{\"status\":1,\"msg\":\"\",\"data\":{\"online_classroom\":\"1\","
                + "\"good_course\":\"1\",\"my_collection\":\"1\",\"live_broadcast\":\"1\",\"old_exam\":\"1\",\"old_wrong\":\"1\","
                + "\"new_exam\":\"1\",\"new_wrong\":\"1\",\"task\":1,\"is_task\":1}}");
        Activity errors = StudyDriver.open(R.id.examination_err, StudyExamErrorAct.class);
        assertTrue(StudyDriver.runUntil(() -> StudyDriver.text(errors, R.id.tv_choice).contains("社会主义")));
        StudyDriver.tapText(errors, "上一题");
        assertTrue(StudyDriver.toastShown(errors.getString(R.string.question_first)));
        StudyDriver.tapText(errors, "下一题");
        assertTrue(StudyDriver.runUntil(() -> StudyDriver.text(errors, R.id.tv_choice).contains("作息纪律")));
        // Wrong questions come one per page, so the second question is fetched as page 2 for
        // student 1001.
        assertEquals("2", server.last("getErrorQuestion").param("page"));
        assertEquals("1001", server.last("getErrorQuestion").param("s_id"));
        StudyDriver.tapText(errors, "下一题");
        // Moving past the second question gives the final-question toast.
        assertTrue(StudyDriver.toastShown(errors.getString(R.string.question_final)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void practiceWrongAnswersOfABank() throws Exception {
        server = StudyDriver.server();
        Activity banks = StudyDriver.open(R.id.new_examination_err, StudyExamListErrorAct.class);
        StudyDriver.tapRow(banks, "党章题库");
        // Tapping a bank asks for page 1 of the student's wrong questions.
        assertEquals("1001", server.last("errorQuestion").param("s_id"));
        assertEquals("1", server.last("errorQuestion").param("page"));
        Activity q = StudyDriver.next(Study_PracticeError_Act.class);
        assertTrue(StudyDriver.runUntil(() -> StudyDriver.text(q, R.id.tv_choice).contains("发展生产力")));
        assertTrue(StudyDriver.text(q, R.id.tv_title).contains("党的根本宗旨是"));
        // The bank's first wrong question is fetched for bank 801 and student 1001 as page 1, and
        // 下一题 fetches page 2.
        SchoolServer.Recorded r = server.last("errorQuestionList");
        assertEquals("801", r.param("qb_id"));
        assertEquals("1001", r.param("s_id"));
        assertEquals("1", r.param("page"));
        StudyDriver.tapText(q, "下一题");
        assertTrue(StudyDriver.runUntil(() -> StudyDriver.text(q, R.id.tv_choice).contains("任免权")));
        assertEquals("2", server.last("errorQuestionList").param("page"));
        // The first RecyclerView in the window is the answer-key list. Its is_select values of 0,
        // 1, 1 mark options B and C as the right key.
        RecyclerView keys = AppDriver.findView(q.getWindow().getDecorView(), RecyclerView.class);
        List<StudyExamineModel.Keys> marked = ((RecyclerBaseAdapter<StudyExamineModel.Keys, ?>) keys.getAdapter()).getData();
        assertEquals("[0, 1, 1]", marked.stream().map(StudyExamineModel.Keys::getIs_select).collect(Collectors.toList()).toString()); // right key "B,C"
    }
}
