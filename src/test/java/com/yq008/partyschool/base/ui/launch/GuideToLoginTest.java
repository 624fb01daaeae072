/*
 * Starts the app from its launch intent against the sample server, waits up to 20 s for the splash
 * screen and closes its guide, then checks the login screen. The wait for getSchoolList comes
 * before the picker is opened, so the picker is tapped only after the server has been asked for
 * the schools. The fields are reached through the data binding found from one of its views.
 */
package com.yq008.partyschool.base.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.LoginIndexBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** The guide's close button leads to the bound login screen, whose school picker lists getSchoolList. */
@RunWith(RobolectricTestRunner.class)
public class GuideToLoginTest {
    private SchoolServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void guideCloseOpensBoundLoginScreen() throws Exception {
        server = new SchoolServer(AppDriver.sampleData()).start();
        AppDriver.start(AppDriver.launchIntent());
        Activity splash = AppDriver.next(SplashAct.class.getName(), 20000);
        AppDriver.guideClose(splash).performClick();
        Activity login = AppDriver.next(AppDriver.LOGIN_ACT, 10000);
        AppDriver.runUntil(() -> server.last("getSchoolList") != null, 5000);

        LoginIndexBinding b = DataBindingUtil.findBinding(login.findViewById(R.id.et_phone));
        assertTrue(b.etPhone.isShown() && b.etPwd.isShown() && b.btnLogin.isShown());

        b.tvChooseDx.performClick(); // the picker lists the schools of getSchoolList
        AppDriver.dialogText("确定").performClick();
        // Confirming without changing the choice puts the sample school's name into the chooser's
        // text.
        assertEquals("示例党校", b.tvChooseDx.getText().toString());
    }
}
