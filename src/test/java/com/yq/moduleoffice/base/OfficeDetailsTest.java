/*
 * Drives office items from the workbench's to-do list into their detail screens and checks what
 * each screen sends to a local SchoolServer when an item is answered, approved, revoked, or asked
 * for its PDF and related people. Every test goes through fromToDo. It starts the server on a data
 * directory, logs in as staff and switches the main pager to the workbench. It then opens 待办事项,
 * taps a row and asserts which detail class the tap starts before launching it. Tests then wait
 * for text, click, and read the server's recorded requests by method name through last or
 * requests. Some tests rewrite the server's JSON data files to force a failed answer or to add a
 * row.
 */
package com.yq.moduleoffice.base;

import static com.yq.moduleoffice.base.OfficeWorkbenchTest.click;
import static com.yq.moduleoffice.base.OfficeWorkbenchTest.toast;
import static com.yq.moduleoffice.base.OfficeWorkbenchTest.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.yq.moduleoffice.base.ui.details.OfficeAboutPeopleListAct;
import com.yq.moduleoffice.base.ui.details.PdfDetailsAct;
import com.yq.moduleoffice.base.ui.details.notice.OfficeNoticeDetailAct;
import com.yq.moduleoffice.base.ui.details.sign.OfficeSignDetailAct;
import com.yq.moduleoffice.base.ui.home.LeaveAct;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.ui.worker.home.Workbench;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import standin.SchoolServer;

/** Reading and answering office items (J6), their PDF (J7) and related people (J16), from the to-do list. */
@RunWith(RobolectricTestRunner.class)
public class OfficeDetailsTest extends OfficeTestBase {
    @Test
    public void noticeIsAnsweredWithARemark() throws Exception {
        // fromToDo asserts that the tapped row starts OfficeNoticeDetailAct, so a wrong route
        // fails here rather than at a later findViewById.
        Activity detail = fromToDo("[ 通知 ] 关于元旦放假安排的通知", OfficeNoticeDetailAct.class);
        waitText(detail, "全体职工");
        // The detail's load is checked by its parameters: the tapped row's id and type must reach
        // operateContent.
        SchoolServer.Recorded load = server.last("operateContent");
        assertEquals("601", load.params.get("id"));
        assertEquals("0", load.params.get("type"));
        ((EditText) detail.findViewById(R.id.edt)).setText("收到，按时放假");
        detail.findViewById(R.id.btn_sure_qt).performClick(); // type 0: no choice, no dialog
        // The screen closes only once the server has answered, so waiting on isFinishing also
        // waits for examineNotice to be recorded.
        AppDriver.runUntil(detail::isFinishing, 10000);
        SchoolServer.Recorded sent = server.last("examineNotice");
        // id and n_id are two different ids read from the sample data; the typed text travels as
        // advice with status 1.
        assertEquals("81", sent.params.get("id"));
        assertEquals("601", sent.params.get("n_id"));
        assertEquals("1", sent.params.get("status"));
        assertEquals("收到，按时放假", sent.params.get("advice"));
    }

    @Test
    public void meetingNoticeNeedsAChoiceAndItsLeaveOpensTheLeaveForm() throws Exception {
        Activity detail = fromToDo("[ 会议通知 ] 关于召开年终总结会议的通知", OfficeNoticeDetailAct.class);
        waitText(detail, "第一会议室");
        // Pressing 确定 before choosing a radio button is refused with a toast and sends nothing.
        detail.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择是否同意", toast());
        detail.findViewById(R.id.rb_man).performClick(); // 请假
        detail.findViewById(R.id.btn_sure).performClick();
        // Confirming 请假 with 是 starts LeaveAct with the notice's id instead of answering the
        // notice.
        AppDriver.dialogText("是").performClick();
        LeaveAct leave = (LeaveAct) AppDriver.next(LeaveAct.class.getName(), 5000);
        assertEquals("603", leave.getIntent().getStringExtra("n_id"));
        // The leave form arrives prefilled with the meeting's title, taken from the notice.
        assertEquals("年终总结会议", ((EditText) leave.findViewById(R.id.et_leave_title)).getText().toString());
        ((EditText) leave.findViewById(R.id.et_leave_cause)).setText("外出培训");
        leave.findViewById(R.id.btn_commit).performClick();
        AppDriver.runUntil(detail::isFinishing, 10000); // the leave's answer closes the notice too
        assertTrue(leave.isFinishing());
        SchoolServer.Recorded sent = server.last("subQjApply");
        assertEquals("603", sent.params.get("n_id"));
        assertEquals("QINGJIA", sent.params.get("type_flag"));
        // No examineNotice request is recorded, so the leave replaces the notice's answer rather
        // than adding to it.
        assertEquals(null, server.last("examineNotice"));
    }

