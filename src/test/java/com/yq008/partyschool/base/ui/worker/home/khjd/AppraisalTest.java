/*
 * Three Robolectric tests of 考核鉴定. A staff member goes from classes to the students, filters them
 * by one subject and opens a student's appraisal, where the self-appraisal is shown but cannot be
 * opened. The second test sets a student's duty from the duty dialog and sees the line update. The
 * third logs in as a student, who must write a non-empty self-appraisal that then returns to the
 * detail screen. Its class filter intent must also survive being written to a Parcel.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.Workbench;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/** 考核鉴定: classes -> students (filtered by a subject) -> a student's appraisal; the student's own self-appraisal. */
@RunWith(RobolectricTestRunner.class)
public class AppraisalTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void classThenSubjectThenStudentAppraisal() throws Exception {
        server = Workbench.server("appIndex.json", Workbench.appIndex("考核鉴定"));
        Activity classes = Workbench.open("考核鉴定", KHJD_Class_Act.class.getName());
        SchoolServer.Recorded r = Workbench.request(server, "getClassAppraise");
        assertEquals("2001", r.param("p_id"));
        assertEquals("1", r.param("page"));
        Workbench.row(classes, 0).performClick();

        Person_List_Act people = (Person_List_Act) AppDriver.next(Person_List_Act.class.getName(), 5000);
        // Opening a class requests both its subjects and its unfiltered score list, both for c_id
        // 11.
        assertEquals("11", Workbench.request(server, "getClassSubjectList").param("c_id"));
        assertEquals("11", Workbench.request(server, "getClassStuScoreList").param("c_id"));
        View root = people.getWindow().getDecorView();
        Workbench.waitText(root, "张三");
        // the arrow beside the subject opens the option page and closes it again
        View arrow = people.titleBar.getRightImageView();
        // True while the subject option 学习态度(20) exists and is shown, so the same check serves
        // both opening and closing.
        java.util.function.BooleanSupplier options = () -> {
            View subject = AppDriver.findText(root, "学习态度(20)");
            return subject != null && subject.isShown();
        };
        assertTrue(arrow.isShown());
        arrow.performClick();
        assertTrue(AppDriver.runUntil(options, 5000));
        arrow.performClick();
        // A second tap on the arrow must hide the options again.
        assertTrue(AppDriver.runUntil(() -> !options.getAsBoolean(), 5000));
        // pick the subject 学习态度 in the option page, then 确定 reloads the list for it
        people.titleBar.getRightTextstr().performClick();
        Workbench.click(Workbench.waitText(root, "学习态度(20)"));
        // The pick only renames the title; nothing is requested until 确定.
        assertEquals("学习态度", people.titleBar.getRightTextstr().getText().toString());
        // Cleared so the request found below is the filtered reload.
        server.clearRequests();
        Workbench.click(Workbench.waitText(root, "确定"));
        r = Workbench.request(server, "getClassStuScoreList");
        assertEquals("11", r.param("c_id"));
        // The subject 学习态度 is sent as sm_id 31.
        assertEquals("31", r.param("sm_id"));
        // 张三 leaves the filtered list, which shows the reload replaced the rows.
        assertTrue(AppDriver.runUntil(() -> AppDriver.findText(root, "张三") == null, 5000));
        Workbench.click(Workbench.waitText(root, "李四"));

