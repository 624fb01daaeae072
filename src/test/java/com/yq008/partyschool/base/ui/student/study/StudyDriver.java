/*
 * Shared steps for the study tests. server() seeds the sample data, optionally overwriting files,
 * and starts a SchoolServer on the http.proxyPort property or on 18181. The login helpers reach
 * the study tab or a home tile. The lookup helpers search the window's view tree for RecyclerView
 * rows or text, and they poll with runUntil for up to 10 seconds because lists fill
 * asynchronously. Lookups that find nothing throw an AssertionError naming what was missing.
 */
package com.yq008.partyschool.base.ui.student.study;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yq008.partyschool.AppDriver;
import com.yq008.partyschool.base.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.SchoolServer;

/** Steps shared by the study tests: the stand-in with the sample data, the student's study tab. */
final class StudyDriver {
    /**
     * The class holds only static helpers, so it is never instantiated.
     */
    private StudyDriver() {
    }

    /**
     * files is read in pairs: a file name at each even index and its content at the next index.
     * For example, server("a.json", "{...}") overwrites one file, and no arguments keeps the
     * sample data as it is. An odd count fails on the last name with an index error.
     */
    static SchoolServer server(String... files) throws Exception {
        File data = AppDriver.sampleData();
        for (int i = 0; i < files.length; i += 2) {
            Files.write(new File(data, files[i]).toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        // Integer.getInteger falls back to 18181 when the property is missing or not a number.
        return new SchoolServer(data, Integer.getInteger("http.proxyPort", 18181)).start();
    }

    /** Logs in as the sample student from the app's start and shows the tab 在线学习. */
    static Activity studyTab() throws Exception {
        Activity main = AppDriver.login(AppDriver.STUDENT, AppDriver.PASSWORD);
        View tab = AppDriver.findText(main.findViewById(R.id.gts_tabs), "在线学习");
        // When no 在线学习 tab is found, the click is skipped and the main screen stays as it is.
        if (tab != null) tab.performClick();
        // The condition is never true, so this only runs the main looper for 500 ms to let the tab
        // draw.
        AppDriver.runUntil(() -> false, 500);
        return main;
    }

    /** From the start: the study tab's entry {@code id}, which opens {@code expected} (started and returned). */
    static Activity open(int id, Class<?> expected) throws Exception {
        return tap(studyTab(), id, expected.getName());
    }

    /** Logs in as the sample student from the app's start and taps the home tile {@code name}. */
    static Activity homeTile(String name, Class<?> expected) throws Exception {
        Activity main = AppDriver.login(AppDriver.STUDENT, AppDriver.PASSWORD);
        View decor = main.getWindow().getDecorView();
        // the later tiles are below the screen, and the list may fill again after a scroll
        runUntil(() -> {
            scrollLists(decor);
            return row(decor, name) != null;
        });
        tapRow(main, name);
        return next(expected);
    }

    /** Taps an entry of the study tab (its picture shown) and starts the screen it opens. */
    static Activity tap(Activity main, int id, String expected) throws Exception {
        // The entry must be a ViewGroup whose first child is an ImageView with a drawable, so an
        // entry without its picture fails here before the tap.
        org.junit.Assert.assertNotNull(((android.widget.ImageView) ((android.view.ViewGroup) main.findViewById(id)).getChildAt(0)).getDrawable());
        main.findViewById(id).performClick();
        return AppDriver.next(expected, 10000);
    }

    static boolean runUntil(java.util.function.BooleanSupplier until) throws Exception {
        // The helper returns false on timeout instead of throwing, and callers decide whether that
        // is a failure.
        return AppDriver.runUntil(until, 10000);
    }

    static Activity next(Class<?> expected) throws Exception {
        return AppDriver.next(expected.getName(), 10000);
    }

    /** Taps the row (a RecyclerView's child) showing {@code text}, once it is shown. */
    static void tapRow(Activity a, String text) throws Exception {
        rowView(a, text).performClick();
    }

    /** The row (a RecyclerView's child) showing {@code text}, once it is shown. */
    static View rowView(Activity a, String text) throws Exception {
        // A one-element array lets the lambda hand the found row out, since a captured local must
        // be effectively final.
        final View[] row = new View[1];
        if (!runUntil(() -> (row[0] = row(a.getWindow().getDecorView(), text)) != null)) {
            throw new AssertionError("no row " + text);
        }
        return row[0];
    }

    /**
     * Recursion goes through plain ViewGroups only. A RecyclerView is scrolled but not entered,
     * and an empty list or one without an adapter is left alone.
     */
    private static void scrollLists(View v) {
        if (v instanceof android.support.v7.widget.RecyclerView) {
            android.support.v7.widget.RecyclerView r = (android.support.v7.widget.RecyclerView) v;
            if (r.getAdapter() != null && r.getAdapter().getItemCount() > 0) r.scrollToPosition(r.getAdapter().getItemCount() - 1);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) scrollLists(((android.view.ViewGroup) v).getChildAt(i));
        }
    }

    /**
     * The search is depth first and returns a direct child of the first RecyclerView whose subtree
     * shows the text. A RecyclerView is also a ViewGroup, so when none of its children match, the
     * second branch still searches inside them.
     */
    private static View row(View v, String text) {
        if (v instanceof android.support.v7.widget.RecyclerView) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (AppDriver.findText(g.getChildAt(i), text) != null) return g.getChildAt(i);
            }
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = row(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        // Null means no row shows the text yet, and the callers poll again.
        return null;
    }

    /** Taps the shown view with exactly {@code text} on the screen {@code a}, once it is there. */
    static void tapText(Activity a, String text) throws Exception {
        final View[] v = new View[1];
        // The match is exact text anywhere in the decor view, not only in rows. The view is stored
        // through the array for the same reason as in rowView.
        if (!runUntil(() -> (v[0] = AppDriver.findText(a.getWindow().getDecorView(), text)) != null)) {
            throw new AssertionError("no " + text + " on " + a.getClass().getSimpleName());
        }
        v[0].performClick();
    }

    static String text(Activity a, int id) {
        android.widget.TextView v = a.findViewById(id); // a list header is found once laid out
        // Returns "" when the view is absent, so polls using isEmpty or contains never hit a null.
        return v == null ? "" : v.getText().toString();
    }

    /**
     * Both kinds of toast are checked: one with a custom view, searched for the text, and a plain
     * one through ShadowToast. Robolectric keeps every toast shown during the test, so a toast
     * with the same text shown earlier also counts.
     */
    static boolean toastShown(String text) throws Exception {
        return AppDriver.runUntil(() -> {
            for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                if (t.getView() != null && AppDriver.findText(t.getView(), text) != null) return true;
            }
            return ShadowToast.showedToast(text);
        }, 10000);
    }
}
