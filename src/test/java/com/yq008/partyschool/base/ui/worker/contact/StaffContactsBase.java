/*
 * Shared base for the contact tests: each test calls startServer itself, and the @After hook stops
 * the server so the next test can bind the same port.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.ui.ChatTest;

import org.junit.After;

import standin.SchoolServer;

/** The staff contact tests: each runs against the sample data. */
abstract class StaffContactsBase {
    SchoolServer server;

    @After
    public void stop() {
        // The null check covers a test that fails before startServer runs.
        if (server != null) server.stop();
    }

    void startServer() throws Exception {
        // The port is fixed to ChatTest.PORT, so two servers cannot bind at once and each one must
        // be stopped before the next starts.
        server = new SchoolServer(AppDriver.sampleData(), ChatTest.PORT).start();
    }
}
