package com.yq008.partyschool.base.ui.worker.contact;

import com.hyphenate.chat.EMClient;
import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.ui.ChatTest;

import org.junit.After;
import org.junit.Before;

import standin.SchoolServer;

/** Issue 11's staff contact tests: each starts as a new process against the sample data. */
abstract class StaffContactsBase {
    SchoolServer server;

    @Before
    public void freshProcess() throws Exception {
        AppDriver.freshProcess();
    }

    @After
    public void stop() {
        if (server != null) server.stop();
        EMClient.getInstance().logout(true);
    }

    void startServer() throws Exception {
        server = new SchoolServer(AppDriver.sampleData(), ChatTest.PORT).start();
    }
}
