/*
 * Runs the student's "my" page jobs from the logged-in home. Each test taps an entry on the
 * my-page fragment, creates the screen it opens and drives it through its data-binding object. It
 * then checks the requests the server recorded, the texts and lists shown, toasts and dialogs.
 * my() waits for the page's first answer, so no tap lands before the page is ready. Refusals are
 * checked through the toast and, where it matters, through the absence of a request; the update
 * tests also follow dialogs, a download and the install intent.
 */
package com.yq008.partyschool.base.ui.student.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.StudentMyDailyCheckBinding;
import com.yq008.partyschool.base.databinding.StudentMyFeedbackBinding;
import com.yq008.partyschool.base.databinding.StudentMyFeedbackReplyBinding;
import com.yq008.partyschool.base.databinding.StudentMyInfoChangeBinding;
import com.yq008.partyschool.base.databinding.StudentMyRankBinding;
import com.yq008.partyschool.base.databinding.StudentMyUpdatePasswordBinding;
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackDetailsAct;
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackListAct;
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct;

import android.app.Dialog;

import com.yq008.partyschool.base.ui.dialog.UpDateDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The student's "my" page jobs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MyPageJobsTest extends MyJobsTestBase {

    /**
     * Every test reaches the my page through this method, so no tap happens before the
     * service-person list is filled.
     */
    private TabMyFragment my() throws Exception {
        TabMyFragment my = tab(TabMyFragment.class);
        LinearLayout persons = my.getView().findViewById(R.id.ll_service_persons);
        waitFor(() -> persons.getChildCount() > 0); // servicePersonList answered
        return my;
    }

    private Activity open(int id) throws Exception {
        // The view is looked up on the my page, tapped, and the activity it opens is created.
        return tapAndOpen(my().getView().findViewById(id));
    }

    @Test
    public void editMyInfo_emptyNameIsRefused_savedInfoRefreshesMyPage() throws Exception {
        MyInfoAct info = (MyInfoAct) open(R.id.iv_avatar);
        StudentMyInfoChangeBinding b = binding(info);
        // mboundView11 is a generated, private binding field, so it is read by reflection; it is
        // the save button.
        View save = MyJobsTestBase.<View>field(b, "mboundView11");
        b.etName.setText("");
        save.performClick();
        assertEquals(info.getString(R.string.please_enter_the_student_name), toast());
        b.etName.setText("张三丰");
        b.tvDate.performClick();
        // The date picker is a popup window, and its btn_sure accepts the date it starts on.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_sure).performClick();
        int shownYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 35; // the middle of the 71 years
        // With the current year Y, the field must read Y−35 followed by "年01月01日", in
        // year-month-day order with two-digit month and day.
        assertEquals(shownYear + "年01月01日", b.tvDate.getText().toString());
        save.performClick();
        assertEquals("1001", call("changeStudentInfo").param("s_id"));
        assertEquals("张三丰", server.last("changeStudentInfo").param("s_name"));
        // The info screen closes after the save, and the my page then shows the new name without
        // being reopened.
        waitFor(info::isFinishing);
        assertEquals("张三丰", ((TextView) my().getView().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void dailyCheck_signsAndShowsClassAndGradeRanks() throws Exception {
        MyDailyCheckAct act = (MyDailyCheckAct) open(R.id.fl_sign);
        StudentMyDailyCheckBinding b = binding(act);
        assertEquals("11", call("getRank").param("c_id"));
        waitFor(() -> b.rvList.getAdapter().getItemCount() == 2);
        // The first row's data object is kept so the reload can be proved by identity: data from
        // the reload holds new objects.
        Object shown = data(b.rvList).get(0);
        MyJobsTestBase.<View>field(b, "rlSign").performClick();
        assertEquals("11", call("studentSign").param("c_id"));
        // The sign is confirmed by the text "已签到1天" on the screen, not only by the request.
        waitFor(() -> "已签到1天".equals(b.tvDescribe.getText().toString()));
        waitFor(() -> data(b.rvList).size() == 2 && data(b.rvList).get(0) != shown); // the sign reloads the class ranks
        b.tvGrade.performClick();
        // The grade tab asks with rank_type "5" and shows one row.
        waitFor(() -> "5".equals(server.last("getRank").param("rank_type")) && b.rvList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void rankings_studyExamAndPoints() throws Exception {
        MyRankAct act = (MyRankAct) open(R.id.fl_rank);
        StudentMyRankBinding b = binding(act);
        // Study, exam and points ask getRank with rank_type "1", "2" and "3"; the first is
        // requested as the screen opens.
        assertEquals("1", call("getRank").param("rank_type"));
        waitFor(() -> b.rvList.getAdapter().getItemCount() == 2);
        assertTrue(b.tvStudy.getCurrentTextColor() != b.tvExam.getCurrentTextColor()); // 学习排行, loaded first, is marked
        b.tvExam.performClick();
        waitFor(() -> "2".equals(server.last("getRank").param("rank_type")) && b.rvList.getAdapter().getItemCount() == 1);
        b.tvIntegral.performClick();
        // For points, only the request is checked, not the rows.
        waitFor(() -> "3".equals(server.last("getRank").param("rank_type")));
    }

    @Test
    public void feedback_submitListDetailAndReply_emptyTextsRefused() throws Exception {
        MyFeedbackAct act = (MyFeedbackAct) open(R.id.fl_feedback);
        StudentMyFeedbackBinding b = binding(act);
        MyJobsTestBase.<View>field(b, "tvFeedback").performClick();
        // The first tap, with an empty field, is refused with the advice prompt toast.
        assertEquals(act.getString(R.string.please_enter_your_addvice), toast());
        b.etFeedback.setText("宿舍热水时间太短");
        MyJobsTestBase.<View>field(b, "tvFeedback").performClick();
        assertEquals("宿舍热水时间太短", call("submitFeedback").param("f_content"));
        // The feedback is posted with user_id 1001, the logged-in student.
        assertEquals("1001", server.last("submitFeedback").param("user_id"));

        // The title bar's right text opens the list of earlier feedback.
        MyFeedBackListAct list = (MyFeedBackListAct) tapAndOpen(act.titleBar.getRightTextView());
        RecyclerView rv = list.findViewById(R.id.rv_list);
        String listTime = ((TextView) row(rv, 0).itemView.findViewById(R.id.tv_time)).getText().toString();
        MyFeedBackDetailsAct details = (MyFeedBackDetailsAct) tapAndOpen(row(rv, 0).itemView);
        assertEquals("31", call("getFeedbackInfo").param("f_id"));
        RecyclerView replies = details.findViewById(R.id.rv_list);
        // The reply's time is formatted the same way in the test's default time zone, as "MM-dd
        // HH:mm:ss", so the check does not depend on the machine's zone.
        assertEquals(new java.text.SimpleDateFormat("MM-dd HH:mm:ss").format(new java.util.Date(1772424330000L)),
                ((TextView) row(replies, 1).itemView.findViewById(R.id.tv_time)).getText().toString()); // hours, as the list
        // Row 0 of the details shows the feedback itself, with the same time as the list row.
        assertEquals(listTime, ((TextView) row(replies, 0).itemView.findViewById(R.id.tv_time)).getText().toString());
        // Tapping the reply in row 1 opens the reply screen; the reply is posted under that
        // reply's id, fr_pid "41".
        MyFeedBackReplyAct reply = (MyFeedBackReplyAct) tapAndOpen(row(details.<RecyclerView>findViewById(R.id.rv_list), 1).itemView);
        StudentMyFeedbackReplyBinding rb = binding(reply);
        rb.btnConfirm.performClick();
        assertEquals("回复内容不能为空", toast());
        rb.etContent.setText("谢谢");
        rb.btnConfirm.performClick();
        assertEquals("41", call("replyFeedback").param("fr_pid"));
        assertEquals("谢谢", server.last("replyFeedback").param("fr_content"));
    }

    @Test
    public void changePassword_sendsHashes_confirmationMustMatch() throws Exception {
        MyUpdatePasswordAct act = (MyUpdatePasswordAct) open(R.id.fl_changePwd);
        StudentMyUpdatePasswordBinding b = binding(act);
        // mboundView1 is a generated, private binding field, read by reflection; it is the update
        // button.
        View update = MyJobsTestBase.<View>field(b, "mboundView1");
        b.etOldPassword.setText("123456");
        b.etNewPasswrod.setText("654321");
        // The confirmation differs in its last digit, so the screen must refuse with a toast and
        // post nothing.
        b.etSurePassword.setText("654322");
        update.performClick();
        assertEquals(act.getString(R.string.the_new_password_and_the_confirmation_password_do_not_match), toast());
        assertNull(server.last("setPassword"));
        b.etSurePassword.setText("654321");
        update.performClick();
        assertEquals("545059286b4469278e62ba513f36fd54", call("setPassword").param("old_password")); // MD5("YQ" + password), as at login
        // The new password is sent as a fixed hash too, never compared as plain text here.
        assertEquals("b162a3e30c880d561e2f9399d975f60e", server.last("setPassword").param("new_password"));
        assertEquals("1001", server.last("setPassword").param("id"));
        // The password request carries the student id and type "1".
        assertEquals("1", server.last("setPassword").param("type"));
    }

    @Test
    public void personalRecord_listsClassesAndLinksToHeadTeacher() throws Exception {
        MyRecordAct act = (MyRecordAct) open(R.id.fl_record);
        assertEquals("1001", call("getStudentRecord").param("s_id"));
        RecyclerView rv = act.findViewById(R.id.rv_list);
        assertEquals("出勤率95.5%", ((android.widget.TextView) row(rv, 0).itemView.findViewById(R.id.tv_cq)).getText().toString());
        TextView toggle = row(rv, 0).itemView.findViewById(R.id.tv_status); // the last row starts open
        // The loop runs twice, so the toggle is shown to flip both ways each time: text "展开" with
        // ll_status GONE, then "收起" with it VISIBLE.
        for (int i = 0; i < 2; i++) {
            toggle.performClick();
            assertEquals("展开", toggle.getText().toString());
            assertEquals(View.GONE, row(rv, 0).itemView.findViewById(R.id.ll_status).getVisibility());
            toggle.performClick();
            assertEquals("收起", toggle.getText().toString());
            assertEquals(View.VISIBLE, row(rv, 0).itemView.findViewById(R.id.ll_status).getVisibility());
        }
        Activity contacts = tapAndOpen(row(rv, 0).itemView.findViewById(R.id.tv_teacher_name));
        // The head-teacher link opens the contacts screen with the "style" extra set to "1".
        assertEquals("1", contacts.getIntent().getStringExtra("style"));
    }

    @Test
    public void checkUpdate_downloadsTheNewVersionAndAsksToInstall() throws Exception {
        // Robolectric gives each test its own external storage; the static path was set in an earlier one
        com.yq008.partyschool.base.constant.Extra.saveApkPath = android.os.Environment.getExternalStorageDirectory() + "/apk/";
        // The storage permissions are granted ahead, so the download does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        my().getView().findViewById(R.id.check).performClick();
        assertEquals("1", call("versions").param("s_id"));
        // The update dialog appears only when the versions answer reports a newer version.
        waitFor(() -> updateDialog() != null);
        updateDialog().findViewById(R.id.btn_update_right).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick(); // "当前非WIFI状态，确认下载？"
        // A CommonHintDialog on top marks the end of the download, after which the file must exist
        // and not be empty.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.yq008.partyschool.base.ui.common.ui.dialog.CommonHintDialog);
        assertTrue(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "apk/partyschool.apk").length() > 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick(); // 立即安装
        Intent install = com.yq008.partyschool.AppDriver.runUntilNextActivity(5000);
        // The install prompt is an ACTION_VIEW intent with the Android package archive type.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void checkUpdate_currentVersionIsSaid() throws Exception {
        TabMyFragment my = my(); // its own requests answered before the server restarts
        // With b_azversion "1" and an empty download url, the app has to report that it is up to
        // date instead of offering an update.
        serveWith("versions.json", "{\"status\":1,\"msg\":\"\",\"data\":{\"b_azversion\":\"1\",\"b_androiddownurl\":\"\"}}");
        my.getView().findViewById(R.id.check).performClick();
        call("versions");
        waitFor(() -> "当前版本，已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // No update dialog may be showing after this answer.
        assertNull(updateDialog());
    }

    private static Dialog updateDialog() {
        // Only a dialog that is an UpDateDialog and still showing counts; the first one found is
        // returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof UpDateDialog && d.isShowing()) return d;
        return null;
    }

    @Test
    public void webPages_openWithTheirAddresses() throws Exception {
        // The ids are stored as strings so that they share one String[][] with the addresses; they
        // are parsed back below.
        String[][] pages = {{"" + R.id.fl_about, "http://portal.example/index.php/Home/H5/about"},
                {"" + R.id.fl_advise, "http://portal.example/index.php/Home/H5/complaint"},
                {"" + R.id.fl_platform_statistics, "http://portal.example/index.php/Home/H5/platform"},
                {"" + R.id.fl_share, "http://portal.example/index.php/Student/H5/APPDown"},
                {"" + R.id.fl_yscl, "http://portal.example/yscn.html"}};
        for (String[] p : pages) {
            my().getView().findViewById(Integer.parseInt(p[0])).performClick();
            Intent web = com.yq008.partyschool.AppDriver.runUntilNextActivity(5000);
            // The whole extras bundle is searched for the address, so the check does not depend on
            // the key name; the bundle's text is the failure message.
            assertTrue(web.getExtras().toString(), web.getExtras().toString().contains(p[1]));
        }
    }
}
