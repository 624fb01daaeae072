/*
 * Tests the staff my tab against the request server, each test making its own server, which the
 * @After method stops. The tests open learning tasks and the online classroom, change the password
 * through my info, dial a service person and open the web rows. my finds a row on the my tab by
 * its text, and assertPage taps a row and checks the started screen and its url extra.
 */
package com.yq008.partyschool.base.ui.worker.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.student.my.MyUpdatePasswordAct;
import com.yq008.partyschool.base.ui.worker.StaffStart;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaLearningTasksAct;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaOnlineClassroomGridAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** The staff my page (worker 14): learning tasks, my info with the password change, service rows and web pages. */
@RunWith(RobolectricTestRunner.class)
public class MyPageStaffTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /**
     * Opens the my tab through StaffStart.tab with the text to look for, then returns the view
     * showing that text.
     */
    private static View my(Activity main, String text) throws Exception {
        return AppDriver.findText(StaffStart.tab(main, TabMyFragment.class, text), text);
    }

    @Test
    public void learningTasksLeadToOnlineClassroom() throws Exception {
        server = StaffStart.server();
        StaffStart.tap(my(StaffStart.main(), "学习任务"));
        Activity tasks = StaffStart.next();
        assertTrue(tasks instanceof TeaLearningTasksAct);
        StaffStart.runUntil(() -> StaffStart.shown(tasks, "党史专题"), 10000);
        assertEquals("2001", server.last("getTaskInfo").param("p_id"));
        // The task's progress shows as 3/10.
        assertTrue(StaffStart.shown(tasks, "3/10"));
        StaffStart.click(tasks, "去学习");
        Activity classroom = StaffStart.next();
        assertTrue(classroom instanceof TeaOnlineClassroomGridAct);
        StaffStart.runUntil(() -> StaffStart.shown(classroom, "党章学习"), 10000);
        assertEquals("2001", server.last("courseList").param("p_id"));
        // The classroom is loaded with p_id 2001 and tvt_code 1.
        assertEquals("1", server.last("courseList").param("tvt_code"));
    }

    @Test
    public void myInfoChangesPasswordAfterChecks() throws Exception {
        server = StaffStart.server();
        Activity main = StaffStart.main();
        // The my tab is reached through its 退出登录 text, and its avatar opens my info.
        StaffStart.tab(main, TabMyFragment.class, "退出登录").findViewById(R.id.iv_avatar).performClick();
        Activity info = StaffStart.next();
        assertTrue(info instanceof MyInfoAct);
        assertEquals("李老师", ((android.widget.TextView) info.findViewById(R.id.et_name)).getText().toString());
        ((MyInfoAct) info).titleBar.getRightTextView().performClick();
        Activity pwd = StaffStart.next();
        assertTrue(pwd instanceof MyUpdatePasswordAct);
        // The checks run in order: old password, new password, confirmation, then whether new and
        // confirmation match; each shows its own toast.
        StaffStart.click(pwd, "确定");
        assertEquals("请输入原密码", StaffStart.toast());
        ((EditText) pwd.findViewById(R.id.et_old_password)).setText("123456");
        StaffStart.click(pwd, "确定");
        assertEquals("请输入新密码", StaffStart.toast());
        ((EditText) pwd.findViewById(R.id.et_new_passwrod)).setText("654321");
        StaffStart.click(pwd, "确定");
        assertEquals("请输入确认密码", StaffStart.toast());
        ((EditText) pwd.findViewById(R.id.et_sure_password)).setText("654320");
        StaffStart.click(pwd, "确定");
        assertEquals("新密码与确认密码不一致", StaffStart.toast());
        // No passwordSet request is sent while any check fails.
        assertNull(server.last("passwordSet"));
        ((EditText) pwd.findViewById(R.id.et_sure_password)).setText("654321");
        StaffStart.click(pwd, "确定");
        StaffStart.runUntil(pwd::isFinishing, 10000);
        SchoolServer.Recorded r = server.last("passwordSet");
        assertEquals("2001", r.param("p_id"));
        // Both passwords are sent encrypted by User.getEncryptPassword, so the test compares
        // against the same function's output.
        assertEquals(User.getEncryptPassword("123456"), r.param("old_password"));
        assertEquals(User.getEncryptPassword("654321"), r.param("new_password"));
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void serviceRowsDialAndPagesOpenTheirUrls() throws Exception {
        server = StaffStart.server();
        Activity main = StaffStart.main();
        View row = my(main, "王老师（教务）"); // a row per service person, once servicePersonList answered
        assertEquals("2001", server.last("servicePersonList").param("u_id"));
        // CALL_PHONE is granted before tapping, and the tap then starts an ACTION_DIAL intent with
        // the person's number.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        StaffStart.tap(row);
        Intent dial = StaffStart.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02300000001", dial.getDataString());

        View redDot = StaffStart.tab(main, TabMyFragment.class, "平台统计").findViewById(R.id.tv_red_circle);
        assertEquals(View.VISIBLE, redDot.getVisibility()); // isred 1
        assertPage(my(main, "平台统计"), WebJsAct.class, "http://portal.example/index.php/Home/H5/platform");
        // Opening the 平台统计 page hides its red dot.
        assertEquals(View.GONE, redDot.getVisibility());
        assertPage(my(main, "投诉建议"), WebJsAct.class, "http://portal.example/index.php/Home/H5/complaint?s_id=2001");
        assertPage(my(main, "关于我们"), WebJsAct.class, "http://portal.example/index.php/Home/H5/about");
        assertPage(my(main, "分享"), WebAct.class, "http://portal.example/index.php/Teacher/H5/APPDown?school_id=1");
        assertPage(my(main, "隐私政策"), WebAct.class, "http://partyschool.example/yscn.html");
    }

    /**
     * Taps the row, then checks that the next intent targets the given screen class and carries
     * the expected url extra.
     */
    private static void assertPage(View row, Class<?> screen, String url) throws Exception {
        StaffStart.tap(row);
        Intent page = StaffStart.nextIntent();
        assertEquals(screen.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
    }
}
