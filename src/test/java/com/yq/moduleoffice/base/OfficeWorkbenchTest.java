/*
 * Runs the office jobs end to end from the logged-in staff home. tile starts a new SchoolServer,
 * opens a workbench tile and returns the screen it starts; each test then fills a form or list,
 * checks the refusal toasts in order, and reads the request the server recorded. Forms that start
 * pickers are driven by taking the started-for-result intent from Robolectric's shadow, launching
 * it with AppDriver.start and feeding its result back with receiveResult. The static helpers
 * waitText, toast, click, find and workbench are shared with OfficeDetailsTest. Each test fills
 * the shared server field before it reads requests, either through tile or directly.
 */
package com.yq.moduleoffice.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.yq.moduleoffice.base.ui.details.notice.OfficeNoticeDetailAct;
import com.yq.moduleoffice.base.ui.details.sign.OfficeSignDetailAct;
import com.yq.moduleoffice.base.ui.home.LeaveAct;
import com.yq.moduleoffice.base.ui.home.LeaveApplyAct;
import com.yq.moduleoffice.base.ui.home.plan.AddPlanAct;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.ab.AbLocationActivity;
import com.yq008.partyschool.base.ui.worker.home.TabHomeFragment2;
import com.yq008.partyschool.base.view.TopMiddlePopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Date;

import standin.SchoolServer;

/** The office jobs, reached from the app's start: staff login -> workbench tile -> route. */
@RunWith(RobolectricTestRunner.class)
public class OfficeWorkbenchTest extends OfficeTestBase {
    @Test
    public void myApplicationsOpenTheirDetail() throws Exception {
        // tile waits for the named screen class to start, so the returned activity is already the
        // query list.
        Activity list = tile("我的申请", "com.yq.moduleoffice.base.ui.home.query.OfficeQueryListAct");
        View row = waitText(list, "用印申请年终总结用印");
        assertEquals(2, server.requests("myApply").size()); // both pages: status 1 and 2
        assertEquals("2001", server.last("myApply").params.get("p_id"));
        otherRows(list, "用印申请三季度工作总结用印", "用印申请年终总结用印"); // 已完成 (status 2): other rows
        click(row);
        Intent detail = AppDriver.runUntilNextActivity(5000);
        assertEquals(OfficeSignDetailAct.class.getName(), detail.getComponent().getClassName());
        // The row passes its id and isMyOffice true, and the detail then loads through myApplyInfo
        // as the applicant's view.
        assertEquals("502", detail.getStringExtra("id"));
        assertTrue(detail.getBooleanExtra("isMyOffice", false));
        waitText(AppDriver.start(detail), "年终总结用印"); // the applicant's detail
        assertEquals("502", server.last("myApplyInfo").params.get("id"));
        filter(list, "会议", "用印申请年终总结用印");
        reset(list, "用印申请年终总结用印");
        // type picks the 用印申请 category in the filter popup, and the meeting row must then leave
        // the list.
        type(list, "用印申请", "会议申请十二月中心组学习会议");
        waitText(list, "用印申请年终总结用印");
        // After the type filter the list is asked for again, this time with type 12.
        assertEquals("12", server.last("myApply").params.get("type"));
    }