    /** 同意, confirmed with 是: the detail closes once the server took it; what it sent. */
    private SchoolServer.Recorded agree(Activity detail) throws Exception {
        detail.findViewById(R.id.rb_woman).performClick(); // 同意
        detail.findViewById(R.id.btn_sure).performClick();
        AppDriver.dialogText("是").performClick();
        // The detail closes only after the server's answer, so the request returned is the one the
        // confirmed choice sent.
        AppDriver.runUntil(detail::isFinishing, 10000);
        return server.last("examine");
    }

    @Test
    public void signOffNeedsAChoiceThenSendsTheApproval() throws Exception {
        Activity detail = fromToDo("[ 用印申请 ] 年终总结用印审批", OfficeSignDetailAct.class);
        waitText(detail, "年终总结用印");
        // The refusal is checked first on the same screen; agree then picks 同意 and sends.
        detail.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择是否同意", toast());
        SchoolServer.Recorded sent = agree(detail);
        // type 12 and the e_id and o_id values come from the sample data, and 同意 goes out as
        // status 1.
        assertEquals("12", sent.params.get("type"));
        assertEquals("85", sent.params.get("id"));
        assertEquals("321", sent.params.get("e_id"));
        assertEquals("311", sent.params.get("o_id"));
        assertEquals("1", sent.params.get("status"));
    }

    @Test
    public void sentFileApprovalSendsItsReviewChoices() throws Exception {
        Activity detail = fromToDo("[ 发文 ] 关于印发年度工作要点的通知", OfficeSignDetailAct.class);
        waitText(detail, "关于印发年度工作要点的通知");
        detail.findViewById(R.id.rb_woman3).performClick(); // secret_review 1
        detail.findViewById(R.id.rb_man2).performClick(); // content_review 2
        // The review radios must be set before agree, because agree presses 确定 and waits for the
        // screen to close.
        SchoolServer.Recorded sent = agree(detail);
        assertEquals("87", sent.params.get("id"));
        assertEquals("1", sent.params.get("secret_review"));
        assertEquals("2", sent.params.get("content_review"));
    }

    @Test
    public void assistItemShowsItsContentAndIsApproved() throws Exception {
        Activity detail = fromToDo("[ 协办 ] 协助筹备年终总结会议", OfficeSignDetailAct.class);
        // This item shares the sign-off screen; waiting for its title shows its content has loaded
        // before the approval.
        waitText(detail, "协助筹备年终总结会议");
        SchoolServer.Recorded sent = agree(detail);
        assertEquals("89", sent.params.get("id"));
        assertEquals("1", sent.params.get("status"));
    }

    @Test
    public void studentLeaveApprovalSendsItsOwnStatus() throws Exception {
        Activity detail = fromToDo("[ 学员请假 ] 张三的请假申请", OfficeSignDetailAct.class);
        waitText(detail, "请假总天数：1天");
        // A student leave loads through approvalDetailList rather than operateContent, and no
        // field may render the literal text null.
        assertEquals("606", server.last("approvalDetailList").params.get("id"));
        assertNull(AppDriver.findText(detail.getWindow().getDecorView(), "null"));
        assertEquals("2025-12-16", ((android.widget.TextView) detail.findViewById(R.id.tv_end_time)).getText().toString());
        // CALL_PHONE is granted before the tap, so the tap goes straight to starting the tel:
        // activity checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        click(waitText(detail, "拨打电话"));
        assertEquals("tel:13800000001", AppDriver.runUntilNextActivity(5000).getData().toString()); // the student's phone
        // The good answer is saved, then replaced with a status-0 answer so that the first submit
        // fails; the saved bytes are written back for the retry.
        java.nio.file.Path answer = new java.io.File(server.getDataDir(), "approvalSubmit.json").toPath();
        byte[] ok = java.nio.file.Files.readAllBytes(answer);
        java.nio.file.Files.write(answer, "{\"status\":0,\"msg\":\"审批失败\"}".getBytes("UTF-8"));
        detail.findViewById(R.id.rb_woman).performClick(); // 同意
        detail.findViewById(R.id.btn_sure).performClick();
        AppDriver.dialogText("是").performClick();
        // This waits on the recorded request, not on isFinishing, because a failed submit leaves
        // the screen open.
        AppDriver.runUntil(() -> server.last("approvalSubmit") != null, 10000);
        java.nio.file.Files.write(answer, ok); // the retry after a failure
        // The retry keeps the radio choice already on screen and only presses 确定 and confirms
        // again.
        detail.findViewById(R.id.btn_sure).performClick();
        AppDriver.dialogText("是").performClick();
        AppDriver.runUntil(detail::isFinishing, 10000);
        // Two approvalSubmit requests show that the failure did not block a second send.
        assertEquals(2, server.requests("approvalSubmit").size());
        SchoolServer.Recorded sent = server.last("approvalSubmit");
        assertEquals("99", sent.params.get("sla_id"));
        assertEquals("2", sent.params.get("status")); // agree is 2 for type 20, on the retry too
    }

