/*
 * Sets up each "my" page test. A SchoolServer on data() is started and the student logs in before
 * the test, and the server is stopped after a pause that lets late answers arrive. Helpers then
 * reach inside the app: lists are laid out to find row holders, adapters are read for their rows'
 * data, and binding fields are read by reflection. Waits go through AppDriver.runUntil with an 8 s
 * limit and fail with an AssertionError. serveWith swaps one answer file by restarting the server,
 * so it replaces the server field.
 */
package com.yq008.partyschool.base.ui.student.my;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.TabMainIndexAct;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.SchoolServer;

/** Shared steps of the issue-8 tests: the stand-in, the student's login from the app's start, taps. */
public abstract class MyJobsTestBase {
    /**
     * Replaced by serveWith, so subclasses must read this field again after calling it.
     */
    protected SchoolServer server;
    protected Activity main;

    @Before
    public void startApp() throws Exception {
        // The server is started before the login, because the login itself posts to it.
        server = new SchoolServer(data()).start();
        main = AppDriver.login(AppDriver.STUDENT, AppDriver.PASSWORD);
    }

    @After
    public void stopServer() throws Exception {
        AppDriver.runUntil(() -> false, 1600); // the party circle holds its first page back up to 1.5 s: let it land in this test
        server.stop();
    }

    /** The server's data folder for this test class (the sample data unless a class adds to it). */
    protected java.io.File data() throws Exception {
        // A path relative to the working directory, which subclasses may override to serve other
        // data.
        return new java.io.File("stubs/server-data");
    }

    /** The row at {@code pos} of a list, laid out. */
    protected static android.support.v7.widget.RecyclerView.ViewHolder row(android.support.v7.widget.RecyclerView rv, int pos) throws Exception {
        waitFor(() -> {
            // Each round forces a 480×800 layout and scrolls to pos, so a holder exists even for a
            // position beyond the first screen.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            if (rv.getLayoutManager() != null) rv.getLayoutManager().scrollToPosition(pos);
            return rv.findViewHolderForAdapterPosition(pos) != null;
        });
        return rv.findViewHolderForAdapterPosition(pos);
    }

    /** The rows' data of a list (the app's adapters keep it apart from headers and footers). */
    @SuppressWarnings("unchecked")
    protected static <T> java.util.List<T> data(android.support.v7.widget.RecyclerView rv) {
        // Works only for lists whose adapter is the app's RecyclerBaseAdapter; any other adapter
        // fails the cast.
        return ((com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter<T, ?>) rv.getAdapter()).getData();
    }

    /** Serves the sample data with one file replaced (from now on, for the running app). */
    protected void serveWith(String file, String json) throws Exception {
        // The file is written into AppDriver.sampleData(), not into data(), and the server is
        // restarted on that folder.
        java.nio.file.Path dir = AppDriver.sampleData().toPath();
        java.nio.file.Files.write(dir.resolve(file), json.getBytes("UTF-8"));
        server.stop();
        server = new SchoolServer(dir.toFile()).start();
    }

    /** Runs the app until it opens the next activity, and creates that activity. */
    protected static Activity next(long ms) throws Exception {
        Intent intent = AppDriver.runUntilNextActivity(ms);
        // A missing intent fails here with "no next screen" rather than later in AppDriver.start.
        assertNotNull("no next screen", intent);
        return AppDriver.start(intent);
    }

    protected static Activity tapAndOpen(View v) throws Exception {
        v.performClick();
        return next(8000);
    }

    protected static void waitFor(BooleanSupplier until) throws Exception {
        // A timeout fails the test itself instead of returning false.
        if (!AppDriver.runUntil(until, 8000)) throw new AssertionError("condition not met in time");
    }

    protected static void settle() throws Exception {
        // Runs the app for 300 ms, so work posted by the last click can run.
        AppDriver.runUntil(() -> false, 300);
    }

    /** Waits until the server got the method, returns its last request. */
    protected SchoolServer.Recorded call(String method) throws Exception {
        waitFor(() -> server.last(method) != null);
        // The last request is returned, so after several posts of one method only the newest is
        // checked.
        return server.last(method);
    }

    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F tab(Class<F> cls) {
        // Searches the main activity's fragments and returns the first one of the class; it fails
        // if no tab of that class exists.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (F) f;
        }
        throw new AssertionError("no tab " + cls);
    }

    /** The latest toast's text (plain or with a custom view). */
    protected static String toast() throws Exception {
        // Waits first, so a toast from the click just made is included. Plain text is preferred,
        // and a custom view is read through tv_toast_msg.
        settle();
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return null;
        TextView tv = t.getView().findViewById(R.id.tv_toast_msg);
        return tv == null ? null : tv.getText().toString();
    }

    /** The data-binding object of a screen (the {@code binding} field of the app's base classes). */
    protected static <T> T binding(Object owner) throws Exception {
        return field(owner, "binding");
    }

    /** A field of an object by name, private ones too (the binding classes keep some views private). */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) throws Exception {
        // Walks up from the concrete class, so fields declared in base classes are found. If a
        // name is declared at several levels, the most derived one is read.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new AssertionError("no " + name + " in " + owner);
    }
}