    @Test
    public void toDoListOpensANotice() throws Exception {
        Activity list = tile("待办事项", "com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListAct");
        View row = waitText(list, "[ 通知 ] 关于元旦放假安排的通知");
        assertEquals("", server.last("operateList").params.get("type")); // 99: every type
        otherRows(list, "[ 用印申请 ] 十一月份办公用品采购用印审批", "[ 用印申请 ] 年终总结用印审批"); // 已处理 (status 1)
        click(row);
        Intent detail = AppDriver.runUntilNextActivity(5000);
        assertEquals(OfficeNoticeDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("601", detail.getStringExtra("id"));
        View page = list.getWindow().getDecorView(); // the list fragment's page
        // A row whose item has a photo path gets a drawable in its title_iv.
        assertNotNull(photo(page, "[ 用印申请 ] 年终总结用印审批").getDrawable());
        View popup = chose(list); // the search popup
        assertEquals(android.graphics.PixelFormat.OPAQUE, popup.findViewById(R.id.popup_anima).getBackground().getOpacity()); // a sheet of its own over the list
        assertNotNull(((ImageView) popup.findViewById(R.id.iv_close)).getDrawable());
        filter(list, "请假", "[ 用印申请 ] 年终总结用印审批");
        assertNull(photo(page, "[ 学员请假 ] 张三的请假申请").getDrawable()); // a row without a photo shows none
        reset(list, "[ 用印申请 ] 年终总结用印审批");
        assertEquals("", server.last("operateList").params.get("type")); // still every type
        type(list, "用印申请", "[ 通知 ] 关于元旦放假安排的通知");
        waitText(list, "[ 用印申请 ] 年终总结用印审批");
        assertEquals("12", server.last("operateList").params.get("type"));
    }

    /** 筛选 -> 类型 {@code name} (the stand-in's typeList) -> 确定: the row {@code hidden} goes from the list. */
    private static void type(Activity list, String name, String hidden) throws Exception {
        // chose opens the filter popup; the type list opens as a separate popup window, so it is
        // read through Robolectric's latest popup window.
        View popup = chose(list);
        popup.findViewById(R.id.type_et).performClick();
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(com.yq008.partyschool.base.ui.worker.home.Workbench.waitText(types, name));
        popup.findViewById(R.id.btn_sure).performClick();
        // gone waits for the hidden row to disappear, which shows the chosen type reached the
        // list.
        gone(list, hidden);
    }

    /** The pager's second page (the done items) shows {@code done} and not {@code open}; the first, not {@code done}. */
    static void otherRows(Activity list, String done, String open) throws Exception {
        // Pages are taken from the pager's adapter by index: page 0 holds the open items and page
        // 1 the done ones.
        ViewPager pager = find(list.getWindow().getDecorView(), ViewPager.class);
        View first = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        View second = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // Only the done row is waited for; the two null checks then run at once against the lists
        // as they are.
        assertTrue("not shown: " + done, AppDriver.runUntil(() -> AppDriver.findText(second, done) != null, 10000));
        assertNull(AppDriver.findText(second, open));
        assertNull(AppDriver.findText(first, done));
    }

    private static ImageView photo(View list, String title) {
        // Climbs from the title text to the first ancestor that holds a title_iv, which is that
        // row's image view.
        View row = AppDriver.findText(list, title);
        while (row.findViewById(R.id.title_iv) == null) row = (View) row.getParent();
        return row.findViewById(R.id.title_iv);
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void weeklyPlanAddsAPlanFromAnImportantItem() throws Exception {
        // The w360dp-h740dp qualifier gives a phone-sized screen, so cells and fields below the
        // fold need scrolling.
        AppActivity week = (AppActivity) tile("一周计划表", "com.yq.moduleoffice.base.ui.home.plan.WorkPlanAct");
        waitText(week, "主持校务会议");
        assertEquals("2001", server.last("workPlanIndex").params.get("p_id"));
        // The date label's parent is the day column that holds its am and pm cells.
        View monday = (View) waitText(week, "12-14").getParent();
        TextView am = monday.findViewById(R.id.tv_am); // the marked cell, in red
        assertEquals("上午", am.getText().toString());
        assertEquals(week.getResources().getColor(R.color.text_red), am.getCurrentTextColor());
        View plans = week.findViewById(R.id.rv_work_plan);
        shown(monday.findViewById(R.id.tv_pm)).performClick(); // an afternoon without plans
        // Choosing an empty afternoon clears the plan list, which this polls for up to five
        // seconds.
        AppDriver.runUntil(() -> AppDriver.findText(plans, "主持校务会议") == null, 5000);
        assertNull(AppDriver.findText(plans, "主持校务会议"));
        week.findViewById(R.id.iv_right).performClick(); // the next week: its first cell's entries
        AppDriver.runUntil(() -> AppDriver.findText(plans, "年终工作总结会") != null, 10000);
        assertNotNull(AppDriver.findText(plans, "年终工作总结会"));
        assertNull(AppDriver.findText(plans, "主持校务会议"));
        // The title bar's right text opens AddPlanAct.
        week.titleBar.getRightTextView().performClick();
        AddPlanAct add = (AddPlanAct) AppDriver.next(AddPlanAct.class.getName(), 5000);
        add.findViewById(R.id.tv_send).performClick();
        // An empty form is refused on its address first, before any other field.
        assertEquals("请输入地址", toast());
        add.findViewById(R.id.tv_choose).performClick();
        // tv_choose starts a picker for result; the picked important item fills the address, and
        // its id is later sent as zya_id.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity items = AppDriver.start(pick);
        click(waitText(items, "参加全市党校工作会议"));
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(items).getResultIntent());
        add.findViewById(R.id.tv_send).performClick();
        // With the address set, the next missing field is the end time.
        assertEquals("请输入结束时间", toast());
        // onTimeSelect is called directly with the end-time view as its target, skipping the time
        // dialog. The deprecated Date constructor takes the year minus 1900 and a zero-based
        // month, so month 11 appears as 12 in the sent strings.
        add.onTimeSelect(new Date(2026 - 1900, 11, 16, 11, 0), add.findViewById(R.id.tv_end_time));
        add.findViewById(R.id.tv_send).performClick();
        AppDriver.runUntil(add::isFinishing, 10000);
        SchoolServer.Recorded sent = server.last("workPlanSubmit");
        assertEquals("71", sent.params.get("zya_id"));
        assertEquals("市委大礼堂", sent.params.get("address"));
        assertEquals("2026-12-16 09:00", sent.params.get("stime"));
        assertEquals("2026-12-16 11:00", sent.params.get("etime"));
    }

    @Test
    public void importantMatterNeedsFlowTimeAndPlace() throws Exception {
        Activity form = tile("重要事项报送", "com.yq.moduleoffice.base.ui.home.points.PointsThingsAct");
        // loaded waits for zyApplyPage and then half a second more, so the page's answer is on
        // screen before the taps.
        loaded("zyApplyPage");
        View send = form.findViewById(R.id.tv_send);
        send.performClick();
        assertEquals("请选择申请流程", toast());
        form.findViewById(R.id.tv_flow).performClick();
        AppDriver.dialogText("确定").performClick(); // the first rule
        pickPeople(form, R.id.tv_flow); // then 指定到人: the last choice wins
        send.performClick();
        assertEquals("请选择时间", toast());
        form.findViewById(R.id.tv_time).performClick();
        AppDriver.dialogText("确定").performClick();
        send.performClick();
        assertEquals("请选择地点", toast());
        form.findViewById(R.id.tv_location).performClick();
        // Places come from the shared TopMiddlePopup, so popupItem finds and taps the row there.
        popupItem("报告厅").performClick();
        View person = form.findViewById(R.id.et_person), otherHy = form.findViewById(R.id.et_other_hy);
        assertFalse(person.isShown() || otherHy.isShown()); // each 事项 shows its own fields
        form.findViewById(R.id.tv_thing).performClick();
        popupItem("来授课领导/专家").performClick();
        // Only 来授课领导/专家 shows the person field; its typed name is sent as teaching.
        assertTrue(person.isShown() && !otherHy.isShown());
        ((EditText) person).setText("张教授");
        pickDepartments(form); // 接待部门 with nothing ticked stays unchosen
        assertEquals("", ((TextView) form.findViewById(R.id.tv_department)).getText().toString());
        pickDepartments(form, "校领导", "教学科"); // 教务处's 教学科
        send.performClick();
        AppDriver.runUntil(form::isFinishing, 10000);
        SchoolServer.Recorded sent = server.last("zyApplySubmit");
        // r_id is absent because choosing 指定到人 replaced the rule; sendPerson lists the ticked
        // leaders' ids, and de_id joins the chosen departments' ids with commas.
        assertNull(sent.params.get("r_id"));
        assertEquals("2001,2002", sent.params.get("sendPerson"));
        assertEquals("42", sent.params.get("cr_id"));
        assertEquals("1,21", sent.params.get("de_id"));
        assertEquals("2", sent.params.get("type"));
        assertEquals("张教授", sent.params.get("teaching"));
    }

    private static void pickDepartments(Activity form, String... names) throws Exception {
        // With no names, the picker is confirmed with nothing ticked. 教学科 sits inside 教务处, so that
        // group is opened before its box is ticked.
        form.findViewById(R.id.tv_department).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity groups = AppDriver.start(pick);
        waitText(groups, "校领导");
        for (String name : names) {
            if (name.equals("教学科")) click(waitText(groups, "教务处"));
            ((View) waitText(groups, name).getParent()).findViewById(R.id.cb_check).performClick();
        }
        groups.findViewById(R.id.btn_sure).performClick();
        // The picker must finish before its result code and intent are read back into the form.
        AppDriver.runUntil(groups::isFinishing, 5000);
        shadowOf(form).receiveResult(pick, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void meetingApplicationChecksTitleFlowPhoneAndRoom() throws Exception {
        Activity form = tile("会议申请", "com.yq.moduleoffice.base.ui.home.apply.MyApplyAct");
        loaded("hyApplyPage");
        assertFalse(form.findViewById(R.id.tv_time_begin2).isShown()); // the second time slot is added on demand
        View send = form.findViewById(R.id.tv_send);
        send.performClick();
        assertEquals("请输入内容标题", toast());
        ((EditText) form.findViewById(R.id.et_conference_name)).setText("年终工作会议");
        send.performClick();
        assertEquals("请选择申请流程", toast());
        pickPeople(form, R.id.tv_conference_rule); // then a rule: the last choice wins
        form.findViewById(R.id.tv_conference_rule).performClick();
        AppDriver.dialogText("确定").performClick();
        ((EditText) form.findViewById(R.id.et_conference_phone)).setText("1380000");
        send.performClick();
        assertEquals("请输入11位手机号", toast());
        // The room popup refuses to open until a meeting time is chosen.
        form.findViewById(R.id.tv_location1).performClick();
        assertEquals("请先选择会议时间", toast());
        form.findViewById(R.id.tv_time_begin).performClick();
        AppDriver.dialogText("确定").performClick();
        form.findViewById(R.id.tv_end_time).performClick();
        AppDriver.dialogText("确定").performClick();
        pickRoom(form, "报告厅");
        // The room check is a server request, so the test waits for the taken-room toast instead
        // of reading it at once.
        AppDriver.runUntil(() -> "当前教室已经被使用,请重新选择".equals(toast()), 10000);
        assertEquals("当前教室已经被使用,请重新选择", toast());
        pickRoom(form, "第一会议室");
        java.lang.reflect.Field roomId = form.getClass().getDeclaredField("cr_id"); // set by the free-room answer
        roomId.setAccessible(true);
        // Polls the private cr_id until it is non-null; setAccessible has already made it
        // readable, so the catch only turns an unexpected failure into a test error.
        AppDriver.runUntil(() -> {
            try {
                return roomId.get(form) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 10000);
        ((EditText) shown(form.findViewById(R.id.et_conference_phone))).setText("13800000002");
        // A temporary file that begins with the PDF header is picked as the agenda through the
        // tv_data button, and its name must appear in the sent file parameter.
        File agenda = new File(java.nio.file.Files.createTempDirectory("meeting").toFile(), "会议议程.pdf");
        java.nio.file.Files.write(agenda.toPath(), "%PDF-1.4".getBytes());
        pickFile(form, agenda, shown(form.findViewById(R.id.tv_data)).getId());
        shown(send).performClick();
        AppDriver.runUntil(form::isFinishing, 10000);
        assertEquals("申请成功,请在我的申请中查看", toast()); // the words once
        SchoolServer.Recorded sent = server.last("hyApplyData");
        assertEquals("21", sent.params.get("r_id"));
        assertEquals("", sent.params.get("sendPerson")); // no people: the rule came last
        assertEquals("41", sent.params.get("cr_id"));
        assertEquals("年终工作会议", sent.params.get("title"));
        assertTrue(sent.params.get("file"), sent.params.get("file").contains("会议议程.pdf"));
    }

    /** {@code v}, brought whole onto the phone's screen as a finger would, scrolling what scrolls. */
    static View shown(View v) {
        // requestRectangleOnScreen with immediate true asks each scrolling parent to bring the
        // whole view into sight. The global visible rect must then match the view's full width and
        // height, or the assertion fails.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Rect r = new Rect();
        assertTrue("not on screen", v.getGlobalVisibleRect(r) && r.height() == v.getHeight() && r.width() == v.getWidth());
        return v;
    }

    /** Waits for the page's request, then lets its answer reach the screen. */
    private void loaded(String method) throws Exception {
        // The first wait ends when the page's request is recorded; the second has a condition that
        // is never true, so it always waits the full 500 ms for the answer to be drawn.
        AppDriver.runUntil(() -> server.last(method) != null, 10000);
        AppDriver.runUntil(() -> false, 500);
    }

    /** Chooses 指定到人, the flow picker's last entry, and the school leaders in the people picker. */
    private static void pickPeople(Activity form, int flow) throws Exception {
        form.findViewById(flow).performClick();
        // The flow dialog's NumberPicker is set to its maximum value, the last entry 指定到人;
        // confirming it starts the people picker for result.
        NumberPicker wheel = AppDriver.findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(wheel.getMaxValue());
        AppDriver.dialogText("确定").performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity people = AppDriver.start(pick);
        ((View) waitText(people, "校领导(2)").getParent()).findViewById(R.id.cb_check).performClick();
        people.findViewById(R.id.btn_sure).performClick();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(people).getResultIntent());
    }

    private static void pickRoom(Activity form, String room) throws Exception {
        // Each call reopens the room popup, so a refused room can be replaced by another one.
        form.findViewById(R.id.tv_location1).performClick();
        popupItem(room).performClick();
    }

    /** The row {@code text} of the screens' shared list popup, once laid out. */
    static View popupItem(String text) throws Exception {
        // The popup is reached through TopMiddlePopup.getInstance, not through the activity, and
        // its row is polled for up to three seconds.
        View content = TopMiddlePopup.getInstance(null).getContentView();
        final View[] v = new View[1];
        AppDriver.runUntil(() -> (v[0] = AppDriver.findText(content, text)) != null, 3000);
        assertNotNull("no popup row " + text, v[0]);
        while (!v[0].hasOnClickListeners()) v[0] = (View) v[0].getParent();
        return v[0];
    }

    @Test
    public void sealApplicationPicksASealAndAFlow() throws Exception {
        Activity form = tile("用印", "com.yq.moduleoffice.base.ui.home.SealApplyForAct");
        waitText(form, "王主任"); // prefilled by sealApply
        View commit = form.findViewById(R.id.btn_commit);
        commit.performClick();
        // The material name is the first field checked on commit.
        assertEquals("请填写用印材料名称", toast());
        form.findViewById(R.id.tv_type).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        AppActivity seals = (AppActivity) AppDriver.start(pick);
        // Clicking checks the seal and redraws the list, so the row is looked up again after a
        // short wait rather than reused.
        click(waitText(seals, "办公室章")); // checked
        AppDriver.runUntil(() -> false, 300);
        View row = waitText(seals, "办公室章"); // once the list has redrawn
        while (row.findViewById(R.id.iv_close) == null) row = (View) row.getParent();
        row.findViewById(R.id.iv_close).performClick();
        // The delete icon refuses to remove the checked seal.
        assertEquals("选中印章不可删除", toast());
        // The title bar's right text ends the picker, and its result intent carries the chosen
        // seal back to the form.
        seals.titleBar.getRightTextView().performClick();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(seals).getResultIntent());
        ((EditText) form.findViewById(R.id.et_name)).setText("年终总结");
        ((EditText) form.findViewById(R.id.et_number)).setText("2");
        form.findViewById(R.id.tv_way).performClick();
        AppDriver.dialogText("确定").performClick(); // 电子印章
        commit.performClick();
        AppDriver.dialogText("确定").performClick(); // the first flow
        AppDriver.runUntil(() -> server.last("subSealApply") != null, 10000);
        SchoolServer.Recorded sent = server.last("subSealApply");
        // st_id is the picked seal's id, way 1 follows the dialog's default choice, and r_id is
        // the first flow's id.
        assertEquals("52", sent.params.get("st_id"));
        assertEquals("1", sent.params.get("way"));
        assertEquals("11", sent.params.get("r_id"));
        assertEquals("赵会计", sent.params.get("seal_people"));
    }

    @Test
    public void leaveApplicationChecksTitleAndTimeOrder() throws Exception {
        // The cast to LeaveApplyAct lets the test call onTimeSelect directly instead of going
        // through a time dialog.
        LeaveApplyAct form = (LeaveApplyAct) tile("请假申请", LeaveApplyAct.class.getName());
        View commit = form.findViewById(R.id.btn_commit);
        commit.performClick();
        assertEquals("请输入请假标题", toast());
        form.findViewById(R.id.ll_time).performClick(); // a time range
        View start = form.findViewById(R.id.tv_start_time), end = form.findViewById(R.id.tv_end_time);
        end.performClick();
        // The end time cannot be picked before a start time has been set.
        assertEquals("请先选择开始时间", toast());
        form.onTimeSelect(new Date(2026 - 1900, 11, 16, 9, 0), start);
        form.onTimeSelect(new Date(2026 - 1900, 11, 16, 8, 0), end);
        // An end time before the start time is refused with a toast.
        assertEquals("结束时间不能小于开始时间", toast());
        form.onTimeSelect(new Date(2026 - 1900, 11, 16, 9, 0), start); // the refused end was not kept
        assertEquals("结束时间不能小于开始时间", toast());
        form.onTimeSelect(new Date(2026 - 1900, 11, 16, 17, 0), end);
        // Once both times are valid the form asks getRule with them, and the sent end_time uses
        // the yyyy-MM-dd HH:mm form.
        loaded("getRule");
        assertEquals("2026-12-16 17:00", server.last("getRule").params.get("end_time"));
        form.onTimeSelect(new Date(2026 - 1900, 11, 16, 18, 0), start);
        assertEquals("开始时间不能大于结束时间", toast()); // refused, and the 9:00 start stays
        ((EditText) form.findViewById(R.id.et_leave_title)).setText("家中有事");
        ((EditText) form.findViewById(R.id.et_leave_cause)).setText("处理家事");
        form.findViewById(R.id.et_leave_type).performClick();
        // The leave type comes from the shared popup, and 病假 is sent as type_id 2.
        popupItem("病假").performClick();
        commit.performClick();
        AppDriver.runUntil(() -> server.last("subVacationApply") != null, 10000);
        SchoolServer.Recorded sent = server.last("subVacationApply");
        // sTime keeps the 9:00 start, because the later 18:00 start was refused.
        assertEquals("61", sent.params.get("r_id"));
        assertEquals("2", sent.params.get("type_id"));
        assertEquals("2026-12-16 09:00", sent.params.get("sTime"));
        assertEquals("[]", sent.params.get("pics")); // no file attached
    }

    @Test
    public void noticeRefusesAFileTypeAndSendsBodyAndAttachment() throws Exception {
        Activity form = tile("发起通知", "com.yq.moduleoffice.base.ui.home.notice.NoticeAct");
        View send = form.findViewById(R.id.tv_send);
        send.performClick();
        assertEquals("请输入标题", toast());
        File dir = java.nio.file.Files.createTempDirectory("notice").toFile();
        // The .exe is refused by its name alone; the file is never written.
        pickFile(form, new File(dir, "工具.exe"));
        assertEquals("不支持上传该文件，请重新选择", toast());
        File body = new File(dir, "通知正文.pdf");
        java.nio.file.Files.write(body.toPath(), "%PDF-1.4".getBytes());
        // The PDF goes through tv_add_main as the notice body, and the spreadsheet goes through
        // the attachment button.
        pickFile(form, body);
        File sheet = new File(dir, "值班表.xlsx");
        java.nio.file.Files.write(sheet.toPath(), "PK".getBytes());
        pickFile(form, sheet, R.id.tv_add_attachment);
        ((EditText) form.findViewById(R.id.et_title_name)).setText("关于元旦放假的通知");
        assertTrue("发送 below what it sends", AppDriver.below(form.findViewById(R.id.rb_attachment_yes), send));
        send.performClick();
        AppDriver.runUntil(() -> server.last("noticeApplySubmit") != null, 10000);
        SchoolServer.Recorded sent = server.last("noticeApplySubmit");
        assertEquals("关于元旦放假的通知", sent.params.get("title"));
        assertEquals("0", sent.params.get("range_type")); // all staff
        SchoolServer.Recorded upload = server.last("uploadFiles");
        // Both files go up in one uploadFiles request. Each uploaded path must then appear, with
        // its name, in main_file for the PDF or in other_file for the spreadsheet.
        assertEquals(2, upload.files.size());
        for (SchoolServer.UploadedFile f : upload.files.values()) {
            String sentFiles = sent.params.get(f.fileName.endsWith(".pdf") ? "main_file" : "other_file");
            assertTrue(sentFiles, sentFiles.contains(f.fileName) && sentFiles.contains(f.path));
        }
    }

    private static void pickFile(Activity form, File file) {
        // Defaults to the main-file button.
        pickFile(form, file, R.id.tv_add_main);
    }

    private static void pickFile(Activity form, File file, int button) {
        form.findViewById(button).performClick();
        // The file chooser's intent is answered directly with a file Uri, so no picker activity
        // runs.
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
    }

    /** The served map SDK gets no fix under Robolectric: fixes go to the screen's location callback. */
    @Test
    public void clockInOnlyWithinTheRadius() throws Exception {
        Activity clock = tile("考勤打卡", "com.yq.moduleoffice.base.ui.home.attendance_dtkq.AttendanceAct");
        waitText(clock, "上班时间:08:30");
        // The private locationListener is read by reflection from AbLocationActivity, so fixes can
        // be pushed into the screen by hand.
        Field f = AbLocationActivity.class.getDeclaredField("locationListener");
        f.setAccessible(true);
        AMapLocationListener gps = (AMapLocationListener) f.get(clock);
        gps.onLocationChanged(fix(106.56, 29.56)); // about 970 m east of the school
        assertEquals(clock.findViewById(R.id.tv_find_am), AppDriver.findText(clock.getWindow().getDecorView(), "打卡定位")); // the map link by its word
        click(waitText(clock, "签到")); // the sign button by its word
        // The toast gives the remaining distance in metres; the pattern accepts any three-digit
        // value that starts with 9.
        assertTrue(toast(), toast().matches("您距离考勤范围还有9[0-9]{2}米"));
        // This fix counts as inside the radius, since the sign request below is sent with these
        // coordinates.
        gps.onLocationChanged(fix(106.5505, 29.5601));
        File sign = new File(server.getDataDir(), "personnelAttendanceSign.json");
        byte[] answer = java.nio.file.Files.readAllBytes(sign.toPath());
        java.nio.file.Files.write(sign.toPath(), "<html>502</html>".getBytes()); // a failed sign closes its loading dialog
        clock.findViewById(R.id.btn_attendance_am).performClick();
        // The loading dialog is captured right after the tap, as the latest dialog shown.
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppDriver.runUntil(() -> server.last("personnelAttendanceSign") != null && !loading.isShowing(), 10000);
        assertFalse(loading.isShowing());
        java.nio.file.Files.write(sign.toPath(), answer);
        // Recorded requests are cleared, so the sign request read below is the retry's and not the
        // failed one.
        server.clearRequests();
        clock.findViewById(R.id.btn_attendance_am).performClick();
        AppDriver.runUntil(() -> server.last("personnelAttendanceSign") != null, 10000);
        SchoolServer.Recorded sent = server.last("personnelAttendanceSign");
        assertEquals("106.5505,29.5601", sent.params.get("location"));
        // ap is 1 for the am sign button.
        assertEquals("1", sent.params.get("ap"));
    }

    /**
     * Longitude is set before latitude, the same lng,lat order the sign request sends in location.
     */
    private static AMapLocation fix(double lng, double lat) {
        AMapLocation l = new AMapLocation("gps");
        l.setLongitude(lng);
        l.setLatitude(lat);
        l.setAddress("示例市人民路1号");
        return l;
    }

    @Test
    public void messageTabToDoCategoriesOpenTheirList() throws Exception {
        // These tests start from the message tab, so they create the server and log in themselves
        // instead of calling tile.
        server = new SchoolServer(AppDriver.sampleData(), PORT).start();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        click(waitText(main, "待办审批")); // the message tab's type-1 row
        Activity backlog = AppDriver.next("com.yq.moduleoffice.base.ui.home.backlog.BacklogListAct", 10000);
        // The backlog screen gets a HOME extra whose value is HOME as well.
        assertEquals("HOME", backlog.getIntent().getStringExtra("HOME"));
        click(waitText(backlog, "用印申请"));
        Intent list = AppDriver.runUntilNextActivity(5000);
        assertEquals("com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListAct", list.getComponent().getClassName());
        // 用印申请 opens the to-do list with type 12 as an int extra and kind 2 as a string extra.
        assertEquals(12, list.getIntExtra("type", 0));
        assertEquals("2", list.getStringExtra("kind"));
    }

    @Test
    public void messageTabNoticesOpenTheirDetail() throws Exception {
        server = new SchoolServer(AppDriver.sampleData(), PORT).start();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        click(waitText(main, "教务通知")); // a type-2 row
        AppActivity notices = (AppActivity) AppDriver.next("com.yq.moduleoffice.base.ui.home.notice.NoticeListAct", 10000);
        assertEquals("教务通知", notices.titleBar.getTitleView().getText().toString());
        View row = waitText(notices, "关于元旦放假安排的通知");
        assertEquals("2001", server.last("noticeList").params.get("p_id"));
        while (row.findViewById(R.id.tv_details) == null) row = (View) row.getParent();
        row.findViewById(R.id.tv_details).performClick();
        Intent detail = AppDriver.runUntilNextActivity(5000);
        assertEquals(OfficeNoticeDetailAct.class.getName(), detail.getComponent().getClassName());
        // The same title has id 701 here and 601 in the to-do list; the detail loads it through
        // myApplyInfo.
        assertEquals("701", detail.getStringExtra("id"));
        waitText(AppDriver.start(detail), "全体职工");
        assertEquals("701", server.last("myApplyInfo").params.get("id"));
    }

    @Test
    public void staffLeaveOldForm() throws Exception {
        LeaveAct form = (LeaveAct) tile("职工请假", LeaveAct.class.getName());
        View commit = form.findViewById(R.id.btn_commit);
        commit.performClick();
        assertEquals("请输入请假标题", toast());
        ((EditText) form.findViewById(R.id.et_leave_title)).setText("外出办事");
        // The times are set through onTimeSelect with the start and end views as targets, and sent
        // as sTime and eTime in yyyy-MM-dd HH:mm form.
        form.onTimeSelect(new Date(2026 - 1900, 11, 17, 9, 0), form.findViewById(R.id.tv_start_time));
        form.onTimeSelect(new Date(2026 - 1900, 11, 17, 12, 0), form.findViewById(R.id.tv_end_time));
        ((EditText) form.findViewById(R.id.et_leave_cause)).setText("办理社保");
        ((EditText) form.findViewById(R.id.et_name)).setText("王主任");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000012");
        ImageView clear = form.findViewById(R.id.iv_name);
        assertNotNull(clear.getDrawable());
        clear.performClick(); // clears 负责人 and 电话
        commit.performClick();
        AppDriver.runUntil(form::isFinishing, 10000);
        SchoolServer.Recorded sent = server.last("subQjApply");
        assertEquals("2026-12-17 09:00", sent.params.get("sTime"));
        assertEquals("2026-12-17 12:00", sent.params.get("eTime"));
        assertEquals(null, sent.params.get("n_id")); // not a meeting leave
        // The cleared fields are still sent, as empty strings.
        assertEquals("", sent.params.get("principal"));
        assertEquals("", sent.params.get("tel"));
    }

    static View waitText(Activity a, String text) throws Exception {
        final View[] v = new View[1];
        // Searches the whole window's view tree for up to ten seconds, then fails with a message
        // that names the missing text.
        AppDriver.runUntil(() -> (v[0] = AppDriver.findText(a.getWindow().getDecorView(), text)) != null, 10000);
        assertNotNull("not shown: " + text, v[0]);
        return v[0];
    }

    /** The latest toast's text (MyToast shows its text in a custom view). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; a toast without tv_toast_msg falls back to
        // Robolectric's plain latest-toast text.
        if (t == null) return null;
        if (t.getView() != null) {
            View msg = t.getView().findViewById(com.yq008.basepro.applib.R.id.tv_toast_msg);
            if (msg != null) return ((android.widget.TextView) msg).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the nearest clickable view holding {@code v} (a list row, a tile). */
    static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Logs in as the staff member, opens the workbench tab, taps the tile, returns the screen it opens. */
    Activity tile(String name, String expected) throws Exception {
        // Each call starts a new server on the sample data and stores it in the shared server
        // field that later requests are read from.
        server = new SchoolServer(AppDriver.sampleData(), PORT).start();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        ViewPager pager = find(main.getWindow().getDecorView(), ViewPager.class);
        // Index 2 of the main pager is the workbench tab, set without smooth scroll.
        pager.setCurrentItem(2, false);
        final View[] t = new View[1];
        AppDriver.runUntil(() -> {
            View list = workbench(main).findViewById(R.id.rv_list);
            if (list != null) list.scrollBy(0, 100); // a phone's screen binds the tiles below it once scrolled
            // The match is stored in t so that it can be clicked once the wait ends.
            return (t[0] = AppDriver.findText(workbench(main), name)) != null;
        }, 10000);
        assertNotNull("no tile " + name, t[0]);
        click(t[0]);
        return AppDriver.next(expected, 10000);
    }

    /** The workbench tab's view (the message tab may name the same items). */
    static View workbench(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Only a TabHomeFragment2 that already has a view counts, and the first one found is
            // returned.
            if (f instanceof TabHomeFragment2 && f.getView() != null) return f.getView();
        }
        // Without such a fragment an empty View is returned, so searches find nothing and a
        // caller's wait times out instead of throwing.
        return new View(main);
    }

    static <T> T find(View v, Class<T> type) {
        // A depth-first search that checks v itself before its children and returns the first view
        // of the type, or null when none is found.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
