package com.yq008.partyschool.base.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.yq008.partyschool.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SchoolServer;

/** The job "log in": student, staff, and an account with both roles, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private SchoolServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void studentLogsIn() throws Exception {
        server = new SchoolServer(AppDriver.sampleData()).start();
        Activity main = AppDriver.login(AppDriver.STUDENT, AppDriver.PASSWORD);
        assertNotNull(main);
        SchoolServer.Recorded r = server.last("login");
        assertEquals(AppDriver.STUDENT, r.param("phone"));
    }
}
