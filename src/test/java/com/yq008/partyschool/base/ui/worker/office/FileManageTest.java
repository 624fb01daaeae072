/*
 * Checks the office file-management screen and a school-meeting detail reached from it. The
 * fileManage helper starts the server, grants storage permissions, opens 文件管理 from the workbench
 * and waits for the first document row. The meeting helper then switches to the 校务会议 tab and opens
 * one row, so every meeting check passes through both helpers in that order. The checks cover the
 * requests each tab sends, files opened as PDF or WPS intents and the 筛选 icon's visibility per
 * tab. They also cover an approval that is refused until a choice is made, and a transfer to
 * chosen people followed by the topic list.
 */
package com.yq008.partyschool.base.ui.worker.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.StaffStart;
import com.yq008.partyschool.base.ui.worker.office.detail.notice.NoticeDetail;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.SignDetail;
import com.yq008.partyschool.base.ui.worker.office.detail.xw.YTAct;
import com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingSelectPeopleAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.SchoolServer;

/** File management (worker 8u): 文件管理's four tabs; a school meeting's sign detail with its PDF, approval, transfer and topics. */
@RunWith(RobolectricTestRunner.class)
public class FileManageTest extends com.yq.moduleoffice.base.OfficeTestBase {
    private Activity fileManage() throws Exception {
        server = StaffStart.server();
        // Both storage permissions are granted before the workbench opens, since the checks later
        // open files that are downloaded first.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity files = StaffStart.workbench(StaffStart.main(), "文件管理");
        assertTrue(files instanceof FileManageAct);
        // The first 公文 row serves as the sign that the first list has arrived; later steps click
        // rows and would find none before then.
        StaffStart.runUntil(() -> StaffStart.shown(files, "关于印发2027年工作要点的通知"), 10000);
        return files;
    }

    /** Opens the 校务会议 tab's row {@code title}. */
    private Activity meeting(Activity files, String title) throws Exception {
        // The row is waited for after the tab switch because the tab's rows come from the server;
        // clicking at once could find no such title.
        StaffStart.click(files, "校务会议");
        StaffStart.runUntil(() -> StaffStart.shown(files, title), 10000);
        StaffStart.click(files, title);
        return StaffStart.next();
    }

    @Test
    public void tabsListTheirFiles() throws Exception {
        Activity files = fileManage();
        // Opening the screen alone has already sent officalView with an empty kind and xwMeetList
        // with status 1, type 10 and kind 2; both are read before any tab is touched.
        assertEquals("", server.last("officalView").param("kind"));
        SchoolServer.Recorded xw = server.last("xwMeetList");
        assertEquals("1", xw.param("status"));
        assertEquals("10", xw.param("type"));
        assertEquals("2", xw.param("kind"));

        StaffStart.click(files, "领导计划");
        assertTrue(StaffStart.runUntil(() -> StaffStart.shown(files, "领导周计划.pdf"), 10000));
        StaffStart.click(files, "领导周计划.pdf");
        Intent pdf = StaffStart.nextIntent();
        // The whole intent is the failure message, so a wrong path shows every extra that was
        // sent.
        assertEquals(pdf.toString(), "http://portal.example/Uploads/office/领导周计划.pdf", pdf.getStringExtra("path"));
        StaffStart.click(files, "会议");
        StaffStart.runUntil(() -> StaffStart.shown(files, "年终总结会会议材料"), 10000);
        StaffStart.click(files, "年终总结会会议材料");
        Intent wps = StaffStart.nextIntent(); // after the download
        assertEquals("cn.wps.moffice_eng", wps.getComponent().getPackageName());
        // Opening the meeting file also records updateNoticeSatus with that file's id, 521.
        assertEquals("521", server.last("updateNoticeSatus").param("id"));

        Activity topics = meeting(files, "[ 校务会议 ] 第九次校务会议题"); // typeFlag 2: the topics only
        assertTrue(topics instanceof NoticeDetail);
        assertTrue(StaffStart.runUntil(() -> StaffStart.shown(topics, "1、食堂改造"), 10000));
        // The 第九次 row leads to a NoticeDetail with typeFlag 2, while the 第十次 row used below leads
        // to a SignDetail with typeFlag 1.
        assertEquals("612", server.last("operateContent").param("id"));
        assertEquals("2", server.last("operateContent").param("typeFlag"));
    }

    /** 筛选 shows on the 公文 tab alone; its title filter and 重置. */
    @Test
    public void documentTabFilters() throws Exception {
        Activity files = fileManage();
        // The title bar's right image is the 筛选 icon; isShown follows it as the tabs change, and
        // only 公文 keeps it visible.
        View icon = ((com.yq008.basepro.applib.AppActivity) files).titleBar.getRightImageView();
        assertTrue(icon.isShown());
        StaffStart.click(files, "校务会议");
        assertFalse(icon.isShown());
        StaffStart.click(files, "公文");
        assertTrue(icon.isShown());
        filter(files, "安全", "关于印发2027年工作要点的通知");
        // filter and reset come from the base class; this row is the one whose title contains the
        // filter word 安全.
        assertTrue(StaffStart.shown(files, "关于开展冬季安全检查的通知"));
        reset(files, "关于印发2027年工作要点的通知");
    }

