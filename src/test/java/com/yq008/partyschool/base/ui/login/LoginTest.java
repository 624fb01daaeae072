/*
 * Drives the login screen through AppDriver against a SchoolServer started on the sample data
 * folder, then checks both the screen reached and the login request the server recorded. Each test
 * calls serve() first, so the server and the data folder exist before any screen opens.
 * stopServer() runs after every test, whatever its outcome. The last test rewrites login.json in
 * that same folder between two cold starts, so the second start gets a refusal the first never
 * saw.
 */
package com.yq008.partyschool.base.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yq008.partyschool.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import standin.SchoolServer;

/** The jobs "log in" (student, staff, both roles) and "log in again at the next start". */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Both the typed login and the automatic one at the next start must send this hash in the
     * password parameter rather than the typed text.
     */
    private static final String MD5_PWD = "54b94e90e5e1d7be77493f01aac3c1d0"; // MD5("YQ123456")
    private SchoolServer server;
    private File data;

    @After
    public void stopServer() {
        // The server is still null when a test fails before serve() runs, hence the check.
        if (server != null) server.stop();
    }

    /**
     * The data folder is kept in a field so a test can change an answer file while the server is
     * running.
     */
    private void serve() throws Exception {
        data = AppDriver.sampleData();
        server = new SchoolServer(data).start();
    }

    @Test
    public void studentLogsInToStudentTabs() throws Exception {
        serve();
        Activity main = AppDriver.login(AppDriver.STUDENT, AppDriver.PASSWORD);
        assertEquals(Arrays.asList("首页", "通讯录", "党校圈", "在线学习", "个人中心"), AppDriver.tabTitles(main));
        SchoolServer.Recorded r = server.last("login");
        assertEquals("/index.php/Student/Index/index", r.path);
        assertEquals(AppDriver.STUDENT, r.param("phone"));
        assertEquals(MD5_PWD, r.param("password"));
    }

    @Test
    public void staffLogsInToStaffTabs() throws Exception {
        serve();
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        // Staff get another tab set: the message tab comes first and the workbench sits in the
        // third slot.
        assertEquals("工作台", AppDriver.tabTitles(main).get(2));
        assertEquals("消息", AppDriver.tabTitles(main).get(0));
    }

    @Test
    public void bothRolesChooseInTheDialog() throws Exception {
        serve();
        // The third argument is the role picked in the dialog that an account holding both roles
        // is shown.
        Activity main = AppDriver.login(AppDriver.BOTH, AppDriver.PASSWORD, "教职工");
        assertEquals("工作台", AppDriver.tabTitles(main).get(2));
    }

    @Test
    public void emptyOrWrongPasswordStaysOnLogin() throws Exception {
        serve();
        Activity login = AppDriver.startToLogin();
        AppDriver.typeLogin(login, AppDriver.STUDENT, "");
        // The condition never holds, so this just runs the looper for 300 ms to let the toast
        // appear. An empty password is caught on the device, so no login request is recorded.
        AppDriver.runUntil(() -> false, 300);
        assertEquals("请输入密码", AppDriver.toastText());
        assertNull(server.last("login"));

        AppDriver.typeLogin(login, AppDriver.STUDENT, "wrong1");
        // A wrong password does reach the server. Waits up to 5 s for its refusal toast, then
        // checks that no new activity is started within 300 ms.
        assertTrue(AppDriver.runUntil(() -> "账号或密码错误".equals(AppDriver.toastText()), 5000));
        assertNull(AppDriver.runUntilNextActivity(300));
    }

    @Test
    public void nextStartLogsInAutomaticallyOrFallsBackToLogin() throws Exception {
        serve();
        AppDriver.login(AppDriver.STUDENT, AppDriver.PASSWORD);
        // The request count before the restart: the automatic login must sit at this index or
        // later, which tells it apart from the manual one above.
        int before = server.requests().size();

        AppDriver.start(AppDriver.launchIntent());
        AppDriver.next(AppDriver.MAIN_ACT, 20000);
        SchoolServer.Recorded auto = server.last("login");
        assertTrue("no automatic login", server.requests().indexOf(auto) >= before);
        assertEquals(AppDriver.STUDENT, auto.param("phone"));
        assertEquals(MD5_PWD, auto.param("password"));

        // the server now refuses the saved account
        Files.write(new File(data, "login.json").toPath(), ("{\"status\":1,\"msg\":\"\",\"data\":{\"student\":"
                + "{\"status\":0,\"msg\":\"密码已修改\"},\"personnel\":null}}").getBytes(StandardCharsets.UTF_8));
        // The outer status is 1 but the student block carries status 0, so the saved account is
        // refused and the start has to end on the login screen.
        AppDriver.start(AppDriver.launchIntent());
        AppDriver.next(AppDriver.LOGIN_ACT, 20000);
    }
}