    @Test
    public void meetingTopicAsksForTheResolutionFollowUp() throws Exception {
        Activity detail = fromToDo("[ 校务会议 ] 党委理论学习中心组会议", OfficeSignDetailAct.class);
        waitText(detail, "校委委员");
        // findText without waiting is enough for the tab label, which is already laid out once the
        // content text is shown.
        AppDriver.findText(detail.getWindow().getDecorView(), "议题列表").performClick(); // the tab
        waitText(detail, "1、学习全会精神");
        click(waitText(detail, "决议追踪")); // the first topic's button
        // The follow-up request goes out while the screen stays open, so the test waits on the
        // server record.
        AppDriver.runUntil(() -> server.last("xwMeetEndNotice") != null, 10000);
        SchoolServer.Recorded sent = server.last("xwMeetEndNotice");
        assertEquals("95", sent.params.get("xwma_id"));
        assertEquals("96", sent.params.get("xwra_id"));
        // p_id is the same logged-in user's id that the other requests carry.
        assertEquals("2001", sent.params.get("p_id"));
    }

    @Test
    public void leaveNoticeIsRevoked() throws Exception {
        Activity detail = fromToDo("[ 休假通知 ] 李老师的休假申请", OfficeNoticeDetailAct.class);
        click(waitText(detail, "撤销休假"));
        // 撤销休假 asks for confirmation with 确定 before eliminateVacation is sent, and the screen
        // closes once that answer arrives.
        AppDriver.dialogText("确定").performClick();
        AppDriver.runUntil(detail::isFinishing, 10000);
        assertEquals("98", server.last("eliminateVacation").params.get("vacationa_id"));
    }

    @Test
    public void noticeMaterialOpensThePdf() throws Exception {
        // Storage permissions are granted up front so that the PDF screen can save the file
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity detail = fromToDo("[ 通知 ] 关于元旦放假安排的通知", OfficeNoticeDetailAct.class);
        waitText(detail, "全体职工");
        AppDriver.findText(detail.getWindow().getDecorView(), "相关资料").performClick(); // the tab
        click(waitText(detail, "放假安排.pdf"));
        AppActivity pdf = (AppActivity) AppDriver.next(PdfDetailsAct.class.getName(), 5000);
        // The PDF screen's title is the file name without its .pdf extension.
        assertEquals("放假安排", pdf.titleBar.getTitleView().getText().toString());
        AppDriver.runUntil(() -> server.last("myApplyInfo") != null, 10000);
        assertEquals("2001", server.last("myApplyInfo").params.get("p_id"));
        // The file is fetched by plain path, so downloaded scans all recorded requests for that
        // path rather than looking up a method name.
        AppDriver.runUntil(() -> downloaded("/Uploads/office/holiday.pdf"), 10000);
        assertTrue("the PDF was not fetched", downloaded("/Uploads/office/holiday.pdf"));
    }

    @Test
    public void signOffShowsItsRelatedPeopleToCall() throws Exception {
        Activity detail = fromToDo("[ 用印申请 ] 年终总结用印审批", OfficeSignDetailAct.class);
        waitText(detail, "年终总结用印");
        click(waitText(detail, "查看相关人员"));
        Activity people = AppDriver.next(OfficeAboutPeopleListAct.class.getName(), 5000);
        waitText(people, "职位:办公室主任");
        SchoolServer.Recorded asked = server.last("aboutPeopleList");
        // The people list is requested with the item's own id and type.
        assertEquals("85", asked.params.get("id"));
        assertEquals("12", asked.params.get("type"));
        // Row 0 has a phone number, so its phone icon starts ACTION_DIAL with a tel: URI; row 1
        // has none, so its message icon only shows a toast.
        Workbench.row(people, 0).findViewById(R.id.iv_phone).performClick();
        Intent dial = shadowOf(people).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000009", dial.getDataString());
        Workbench.row(people, 1).findViewById(R.id.iv_msg).performClick();
        assertEquals("暂无手机号", toast());
    }

