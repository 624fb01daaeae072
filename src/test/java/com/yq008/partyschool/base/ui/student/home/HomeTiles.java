/*
 * Gives the home-tile tests a JUnit rule and static view helpers. before() merges the home tiles'
 * own answer files into a copy of the sample data and starts SchoolServer on that folder, and
 * after() stops it. open and tap log in lazily on the first use and keep the main activity for
 * later taps. The helpers then run the app's looper through AppDriver.runUntil until a view,
 * window, toast or request appears, and fail after 15 s. View searches only consider shown views,
 * and they match the whole text exactly.
 */
package com.yq008.partyschool.base.ui.student.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.yq008.partyschool.AppDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import standin.SchoolServer;

/** The student's home tab from the app's start, against the sample data plus the home tiles' own test data. */
class HomeTiles extends org.junit.rules.ExternalResource {
    /**
     * Read from the http.proxyPort system property if it is set, otherwise 18181, and passed to
     * the server.
     */
    static final int PORT = Integer.getInteger("http.proxyPort", 18181);
    File data;
    SchoolServer server;
    /**
     * Null until the first tap, then the logged-in main activity that every later tap in the test
     * goes through.
     */
    Activity main;

    @Override
    protected void before() throws Exception {
        data = AppDriver.sampleData();
        for (File f : new File("src/test/resources/student-home").listFiles()) {
            // Files with the same name as a sample file replace it, so the home tiles' answers win
            // over the sample data.
            Files.copy(f.toPath(), new File(data, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Started only after the copy, so the server sees the merged folder from its first
        // request.
        server = new SchoolServer(data, PORT).start();
    }

    /** Writes (or replaces) the answer for an API method. */
    HomeTiles answer(String method, String json) throws Exception {
        // The file is named after the method plus ".json", the same naming the copied test files
        // use; returning this allows chained calls.
        Files.write(new File(data, method + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** Logs in as the student and taps the home tile; returns the screen it opened (started). */
    Activity open(String tile, String expected) throws Exception {
        tap(tile);
        // The screen must open within 15 s; AppDriver.next is given the expected class name.
        return AppDriver.next(expected, 15000);
    }

    /** Logs in as the student and taps the home tile. */
    void tap(String tile) throws Exception {
        // The login happens once per rule instance, so a test that taps several tiles does not log
        // in again.
        if (main == null) main = AppDriver.login(AppDriver.STUDENT, AppDriver.PASSWORD);
        row(main, tile).performClick();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The list row (child of a RecyclerView) showing the text, once shown. */
    static View row(Activity a, String text) throws Exception {
        View v = waitText(a, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Runs until a view of the activity shows the text; returns it. */
    static View waitText(Activity a, String text) throws Exception {
        final View[] v = new View[1];
        assertTrue("not shown: " + text, AppDriver.runUntil(
                () -> (v[0] = shownText(a.getWindow().getDecorView(), text)) != null, 15000));
        return v[0];
    }

    /** The first shown TextView under {@code v} with exactly {@code text}, or null. */
    static View shownText(View v, String text) {
        // isShown is false when the view or any ancestor is hidden, so text in hidden tabs or GONE
        // layouts is skipped along with its whole subtree.
        if (!v.isShown()) return null;
        // contentEquals compares the full text, so "88" does not match a view showing "188".
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shownText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void idle(long ms) throws Exception {
        // The condition is never true, so this simply runs the app for ms milliseconds.
        AppDriver.runUntil(() -> false, ms);
    }

    /** Runs until the server has received the method; returns the request. */
    SchoolServer.Recorded waitRequest(String method) throws Exception {
        // Any earlier request for the method satisfies the wait at once, because last() is
        // checked. This is why tests clear the requests before waiting for a repeat.
        assertTrue(method + " not posted", AppDriver.runUntil(() -> server.last(method) != null, 15000));
        return server.last(method);
    }

    /** Runs until a toast shows the text. */
    static void waitToast(String text) throws Exception {
        // Only the latest toast is compared, so a toast that a newer one has replaced is no longer
        // matched.
        assertTrue("no toast " + text, AppDriver.runUntil(() -> text.equals(toastText()), 15000));
    }

    static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) {
            List<TextView> tvs = new ArrayList<>();
            texts(t.getView(), tvs);
            // For a toast with its own view, the last TextView in depth-first order supplies the
            // text; a view with no TextView gives null.
            return tvs.isEmpty() ? null : tvs.get(tvs.size() - 1).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static void texts(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The view showing the text in any window of the app (dialogs, popups), or null. */
    static View windowText(String text) throws Exception {
        // Reads WindowManagerGlobal's private mViews by reflection to get the root view of every
        // window, including dialogs and popups. The list is copied before it is searched.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<View> roots = new ArrayList<>((List<View>) f.get(global));
        // The search runs from the newest window back, so a dialog showing the text wins over the
        // activity under it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = shownText(roots.get(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static View waitWindowText(String text) throws Exception {
        final View[] v = new View[1];
        assertTrue("no window shows " + text, AppDriver.runUntil(() -> {
            try {
                return (v[0] = windowText(text)) != null;
            } catch (Exception e) {
                // The supplier cannot throw checked exceptions, so reflection failures are
                // rethrown unchecked and end the wait.
                throw new RuntimeException(e);
            }
        }, 15000));
        return v[0];
    }

    /** The screen's web page: its class, title and address. */
    static void assertWeb(Intent web, String title, String url) {
        assertNotNull("no web screen", web);
        // The class name is the failure message, so a wrong screen reports which class opened.
        assertTrue(web.getComponent().getClassName(), web.getComponent().getClassName().endsWith(".WebJsAct"));
        assertEquals(title, web.getStringExtra("title"));
        assertEquals(url, web.getStringExtra("url"));
    }

    static Activity app(Intent intent) throws Exception {
        return AppDriver.start(intent);
    }

    static android.app.Application application() {
        return RuntimeEnvironment.getApplication();
    }

    static void grantCamera() {
        // Grants the camera permission to the whole application.
        shadowOf(application()).grantPermissions(android.Manifest.permission.CAMERA);
    }
}
