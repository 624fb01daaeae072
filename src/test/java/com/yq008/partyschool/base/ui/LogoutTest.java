/*
 * Checks two ways of being logged out against a SchoolServer started from the sample data: a
 * student taps the button on the fifth tab and confirms, and a staff session ends when the chat
 * client reports a disconnect. Each test starts its own server and keeps it in the shared field,
 * which the @After method stops. Both paths must end on the login screen with the stored user no
 * longer marked as logged in.
 */
package com.yq008.partyschool.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.utils.UserHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** The job "log out": the My tab's button, and the forced logout dialog MsgDialogAct. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private SchoolServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void myTabButtonLogsOut() throws Exception {
        server = new SchoolServer(AppDriver.sampleData()).start();
        Activity main = AppDriver.login(AppDriver.STUDENT, AppDriver.PASSWORD);
        ((ViewPager) main.findViewById(R.id.vp_fragmentPager)).setCurrentItem(4, false);
        // The condition is never true, so this waits the full 200 ms and lets the newly selected
        // page lay out before its button is looked up.
        AppDriver.runUntil(() -> false, 200);
        main.findViewById(R.id.btn_login).performClick();
        AppDriver.dialogText("是").performClick();
        AppDriver.next(AppDriver.LOGIN_ACT, 5000);
        assertFalse(UserHelper.getInstance().get().isLogin);
    }

    @Test
    public void loginElsewhereForcesLogout() throws Exception {
        server = new SchoolServer(AppDriver.sampleData()).start();
        AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        EMClient.getInstance().disconnect(206); // the chat server: logged in on another device
        Intent next = AppDriver.runUntilNextActivity(5000);
        // The forced logout goes through the MsgDialogAct screen, and the login flag is already
        // cleared before that screen is started.
        assertEquals(MsgDialogAct.class.getName(), next.getComponent().getClassName());
        assertFalse(UserHelper.getInstance().get().isLogin);
        Activity dialog = AppDriver.start(next);
        assertEquals("您的帐号已在其它地方登录", ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).getText().toString());
        dialog.findViewById(R.id.btn_mid).performClick();
        AppDriver.next(AppDriver.LOGIN_ACT, 5000);
    }
}
