/*
 * Drives the 精品课点播 workbench tile against a local SchoolServer in two cases: a permitted staff
 * member reaching the video list, and one whose login record withholds the video permission. Each
 * test builds its own server with tailored response bodies and stores it in the shared field, so
 * the @After hook can stop it even when an assertion fails. The list test checks the screen first
 * and then the requests the screen sent. The permission test rewrites the login response text
 * before the server starts, so the login the app performs returns the altered record.
 */
package com.yq008.partyschool.base.ui.worker.home.onlineclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.Workbench;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/** 精品课点播: the premium video list, and the staff member without the video permission. */
@RunWith(RobolectricTestRunner.class)
public class ClassicalCourseTest {
    /**
     * Assigned first in each test; it stays null if server creation throws, which is why stop
     * checks for null.
     */
    private SchoolServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void listShowsVideosAndLabels() throws Exception {
        server = Workbench.server("appIndex.json", Workbench.appIndex("精品课点播"));
        HomeClassicalCourseAct act = (HomeClassicalCourseAct) Workbench.open("精品课点播", HomeClassicalCourseAct.class.getName());
        Workbench.waitText(act.getWindow().getDecorView(), "新时代党的建设");
        // getGlobalVisibleRect returns false when no part of the view is on screen, so this proves
        // tv_new is laid out and visible, not merely present in the hierarchy.
        assertTrue("最新 in the title bar", act.findViewById(R.id.tv_new).getGlobalVisibleRect(new android.graphics.Rect()));
        // last gives the most recent recorded call of that name; path, su_id and page_no show
        // which endpoint, user and first page the list load used.
        SchoolServer.Recorded r = server.last("getExcellentVideoList");
        assertEquals("/index.php/Home/Index", r.path);
        assertEquals("2001", r.param("su_id"));
        assertEquals("1", r.param("page_no"));
        // The label list must also have been requested; its content is not checked here.
        Workbench.request(server, "getLabelList");
    }

    @Test
    public void noPermissionShowsTheServersMessage() throws Exception {
        String login = new String(Files.readAllBytes(new File("stubs/server-data/login.json").toPath()), StandardCharsets.UTF_8);
        // If the phone string is missing, indexOf returns -1 and the substring calls below throw
        // StringIndexOutOfBoundsException.
        int staff = login.indexOf("\"13800000002\"");
        // replaceFirst on the tail changes only the first matching fields after that offset,
        // leaving earlier records untouched; the patterns include exact spacing, so a reformatted
        // login.json would change nothing and the toast check would fail.
        String mine = login.substring(staff).replaceFirst("\"s_per_video\": 1", "\"s_per_video\": 0")
                .replaceFirst("\"video_limit\": \"\"", "\"video_limit\": \"暂无精品课权限\"");
        server = Workbench.server("appIndex.json", Workbench.appIndex("精品课点播"), "login.json", login.substring(0, staff) + mine);
        Workbench.open("精品课点播", null, false);
        // runUntil returns whether a toast appeared within 3000, so a missing toast fails here
        // rather than as a null below.
        assertTrue(AppDriver.runUntil(() -> ShadowToast.getLatestToast() != null, 3000));
        // The toast uses its own layout, so its text is read from tv_toast_msg inside the toast's
        // view.
        assertEquals("暂无精品课权限", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg)).getText().toString());
        // No started activity means the refused tile opened nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
