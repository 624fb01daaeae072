/*
 * Checks the meeting screens under 协同办公. The first check reads the stored login.json and switches
 * p_ismeeting to 1, so the user counts as a meeting admin. It then walks the three list tabs and
 * checks the request each tab and each row action sends. The second check uses the plain login and
 * confirms the approval tab is hidden. It presses 提交 on an empty application form and fills one
 * field after each refusal, so the order of the toasts shows the order of the form's checks. The
 * final addMeeting request is then compared field by field. The edit and back helpers pass results
 * from the editor and picker screens to the form.
 */
package com.yq008.partyschool.base.ui.worker.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.StaffStart;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingManagementAct;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingSelectPeopleAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;

import standin.SchoolServer;

/** Meetings (worker 10b): my page -> 协同办公 -> 会议管理, the three tabs and their actions, and the application form. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void tabsAttendDeleteAndApprove() throws Exception {
        // The replace needs the exact text "p_ismeeting": 0 in the file; with other spacing
        // nothing changes and the user stays a non-admin, as in the second check.
        String login = new String(Files.readAllBytes(Paths.get("stubs/server-data/login.json")), StandardCharsets.UTF_8);
        server = StaffStart.server("login.json", login.replace("\"p_ismeeting\": 0", "\"p_ismeeting\": 1")); // a meeting admin
        Activity act = StaffStart.mySystem(StaffStart.main(), "协同办公", "会议管理");
        assertTrue(act instanceof WorkMeetingManagementAct);
        StaffStart.runUntil(() -> StaffStart.shown(act, "党委中心组学习会"), 10000);
        assertEquals("1", server.last("getMeetingList").param("type"));
        assertEquals("2001", server.last("getMeetingList").param("p_id"));
        // 参加 is looked up inside that meeting's row alone, so a button of another row cannot be
        // hit.
        StaffStart.tap(StaffStart.findText(WorkSystemTest.row(act, "党委中心组学习会"), "参加"));
        StaffStart.runUntil(() -> StaffStart.shown(act, "已参加"), 10000);
        assertEquals("81", server.last("attendMeeting").param("m_id"));
        // Attending sends the meeting's id 81 as m_id along with the user's p_id.
        assertEquals("2001", server.last("attendMeeting").param("p_id"));

        StaffStart.click(act, "我的会议");
        StaffStart.runUntil(() -> StaffStart.shown(act, "年终总结会"), 10000);
        assertEquals("2", server.last("getMeetingList").param("type"));
        assertTrue(StaffStart.shown(act, "进度: 审核中"));
        WorkSystemTest.row(act, "年终总结会").findViewById(R.id.iv_delete).performClick();
        StaffStart.runUntil(() -> !StaffStart.shown(act, "年终总结会"), 10000);
        // The deleted row's meeting id, 82, is sent as m_id.
        assertEquals("82", server.last("delApplication").param("m_id"));

        StaffStart.click(act, "会议审批");
        StaffStart.runUntil(() -> StaffStart.shown(act, "教务会议"), 10000);
        assertEquals("3", server.last("getMeetingList").param("type"));
        StaffStart.tap(StaffStart.findText(WorkSystemTest.row(act, "教务会议"), "同意"));
        StaffStart.runUntil(() -> !StaffStart.shown(act, "教务会议"), 10000);
        assertEquals("91", server.last("verifyMeeting").param("m_id"));
        assertEquals("2", server.last("verifyMeeting").param("m_status"));
        StaffStart.tap(StaffStart.findText(WorkSystemTest.row(act, "后勤例会"), "反对"));
        StaffStart.runUntil(() -> !StaffStart.shown(act, "后勤例会"), 10000);
        assertEquals("92", server.last("verifyMeeting").param("m_id"));
        // The two approvals show the mapping: 同意 sends m_status 2 and 反对 sends m_status 3, and
        // each row leaves the list once answered.
        assertEquals("3", server.last("verifyMeeting").param("m_status"));
    }

    @Test
    public void applyChecksInOrderThenSends() throws Exception {
        server = StaffStart.server();
        Activity list = StaffStart.mySystem(StaffStart.main(), "协同办公", "会议管理");
        assertFalse(list.findViewById(R.id.tv_exam).isShown()); // not a meeting admin: no approval tab
        assertEquals(list.getColor(R.color.text_blue), ((TextView) list.findViewById(R.id.tv_meet)).getCurrentTextColor()); // the first tab is marked at opening
        StaffStart.runUntil(() -> StaffStart.shown(list, "党委中心组学习会"), 10000);
        StaffStart.click(list, "会议申请");
        WorkMeetingApplyAct act = (WorkMeetingApplyAct) StaffStart.next();
        assertEquals("李老师", ((TextView) act.findViewById(R.id.tv_name)).getText().toString());

        StaffStart.click(act, "提交");
        assertEquals("请选择会议时间", StaffStart.toast());
        StaffStart.tap(act.findViewById(R.id.tv_date));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView date = act.findViewById(R.id.tv_date);
        StaffStart.runUntil(() -> date.getText().length() > 0, 3000);
        String time = ((TextView) act.findViewById(R.id.tv_date)).getText().toString();
        // The field is parsed in the default time zone and cut to whole seconds, e.g. 1970-01-01
        // 00:01 read as UTC gives 60000 ms and so 60; m_time must carry this number.
        long seconds = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000;

        StaffStart.click(act, "提交");
        assertEquals("请选择会议地点", StaffStart.toast());
        StaffStart.click(act, "会议地点"); // the room row, found by its caption
        Activity rooms = StaffStart.next();
        StaffStart.runUntil(() -> StaffStart.shown(rooms, "第二会议室"), 10000);
        StaffStart.click(rooms, "第二会议室");
        // The picker has only finished; back passes its result to the form, and without it
        // tv_meetingRoom would stay empty.
        back(act, rooms);
        assertEquals("第二会议室", ((TextView) act.findViewById(R.id.tv_meetingRoom)).getText().toString());

        StaffStart.click(act, "提交");
        assertEquals("请输入标题内容", StaffStart.toast());
        edit(act, R.id.tv_meetingTitle, "年终总结会");
        StaffStart.click(act, "提交");
        assertEquals("请输入会议内容", StaffStart.toast());
        edit(act, R.id.tv_meetingContent, "各部门年终工作总结");

        StaffStart.click(act, "提交");
        assertEquals("请选择后勤保障", StaffStart.toast());
        StaffStart.tap(act.findViewById(R.id.tv_meetingLogistics));
        Activity logistics = StaffStart.next();
        StaffStart.runUntil(() -> StaffStart.shown(logistics, "茶水"), 10000);
        StaffStart.click(logistics, "投影仪");
        StaffStart.click(logistics, "茶水");
        StaffStart.click(logistics, "确定");
        back(act, logistics);
        // The two chosen logistics items appear in the field joined by a comma.
        assertEquals("投影仪,茶水", ((TextView) act.findViewById(R.id.tv_meetingLogistics)).getText().toString());

        StaffStart.click(act, "提交");
        assertEquals("请选择参会人员", StaffStart.toast());
        StaffStart.tap(act.findViewById(R.id.rv_meetingPeople));
        Activity people = StaffStart.next();
        assertTrue(people instanceof WorkMeetingSelectPeopleAct);
        StaffStart.runUntil(() -> StaffStart.shown(people, "校领导(2)"), 10000);
        StaffStart.click(people, "确定");
        // 确定 with nobody checked only raises this toast and leaves the picker open.
        assertEquals("请选中要添加的教职工", StaffStart.toast());
        RecyclerView rv = AppDriver.findView(people.getWindow().getDecorView(), RecyclerView.class);
        rv.findContainingItemView(StaffStart.findText(rv, "校领导(2)")).findViewById(R.id.cb_check).performClick();
        StaffStart.click(people, "确定");
        StaffStart.runUntil(people::isFinishing, 5000);
        assertTrue(people.isFinishing());

        // addMeeting must still be absent here, because every earlier 提交 was refused before any
        // request was sent.
        assertNull(server.last("addMeeting"));
        StaffStart.click(act, "提交");
        StaffStart.runUntil(() -> server.last("addMeeting") != null, 10000);
        SchoolServer.Recorded r = server.last("addMeeting");
        assertEquals("2001", r.param("p_id"));
        assertEquals(String.valueOf(seconds), r.param("m_time"));
        // The ids come from the choices above: cr_id 3 from 第二会议室, si_id_list from the two
        // logistics items and p_id_list from the checked 校领导(2) group of two people.
        assertEquals("3", r.param("cr_id"));
        assertEquals("年终总结会", r.param("m_title"));
        assertEquals("各部门年终工作总结", r.param("m_content"));
        assertEquals("[11,21]", r.param("si_id_list"));
        assertEquals("[2001,2002]", r.param("p_id_list"));
        // The success toast is polled because it may show after the request is recorded.
        StaffStart.runUntil(() -> "申请成功".equals(StaffStart.toast()), 5000);
    }

    /** Types {@code text} into the title/content editor opened from the row of {@code field}. */
    private static void edit(Activity act, int field, String text) throws Exception {
        // The editor is its own activity; its 确定 must finish it before back can hand the typed
        // text to the form.
        StaffStart.tap(act.findViewById(field));
        Activity editor = StaffStart.next();
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        StaffStart.click(editor, "确定");
        back(act, editor);
        assertEquals(text, ((TextView) act.findViewById(field)).getText().toString());
    }

    /** Hands the finished picker's result to the form. */
    private static void back(Activity form, Activity picker) throws Exception {
        assertTrue(picker.isFinishing());
        // receiveResult gives the form the result code and intent that the picker set, matched to
        // the intent that started the picker.
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The 100 ms wait lets the form apply the result before the caller reads its fields.
        StaffStart.runUntil(() -> false, 100);
    }
}
