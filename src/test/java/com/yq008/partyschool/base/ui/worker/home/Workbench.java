/*
 * Shared helpers for the workbench tests, built on AppDriver. server writes extra JSON answer
 * files into the sample-data folder and starts a SchoolServer over it, and appIndex builds the
 * workbench answer that decides which items show. open logs in, switches to 工作台 and taps an item.
 * The other helpers wait for or act on views: click climbs to a clickable ancestor, waitText and
 * request poll until something appears, row reaches a list through reflection, and popupText and
 * laidOutText lay out popup content at a phone size before searching it.
 */
package com.yq008.partyschool.base.ui.worker.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.SchoolServer;

/** Test helpers: the stand-in with extra answers, the staff member's workbench and its items. */
public final class Workbench {
    /**
     * Only static helpers, so it is never instantiated.
     */
    private Workbench() {
    }

    /** Starts the stand-in on the sample data plus {@code files} (name, JSON, name, JSON, ...). */
    public static SchoolServer server(String... files) throws Exception {
        File data = AppDriver.sampleData();
        // files is read in pairs, files[i] a relative name and files[i + 1] its content; an odd
        // count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < files.length; i += 2) {
            File f = new File(data, files[i]);
            // Parent folders are created so that a name may include folders; a file of the same
            // name is overwritten.
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return new SchoolServer(data).start();
    }

    /** An appIndex answer with one group holding the items {@code names}. */
    public static String appIndex(String... names) {
        // The JSON is built by hand without escaping, so names must not contain quotes or
        // backslashes; items get pa_id 1, 2, … in order, so two names give entries with pa_id 1
        // and 2.
        StringBuilder sb = new StringBuilder("{\"status\":1,\"msg\":\"\",\"data\":[{\"ap_id\":\"1\",\"ap_name\":\"教学\",\"son\":[");
        for (int i = 0; i < names.length; i++) {
            sb.append(i == 0 ? "" : ",").append("{\"pa_id\":\"").append(i + 1).append("\",\"pa_name\":\"").append(names[i])
                    .append("\",\"pa_icon\":\"\",\"pa_h5url\":\"\",\"pa_funtype\":\"1\"}");
        }
        return sb.append("]}]}").toString();
    }

    /** Logs in from the start as the staff member, opens the 工作台 tab and taps the item {@code name}; returns the screen it opens. */
    public static Activity open(String name, String expected) throws Exception {
        return open(name, expected, true);
    }

    /** As {@link #open(String, String)}; when {@code opens} is false, returns null after the tap. */
    public static Activity open(String name, String expected, boolean opens) throws Exception {
        // Every call logs in again, so open always starts from the main screen.
        Activity main = AppDriver.login(AppDriver.STAFF, AppDriver.PASSWORD);
        // The tab text is searched only inside gts_tabs, so the same text elsewhere on the screen
        // is not clicked.
        click(AppDriver.findText(main.findViewById(R.id.gts_tabs), "工作台"));
        final View[] item = new View[1];
        // Waits up to 15 seconds because the workbench items arrive with the appIndex answer; the
        // array carries the found view out of the lambda.
        if (!AppDriver.runUntil(() -> (item[0] = AppDriver.findText(main.getWindow().getDecorView(), name)) != null, 15000)) {
            throw new AssertionError("the workbench shows no item " + name);
        }
        click(item[0]);
        // expected is the class name handed to AppDriver.next; when opens is false, no screen is
        // waited for.
        return opens ? AppDriver.next(expected, 10000) : null;
    }

    /** Clicks the view or the nearest ancestor that has a click listener. */
    public static void click(View v) {
        View c = v;
        // Climbs the parents while the view has no click listener; a parent that is not a View
        // ends the climb at null, which fails.
        while (c != null && !c.hasOnClickListeners()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        if (c == null) throw new AssertionError("nothing to click on " + v);
        c.performClick();
    }

    /** Runs the app until {@code root} shows {@code text}; returns the view. */
    public static View waitText(View root, String text) throws Exception {
        final View[] v = new View[1];
        // The array carries the found view out of the polling lambda.
        if (!AppDriver.runUntil(() -> (v[0] = AppDriver.findText(root, text)) != null, 10000)) {
            throw new AssertionError("not shown: " + text);
        }
        return v[0];
    }

    /** Runs the app until the stand-in has received {@code method}; returns the request. */
    public static SchoolServer.Recorded request(SchoolServer server, String method) throws Exception {
        // Reads last again after the wait, so the latest request with that method is returned.
        if (!AppDriver.runUntil(() -> server.last(method) != null, 10000)) throw new AssertionError(method + " was not sent");
        return server.last(method);
    }

    /** Row {@code i} of a list screen's (or list fragment's) list, once shown. */
    public static View row(Object listScreen, int i) throws Exception {
        // Reflection lets any screen or fragment with getRecyclerViewHelper qualify, as long as
        // its helper has getRecyclerView; a missing method throws NoSuchMethodException.
        Object helper = listScreen.getClass().getMethod("getRecyclerViewHelper").invoke(listScreen);
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) helper.getClass().getMethod("getRecyclerView").invoke(helper);
        // getChildCount counts only laid-out rows, so row i must be on screen; the message reports
        // item count, visibility and height to tell an empty adapter from a list that was never
        // laid out.
        if (!AppDriver.runUntil(() -> rv.getChildCount() > i, 10000)) {
            throw new AssertionError("the list has no row " + i + " (items " + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + ", shown " + rv.isShown() + ", h " + rv.getHeight() + ")");
        }
        return rv.getChildAt(i);
    }

    /** The view showing {@code text} in the latest popup window (laid out first, as a device would). */
    public static View popupText(String text) throws Exception {
        return laidOutText(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    /** The view showing {@code text} under {@code cv} (a popup's or dialog's content), laid out first as a device would. */
    public static View laidOutText(View cv, String text) throws Exception {
        // Runs the app for 300 ms on a condition that never holds, so pending work can update the
        // content first.
        AppDriver.runUntil(() -> false, 300);
        // Exactly 1080 wide and at most 1920 tall, then laid out at its measured size.
        cv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        cv.layout(0, 0, cv.getMeasuredWidth(), cv.getMeasuredHeight());
        View v = AppDriver.findText(cv, text);
        // The failure lists the texts that are shown, so a near miss can be seen in the message.
        if (v == null) throw new AssertionError("not shown: " + text + ": " + texts(cv));
        return v;
    }

    /** The texts of the shown TextViews under {@code v}, for messages. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // Only shown TextViews, including subclasses such as buttons, are collected, each followed
        // by '|'; hidden children are still visited, but their text is left out.
        if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
