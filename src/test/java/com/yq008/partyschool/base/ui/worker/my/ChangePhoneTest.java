/*
 * Runs the phone change form in a 360 by 740 dp window and checks its validation, layout, code
 * request and outcome. btn_next checks the new phone, then the code, then the password, each
 * refused with its own toast, so the fields are filled one at a time between clicks. A code is
 * requested for the new number, and a wrong code is rejected by the server while the form stays
 * open. Resending with the correct code logs out to the login screen. The last resetPhone call
 * must carry the user type, code, user id and password.
 */
package com.yq008.partyschool.base.ui.worker.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.StaffStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.SchoolServer;

/** Change phone (worker 14): my page -> 更换手机号, code, the three checks, a wrong code refused, resetPhone, then logout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ChangePhoneTest {
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void changePhoneThenLogsOut() throws Exception {
        server = StaffStart.server();
        Activity main = StaffStart.main();
        StaffStart.tap(AppDriver.findText(StaffStart.tab(main, TabMyFragment.class, "更换手机号"), "更换手机号"));
        Activity act = StaffStart.next();
        // The current number is shown masked.
        assertEquals("您当前的码号是:138****0002", ((android.widget.TextView) act.findViewById(R.id.tv_phone)).getText().toString());
        StaffStart.tap(AppDriver.findText(act.findViewById(R.id.fl_changephone), "更换手机号")); // the row says where to tap
        // The form appears only after that tap, so the test waits for tv_verify before using it.
        StaffStart.runUntil(() -> act.findViewById(R.id.tv_verify) != null, 3000);
        act.findViewById(R.id.tv_verify).performClick();
        // Asking for a code with no number entered is refused.
        assertEquals("请输入电话号码", StaffStart.toast());
        int[] at = new int[2];
        act.findViewById(R.id.btn_next).getLocationInWindow(at);
        // The button's bottom edge, in window coordinates, must lie within the 740 height set by
        // the qualifier, or the button would be off screen.
        assertTrue("下一步 on the screen", at[1] + act.findViewById(R.id.btn_next).getHeight() <= 740);
        // Each pair is an icon and its field; beside checks the icon sits to the field's left.
        for (int[] row : new int[][] {{R.id.img_phone, R.id.et_phone}, {R.id.img_verify, R.id.et_verify}, {R.id.img_pwd, R.id.et_password}}) {
            assertTrue("picture at the left of its field", AppDriver.beside(act.findViewById(row[0]), act.findViewById(row[1])));
        }
        act.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入新的手机号", StaffStart.toast());
        ((EditText) act.findViewById(R.id.et_phone)).setText("13900000022");
        act.findViewById(R.id.tv_verify).performClick();
        // The code request runs asynchronously, so the test waits up to 10000 for it.
        StaffStart.runUntil(() -> server.last("code") != null, 10000);
        assertEquals("13900000022", server.last("code").param("phone"));
        act.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入验证码", StaffStart.toast());
        ((EditText) act.findViewById(R.id.et_verify)).setText("1111");
        act.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入密码", StaffStart.toast());
        ((EditText) act.findViewById(R.id.et_password)).setText("123456");
        assertTrue("password shown as dots", AppDriver.hidden(act.findViewById(R.id.et_password)));
        act.findViewById(R.id.btn_next).performClick(); // a wrong code is refused
        // This toast comes back from the server's answer, so runUntil waits and its result is
        // asserted.
        assertTrue(StaffStart.runUntil(() -> "验证码错误".equals(StaffStart.toast()), 10000));
        // The server did receive the wrong code.
        assertEquals("1111", server.last("resetPhone").param("code_num"));
        assertFalse(act.isFinishing()); // still on the form, not logged out
        ((EditText) act.findViewById(R.id.et_verify)).setText("1234");
        act.findViewById(R.id.btn_next).performClick();
        // With the correct code the app logs out and the next activity is the login screen.
        Activity login = StaffStart.next();
        assertEquals(AppDriver.LOGIN_ACT, login.getClass().getName());
        SchoolServer.Recorded r = server.last("resetPhone");
        assertEquals("2", r.param("u_type"));
        assertEquals("1234", r.param("code_num"));
        assertEquals("2001", r.param("u_id"));
        assertEquals("123456", r.param("pwd"));
    }
}
