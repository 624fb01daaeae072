/*
 * Robolectric tests of app start-up. Each test writes a getSchoolMsg answer into a temporary data
 * folder, starts SchoolServer on the proxy port, launches the manifest's launcher through
 * AppDriver and runs until the next activity is requested. Both a success and a refusal must lead
 * to SplashAct. The first test also checks the posted school id against the manifest meta-data,
 * the MBoolean flags and the guide pager. With no server running, the launch screen must instead
 * show a dialog holding NETWORK_MSG. The server field is shared only so that @After can stop
 * whichever server a test started.
 */
package com.yq008.partyschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.SchoolServer;

/**
 * The job "start the app": from the manifest's launcher to the guide, and the launch screen's
 * network error path.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchStartTest {
    private static final String SPLASH = "com.yq008.partyschool.base.ui.launch.SplashAct";
    private static final String NETWORK_MSG = "当前网络状态不好，请检查网路~";
    /**
     * Falls back to 18181 when the http.proxyPort system property is unset. The server binds this
     * port, and with no server the app's requests fail.
     */
    private static final int PROXY_PORT = Integer.getInteger("http.proxyPort", 18181);

    private SchoolServer server;

    @After
    public void stopServer() {
        // Stays null in noAnswerShowsNetworkDialog, which starts no server.
        if (server != null) server.stop();
    }

    @Test
    public void firstStartReachesGuideAndSendsSchoolId() throws Exception {
        File data = Files.createTempDirectory("launch-data").toFile();
        // The server answers the getSchoolMsg request from this file; status 1 marks a successful
        // answer.
        Files.write(new File(data, "getSchoolMsg.json").toPath(),
                ("{\"status\":1,\"msg\":\"\",\"data\":{\"s_id\":\"1\",\"s_name\":\"测试党校\","
                        + "\"s_serverurl\":\"http://portal.example\"}}").getBytes(StandardCharsets.UTF_8));
        server = new SchoolServer(data, PROXY_PORT).start();

        Intent launch = AppDriver.launchIntent();
        assertEquals("com.yq008.partyschool.LaunchAct", launch.getComponent().getClassName());
        AppDriver.start(launch);

        // Runs the app for up to 15 s and yields the intent of the next startActivity, or null
        // when none came.
        Intent next = AppDriver.runUntilNextActivity(15000);
        assertNotNull("the launch screen opened no other screen", next);
        assertEquals(SPLASH, next.getComponent().getClassName());

        Application app = RuntimeEnvironment.getApplication();
        // The sent id is compared with SCHOOL_ID from the manifest meta-data rather than with a
        // fixed number, so the check still holds if that value changes.
        int schoolId = app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("SCHOOL_ID");
        SchoolServer.Recorded request = server.last("getSchoolMsg");
        assertNotNull("getSchoolMsg was not posted", request);
        assertEquals("/index.php/Home/index", request.path);
        assertEquals(String.valueOf(schoolId), request.param("s_id"));

        // the root InitializeService ran its testinit() flags (defaults are true)
        Class<?> flags = Class.forName("com.yq008.partyschool.base.constant.MBoolean");
        assertFalse(flags.getField("isOffice").getBoolean(null));
        assertFalse(flags.getField("isSureId").getBoolean(null));

        // the guide opens with its pictures
        android.app.Activity splash = AppDriver.start(next);
        // Starting the returned intent builds the guide screen, whose pager must be visible with
        // three pages.
        View pager = splash.findViewById(com.yq008.partyschool.base.R.id.vp_guide);
        assertTrue(pager.isShown());
        assertEquals(3, ((android.support.v4.view.ViewPager) pager).getAdapter().getCount());
    }

    @Test
    public void refusedSchoolMessageStillLeavesTheLaunchScreen() throws Exception {
        File data = Files.createTempDirectory("launch-data").toFile();
        // Status 0 with no data: the launch screen must still move on to SplashAct rather than
        // stay put.
        Files.write(new File(data, "getSchoolMsg.json").toPath(), "{\"status\":0,\"msg\":\"\"}".getBytes(StandardCharsets.UTF_8));
        server = new SchoolServer(data, PROXY_PORT).start();
        AppDriver.start(AppDriver.launchIntent());
        Intent next = AppDriver.runUntilNextActivity(15000);
        assertNotNull("the launch screen opened no other screen", next);
        assertEquals(SPLASH, next.getComponent().getClassName());
    }

    @Test
    public void noAnswerShowsNetworkDialog() throws Exception {
        // nothing listens on the proxy port: every request of the launch screen fails
        AppDriver.start(AppDriver.launchIntent());

        // A one-element array lets the lambda hand the dialog out, because captured locals must be
        // effectively final.
        final Dialog[] shown = new Dialog[1];
        // Polls for up to 15 s until the newest dialog is showing with the exact message somewhere
        // in its view tree.
        boolean found = AppDriver.runUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && containsText(d.getWindow().getDecorView(), NETWORK_MSG)) {
                shown[0] = d;
                return true;
            }
            return false;
        }, 15000);
        assertTrue("the network dialog did not show", found);
        assertTrue(shown[0].isShowing());
    }

    /**
     * Depth-first search of the view tree. A TextView matches only when its whole text equals the
     * given string, not a part of it.
     */
    private static boolean containsText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (containsText(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
