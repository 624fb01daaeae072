/*
 * Tests the staff contact screens for classes and for non-establishment staff: the class list, a
 * class's students with on-screen filtering, the class SMS picker and sending, and the expandable
 * staff groups whose members open a chat. Tests reach a list through contactsEntry, which logs in,
 * moves the main pager to its second page and taps one entry. Rows are located with tall and
 * itemOf from ChatTest, and requests are checked on the server field inherited from
 * StaffContactsBase. The ticks test writes its own class data before its server starts, so it
 * starts the server itself.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import static com.yq008.partyschool.base.ui.ChatTest.itemOf;
import static com.yq008.partyschool.base.ui.ChatTest.tall;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.items;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.page;
import static com.yq008.partyschool.base.ui.TabMainIndexActTest.pager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Staff contacts: the classes' students and class SMS, the non-establishment staff. */
@RunWith(RobolectricTestRunner.class)
public class ContactClassesTest extends StaffContactsBase {
    /**
     * The same activity class serves the class list, a class's students and the staff groups, so
     * every wait for a list screen names it.
     */
    static final String LIST = "com.yq008.partyschool.base.ui.worker.contact.ContactsListAct";
    Activity contactsEntry(int entryId) throws Exception {
        startServer();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        // Page index 1 of the main pager holds the contact entries tapped here.
        pager(main).setCurrentItem(1);
        page(main, 1).findViewById(entryId).performClick();
        return AppDriver.next(LIST, 5000);
    }

    @Test
    public void classStudentsAndClassSms() throws Exception {
        Activity classes = contactsEntry(R.id.tv_student);
        View root = classes.getWindow().getDecorView();
        AppDriver.runUntil(() -> tall(root, R.id.rv_list, "2026年春季主体班") != null, 10000);
        assertEquals("2001", server.last("communClassList").param("p_id"));

        // the class's students, filtered on the screen as one types
        com.yq008.partyschool.base.ui.worker.StaffStart.tap(AppDriver.findText(root, "班级")); // the first 班级 on the screen is the first class's
        Activity students = AppDriver.next(LIST, 3000);
        View s = students.getWindow().getDecorView();
        AppDriver.runUntil(() -> items(s, R.id.rv_list) == 3, 10000);
        assertEquals("11", server.last("communClassStudent").param("c_id"));
        ((EditText) s.findViewById(R.id.et_search)).setText("赵");
        // From three rows to one; only the shown item count is waited on.
        AppDriver.runUntil(() -> items(s, R.id.rv_list) == 1, 5000);
        assertNotNull(tall(s, R.id.rv_list, "姓名：赵六"));

        // class SMS: everyone ticked at first; nobody ticked is refused
        itemOf(tall(root, R.id.rv_list, "2026年春季主体班")).findViewById(R.id.tv_sendGroupSms).performClick();
        Activity pick = AppDriver.next("com.yq008.partyschool.base.ui.worker.contact.SendSMSListAct", 3000);
        View p = pick.getWindow().getDecorView();
        CheckBox all = p.findViewById(R.id.cb_all);
        // The picker ticks everyone once its answer arrives, so the checked box marks the load.
        AppDriver.runUntil(() -> all.isChecked(), 10000);
        assertEquals("11", server.last("ClassStudentAndTeacher").param("c_id"));
        View person = itemOf(tall(p, R.id.rv_list, "张三"));
        assertTrue(AppDriver.beside(person.findViewById(R.id.cb_check), person.findViewById(R.id.tv_name))); // a person a row
        // Unticking all and confirming must give the toast and start no screen within 300 ms;
        // runUntilNextActivity returns null when none starts.
        all.performClick();
        AppDriver.findText(p, "确定").performClick();
        assertEquals("请选择学员", AppDriver.toastText());
        assertNull(AppDriver.runUntilNextActivity(300));
        all.performClick();
        AppDriver.findText(p, "确定").performClick();
        // Ticking all again and confirming starts the SMS screen, passing every number
        // comma-joined in row order.
        Intent send = AppDriver.runUntilNextActivity(3000);
        assertEquals("13800000001,13800000021,13800000002", send.getStringExtra("EXTRA_STRING_GROUP_PHONE"));
        Activity sms = AppDriver.start(send);
        ((EditText) sms.findViewById(R.id.et_content)).setText("明早八点集合");
        AppDriver.findText(sms.getWindow().getDecorView(), "发送").performClick();
        AppDriver.runUntil(sms::isFinishing, 10000);
        // The SMS request carries the same numbers the picker passed, with the typed text.
        assertEquals("13800000001,13800000021,13800000002", server.last("sendMsgToGroup").param("phones"));
        assertEquals("明早八点集合", server.last("sendMsgToGroup").param("msg"));
    }