    @Test
    public void approvalNeedsAChoice() throws Exception {
        Activity detail = meeting(fileManage(), "[ 校务会议 ] 第十次校务会");
        assertTrue(detail instanceof SignDetail);
        // Both words must be on screen, because the steps below tap 提交 and read the approval
        // content.
        StaffStart.runUntil(() -> StaffStart.shown(detail, "签批内容") && StaffStart.shown(detail, "提交"), 10000);
        SchoolServer.Recorded open = server.last("operateContent");
        assertEquals("611", open.param("id"));
        assertEquals("1", open.param("typeFlag"));
        assertEquals("10", open.param("type"));
        assertTrue(StaffStart.runUntil(() -> { // PdfFm loads the form once the page is about to be drawn
            // Firing the pre-draw listeners by hand on every poll lets the form load start, and
            // the wait ends once a request for sign-601.pdf reaches the server.
            detail.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
            return server.requests().stream().anyMatch(r -> r.path.endsWith("/Uploads/office/sign-601.pdf"));
        }, 10000));
        android.support.v4.view.ViewPager pager = detail.findViewById(R.id.viewpager);
        // getCount() - 1 selects the last page, and the radio button at that same index must then
        // be checked, so pager and tab group stay in step.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1); // the last page has a tab of its own
        assertTrue(((RadioButton) ((RadioGroup) detail.findViewById(R.id.radio)).getChildAt(pager.getCurrentItem())).isChecked());
        pager.setCurrentItem(0);

        StaffStart.click(detail, "提交");
        assertEquals("请选择是否同意", StaffStart.toast());
        // The radio group and the advice field are looked up through the 提交 button's parent, so
        // they must sit in the same row as that button.
        View submit = AppDriver.findText(detail.getWindow().getDecorView(), "提交");
        View row = (View) submit.getParent();
        ((RadioButton) ((RadioGroup) row.findViewById(R.id.radio)).getChildAt(0)).setChecked(true);
        ((EditText) row.findViewById(R.id.edt)).setText("同意召开");
        StaffStart.tap(submit);
        AppDriver.dialogText("是").performClick();
        // The screen finishing marks the end of the submit, so the examine request read below has
        // already been recorded.
        assertTrue(StaffStart.runUntil(detail::isFinishing, 10000));
        SchoolServer.Recorded r = server.last("examine");
        assertEquals("10", r.param("type"));
        assertEquals("611", r.param("id"));
        assertEquals("88", r.param("e_id"));
        assertEquals("77", r.param("o_id"));
        // Status 1 follows from checking the group's first radio button, and the advice is the
        // text typed into the row's field.
        assertEquals("1", r.param("status"));
        assertEquals("同意召开", r.param("advice"));
    }

    @Test
    public void transferAndTopics() throws Exception {
        SignDetail detail = (SignDetail) meeting(fileManage(), "[ 校务会议 ] 第十次校务会");
        StaffStart.runUntil(() -> StaffStart.shown(detail, "分办"), 10000);
        // The title bar's right text is the 分办 action; confirming it with 是 opens the people
        // picker flagged with is_office.
        detail.titleBar.getRightTextView().performClick();
        AppDriver.dialogText("是").performClick();
        Activity people = StaffStart.next();
        assertTrue(people instanceof WorkMeetingSelectPeopleAct);
        assertTrue(people.getIntent().getBooleanExtra("is_office", false));
        StaffStart.runUntil(() -> people.findViewById(R.id.btn_sure) != null && StaffStart.shown(people, "校领导(2)"), 10000);
        people.findViewById(R.id.btn_sure).performClick();
        // Pressing 确定 with nobody checked only raises this toast; the group's checkbox is then
        // ticked through the parent of its 校领导(2) label.
        assertEquals("请选择审批人", StaffStart.toast());
        View group = (View) AppDriver.findText(people.getWindow().getDecorView(), "校领导(2)").getParent();
        group.findViewById(R.id.cb_check).performClick();
        people.findViewById(R.id.btn_sure).performClick();
        // Answering 否 here is what the recorded choosePersonSend carries as sms 2.
        AppDriver.dialogText("否").performClick();
        // Waiting for updateSignStatus is enough for both that request and choosePersonSend to be
        // recorded before they are read.
        StaffStart.runUntil(() -> server.last("updateSignStatus") != null, 10000);
        SchoolServer.Recorded send = server.last("choosePersonSend");
        assertEquals("611", send.param("id"));
        assertEquals("10", send.param("type"));
        assertEquals("2", send.param("sms"));
        // pIds is only required to contain 2002, and its whole value is the failure message.
        assertTrue(send.param("pIds"), send.param("pIds").contains("2002"));
        assertEquals("701", server.last("updateSignStatus").param("id"));

        // The picker has closed, so the steps continue on the detail screen's 议题列表 tab.
        StaffStart.click(detail, "议题列表");
        StaffStart.runUntil(() -> StaffStart.shown(detail, "1、年度预算"), 10000);
        assertTrue(StaffStart.shown(detail, "汇  报  人：赵科长")); // the topic's reporter and attendees, named once
        assertTrue(StaffStart.shown(detail, "列席人员：王主任"));
        StaffStart.click(detail, "1、年度预算");
        Activity topic = StaffStart.next();
        assertTrue(topic instanceof YTAct);
        StaffStart.runUntil(() -> server.last("findApplyInfo") != null, 10000);
        assertEquals("901", server.last("findApplyInfo").param("id"));
        // The topic screen asks findApplyInfo with the topic's id 901 and type 9.
        assertEquals("9", server.last("findApplyInfo").param("type"));
    }
}
