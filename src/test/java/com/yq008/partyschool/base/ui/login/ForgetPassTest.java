/*
 * Walks through password recovery from the login screen. ForgetPassAct must refuse a code request
 * while the phone field is empty, and send code with the phone once it is typed. On confirming, it
 * must send retrievePassword with the phone, code and new password, then close itself. The server
 * records each request, so the parameters are read back with last.
 */
package com.yq008.partyschool.base.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** The job "recover a password": login screen -> ForgetPassAct -> code -> retrievePassword. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassTest {
    private SchoolServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void newPasswordIsSetWithTheCode() throws Exception {
        server = new SchoolServer(AppDriver.sampleData()).start();
        AppDriver.startToLogin().findViewById(R.id.btn_changepass).performClick();
        Activity act = AppDriver.next(ForgetPassAct.class.getName(), 5000);

        act.findViewById(R.id.tv_verify).performClick(); // empty phone
        // The never-true wait gives the toast time to be posted before it is read, and the null
        // check shows that no code request went out.
        AppDriver.runUntil(() -> false, 200);
        assertEquals("请输入电话号码", AppDriver.toastText());
        assertNull(server.last("code"));

        ((EditText) act.findViewById(R.id.et_phone)).setText(AppDriver.STUDENT);
        act.findViewById(R.id.tv_verify).performClick();
        assertTrue(AppDriver.runUntil(() -> server.last("code") != null, 5000));
        assertEquals(AppDriver.STUDENT, server.last("code").param("phone"));

        ((EditText) act.findViewById(R.id.et_verify)).setText("1234");
        ((EditText) act.findViewById(R.id.et_password)).setText("654321");
        ((EditText) act.findViewById(R.id.et_password_twice)).setText("654321");
        AppDriver.findText(act.getWindow().getDecorView(), "确定").performClick();
        // isFinishing turning true shows that the screen closed itself after sending the request;
        // the message is reported on timeout.
        assertTrue("the screen stays open", AppDriver.runUntil(act::isFinishing, 5000));
        SchoolServer.Recorded r = server.last("retrievePassword");
        assertEquals(AppDriver.STUDENT, r.param("phone"));
        assertEquals("1234", r.param("code"));
        assertEquals("654321", r.param("password"));
    }
}