        KHJD_Detail_Act detail = (KHJD_Detail_Act) AppDriver.next(KHJD_Detail_Act.class.getName(), 5000);
        r = Workbench.request(server, "stuSubjectScore");
        // The detail's requests go to the Student module's path, with the student's s_id 1002.
        assertEquals("/index.php/Student/Index/index", r.path);
        assertEquals("11", r.param("c_id"));
        assertEquals("1002", r.param("s_id"));
        // Waits for the duty request before the text checks, because the post line is filled from
        // it.
        Workbench.request(server, "getStudentDuty");
        View d = detail.getWindow().getDecorView();
        Workbench.waitText(d, "92分(优)");
        Workbench.waitText(d, "出勤");
        assertEquals("培训期间所任职务：班长", detail.binding.post.getText().toString());
        // staff see the self-appraisal but cannot open its editor
        assertEquals("未填写", ((TextView) detail.findViewById(R.id.oneself)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.my_left_img).getVisibility());
        Workbench.click(detail.findViewById(R.id.oneself));
        // The result is ignored; this only lets 300 ms of queued work run before checking that
        // nothing started.
        AppDriver.runUntil(() -> false, 300);
        // The tap on the self-appraisal line starts no activity for staff.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void dutyLineIsNotTappableAndItsDialogSetsTheDuty() throws Exception {
        server = Workbench.server("appIndex.json", Workbench.appIndex("考核鉴定"));
        Workbench.row(Workbench.open("考核鉴定", KHJD_Class_Act.class.getName()), 0).performClick();
        Activity people = AppDriver.next(Person_List_Act.class.getName(), 5000);
        Workbench.click(Workbench.waitText(people.getWindow().getDecorView(), "张三"));
        KHJD_Detail_Act detail = (KHJD_Detail_Act) AppDriver.next(KHJD_Detail_Act.class.getName(), 5000);
        TextView post = detail.binding.post;
        // Waits until the loaded duty ends the line, so the checks below see the final state.
        assertTrue(AppDriver.runUntil(() -> post.getText().toString().endsWith("班长"), 5000));
        assertFalse(post.isClickable()); // a tap on the duty line does nothing on a device
        Workbench.request(server, "getStudentDuty");
        // the line's bound listener (run directly) opens the duty dialog; a pick posts it
        post.performClick();
        // laidOutText finds 学习委员 inside the latest dialog's window.
        View pick = Workbench.laidOutText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "学习委员");
        Workbench.click(pick);
        SchoolServer.Recorded r = Workbench.request(server, "setStudentDuty");
        assertEquals("/index.php/Student/Index/index", r.path);
        assertEquals("1001", r.param("s_id"));
        assertEquals("11", r.param("c_id"));
        // The picked word goes out as s_class_duty, with the student and class of the open detail.
        assertEquals("学习委员", r.param("s_class_duty"));
        // After the post, the line shows the new duty without reopening the screen.
        assertTrue(AppDriver.runUntil(() -> "培训期间所任职务：学习委员".equals(post.getText().toString()), 5000));
    }

    @Test
    public void studentWritesSelfAppraisalButNotAnEmptyOne() throws Exception {
        // Built with no file overrides, unlike the staff tests.
        server = Workbench.server();
        Activity main = AppDriver.login(AppDriver.STUDENT, AppDriver.PASSWORD);
        final View[] tile = new View[1];
        assertTrue(AppDriver.runUntil(() -> {
            // Rescrolled on every poll, so the tile is found once the lists have laid out their
            // last items.
            scrollLists(main.getWindow().getDecorView()); // the tile is below the screen
            return (tile[0] = AppDriver.findText(main.getWindow().getDecorView(), "考核鉴定")) != null;
        }, 10000));
        Workbench.click(tile[0]);
        KHJD_Detail_Act detail = (KHJD_Detail_Act) AppDriver.next(KHJD_Detail_Act.class.getName(), 10000);
        assertEquals("1001", Workbench.request(server, "stuSubjectScore").param("s_id"));
        TextView oneself = detail.findViewById(R.id.oneself);
        assertTrue(AppDriver.runUntil(() -> "未填写".contentEquals(oneself.getText()), 5000));
        Workbench.click(oneself);
        AppraisalAct edit = (AppraisalAct) AppDriver.next(AppraisalAct.class.getName(), 5000);
        EditText text = edit.findViewById(R.id.et_feedback);
        assertEquals("", text.getText().toString());
        Workbench.click(Workbench.waitText(edit.getWindow().getDecorView(), "提交"));
        // An empty submit shows this toast and posts nothing.
        assertEquals("请输入鉴定内容", AppDriver.toastText());
        assertNull(server.last("setStuSelfEvaluate"));

        text.setText("培训期间认真学习");
        Workbench.click(Workbench.waitText(edit.getWindow().getDecorView(), "提交"));
        SchoolServer.Recorded r = Workbench.request(server, "setStuSelfEvaluate");
        assertEquals("1001", r.param("s_id"));
        assertEquals("培训期间认真学习", r.param("content"));
        assertTrue(AppDriver.runUntil(edit::isFinishing, 5000));
        // Robolectric does not return results on its own, so the request that detail started is
        // answered here with edit's result code and intent; this updates oneself.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("培训期间认真学习", oneself.getText().toString());

        // 班级筛选 hands the class list over parcelled, as between a device's screens
        Workbench.click(Workbench.waitText(detail.getWindow().getDecorView(), "班级筛选"));
        android.content.Intent filter = AppDriver.runUntilNextActivity(5000);
        // The intent is written into a Parcel and rewound with setDataPosition(0) before being
        // read back, so the class list only sees extras that survive parcelling.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        filter.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Activity classes = AppDriver.start(android.content.Intent.CREATOR.createFromParcel(parcel));
        Workbench.waitText(classes.getWindow().getDecorView(), "2026年春季主体班");
    }

    /**
     * Scrolls every RecyclerView in the tree that has items to its last position; lists without an
     * adapter or without items are skipped, since their last index would be -1.
     */
    private static void scrollLists(View v) {
        if (v instanceof android.support.v7.widget.RecyclerView) {
            android.support.v7.widget.RecyclerView r = (android.support.v7.widget.RecyclerView) v;
            if (r.getAdapter() != null && r.getAdapter().getItemCount() > 0) r.scrollToPosition(r.getAdapter().getItemCount() - 1);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) scrollLists(((android.view.ViewGroup) v).getChildAt(i));
        }
    }
}