    private boolean downloaded(String path) {
        // Returns true on the first recorded request whose path equals the given one, and false
        // after checking them all.
        for (SchoolServer.Recorded r : server.requests()) {
            if (path.equals(r.path)) return true;
        }
        return false;
    }

    /** A research result's notice (type 33) shows its record, and 查看相关人员 asks for that record's people. */
    @Test
    public void researchResultNoticeShowsItsRecord() throws Exception {
        // The data directory is edited before any server starts on it, so the added row and answer
        // are served from the first request.
        java.io.File data = AppDriver.sampleData();
        // The row goes right after the list's opening bracket, and its trailing comma keeps the
        // array valid ahead of the existing rows.
        insert(new java.io.File(data, "operateList.json"), "\"list\": [", "{\"title\": \"科研成果登记结果\", \"name\": \"科研处\", \"time\": \"1765515600\", \"type\": \"33\", "
                + "\"typeFlag\": \"2\", \"typeName\": \"科研成果\", \"id\": \"620\", \"p_localurl\": \"/Uploads/head/office.png\", \"viewFlag\": \"0\"},");
        // A case keyed on id 620 is added the same way, so only this item gets the new
        // operateContent answer.
        insert(new java.io.File(data, "operateContent.json"), "\"$cases\": [", "{\"when\": {\"id\": \"620\"}, \"answer\": {\"status\": 1, \"msg\": \"\", \"data\": {\"is_operate\": \"0\", "
                + "\"look_notice\": \"0\", \"apply_info\": {\"kycga_id\": \"95\", \"kycga_title\": \"党校教学改革研究\", \"p_name\": \"赵老师\", \"de_name\": \"科研处\", "
                + "\"kycga_cg_time\": \"1765515600\"}, \"history\": []}}},");
        // The edited directory is passed on, so fromToDo starts the server on it rather than on
        // the default data.
        Activity detail = fromToDo(data, "[ 科研成果 ] 科研成果登记结果", OfficeNoticeDetailAct.class);
        waitText(detail, "党校教学改革研究");
        click(waitText(detail, "查看相关人员"));
        AppDriver.next(OfficeAboutPeopleListAct.class.getName(), 5000);
        // The people list asks for its data after the activity starts, so the test waits for the
        // request.
        AppDriver.runUntil(() -> server.last("aboutPeopleList") != null, 10000);
        // The request carries the record's kycga_id from apply_info, not the row's id 620,
        // together with the row's type 33.
        assertEquals("95", server.last("aboutPeopleList").params.get("id"));
        assertEquals("33", server.last("aboutPeopleList").params.get("type"));
    }

    /** Puts {@code text} into the data file right after the last {@code after}. */
    private static void insert(java.io.File file, String after, String text) throws Exception {
        String json = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        // lastIndexOf picks the final occurrence of after, and the offset past it is where text
        // goes; the file is read and written as UTF-8 so the Chinese text survives.
        int at = json.lastIndexOf(after) + after.length();
        java.nio.file.Files.write(file.toPath(), (json.substring(0, at) + text + json.substring(at)).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Logs in as the staff member, opens the workbench's to-do list and taps the row {@code row}. */
    private Activity fromToDo(String row, Class<? extends Activity> expected) throws Exception {
        // Uses the default sample data directory.
        return fromToDo(AppDriver.sampleData(), row, expected);
    }

    private Activity fromToDo(java.io.File data, String row, Class<? extends Activity> expected) throws Exception {
        // Each call starts a new server and stores it in the shared server field, which every
        // later last and requests call in the test reads.
        server = new SchoolServer(data, PORT).start();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        // Index 2 of the main pager is the workbench tab; switching without smooth scroll lets its
        // tiles lay out at once.
        OfficeWorkbenchTest.find(main.getWindow().getDecorView(), ViewPager.class).setCurrentItem(2, false);
        // A one-element array lets the polling lambda hand the found tile out, because a lambda
        // can only capture effectively final locals.
        final View[] tile = new View[1];
        AppDriver.runUntil(() -> (tile[0] = AppDriver.findText(OfficeWorkbenchTest.workbench(main), "待办事项")) != null, 10000);
        assertNotNull("no tile 待办事项", tile[0]);
        click(tile[0]);
        // The to-do screen is named by class string, and next waits up to ten seconds for it to
        // start.
        Activity list = AppDriver.next("com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListAct", 10000);
        click(waitText(list, row));
        // The intent is checked against the expected class before AppDriver.start launches it, so
        // the returned activity is the item's detail.
        Intent open = AppDriver.runUntilNextActivity(5000);
        assertEquals(expected.getName(), open.getComponent().getClassName());
        return AppDriver.start(open);
    }
}