    /** A class longer than the screen: a row scrolled away and its view reused keeps its own tick. */
    @Test
    public void classSmsRowsKeepTheirOwnTicks() throws Exception {
        java.io.File data = AppDriver.sampleData();
        StringBuilder rows = new StringBuilder();
        // Thirty students, each phone being 1390000 followed by 1000+i, so student 0 gets the
        // number ending 1000 and student 29 the one ending 1029.
        for (int i = 0; i < 30; i++) rows.append(i == 0 ? "" : ",").append("{\"s_name\":\"学员" + i + "\",\"s_tel\":\"1390000" + (1000 + i) + "\",\"s_pic\":\"\",\"s_duties\":\"\"}");
        // Written into the data directory before the server starts, so the picker loads these
        // thirty rows.
        java.nio.file.Files.write(new java.io.File(data, "ClassStudentAndTeacher.json").toPath(), ("{\"status\":1,\"msg\":\"\",\"data\":[" + rows + "]}").getBytes("UTF-8"));
        server = new standin.SchoolServer(data, com.yq008.partyschool.base.ui.ChatTest.PORT).start();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        pager(main).setCurrentItem(1);
        page(main, 1).findViewById(R.id.tv_student).performClick();
        View root = AppDriver.next(LIST, 5000).getWindow().getDecorView();
        AppDriver.runUntil(() -> tall(root, R.id.rv_list, "2026年春季主体班") != null, 10000);
        itemOf(tall(root, R.id.rv_list, "2026年春季主体班")).findViewById(R.id.tv_sendGroupSms).performClick();
        Activity pick = AppDriver.next("com.yq008.partyschool.base.ui.worker.contact.SendSMSListAct", 3000);
        View p = pick.getWindow().getDecorView();
        AppDriver.runUntil(() -> tall(p, R.id.rv_list, "学员0") != null, 10000);
        itemOf(tall(p, R.id.rv_list, "学员0")).findViewById(R.id.cb_check).performClick(); // 学员0 left out
        android.support.v7.widget.RecyclerView list = p.findViewById(R.id.rv_list);
        // A 400 by 300 px list binds only a few rows; scrolling far past the end makes the view
        // that showed student 0 get reused for later students.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 300);
        list.scrollBy(0, 100000); // 学员0's row view goes on to show later students
        AppDriver.findText(p, "确定").performClick();
        String phones = AppDriver.runUntilNextActivity(3000).getStringExtra("EXTRA_STRING_GROUP_PHONE");
        // Student 0's number stays out although its row view went on to show others, and the other
        // 29 numbers remain.
        assertFalse(phones.contains("13900001000"));
        assertEquals(29, phones.split(",").length);
    }

    @Test
    public void nonEstablishmentStaff() throws Exception {
        Activity list = contactsEntry(R.id.tv_worker);
        View root = list.getWindow().getDecorView();
        AppDriver.runUntil(() -> tall(root, R.id.rv_list, "外聘教师(2)") != null, 10000);
        // Any request with notOrg 1 counts, not just the last one, since the tab's own request may
        // arrive after the list's.
        assertTrue(server.requests("getDepartmentTreeInfo").stream().anyMatch(r -> "1".equals(r.param("notOrg")))); // the list's own request, whenever the tab's arrives
        itemOf(tall(root, R.id.rv_list, "外聘教师(2)")).performClick(); // expand
        // A 300 ms pump so the expanded members bind.
        AppDriver.runUntil(() -> false, 300);
        itemOf(tall(root, R.id.rv_list, "周教授")).findViewById(R.id.iv_msg).performClick();
        // The chat screen is started with the chosen person's userName extra.
        assertEquals("teacher_1_2101", AppDriver.runUntilNextActivity(3000).getStringExtra("userName"));
    }
}
