/*
 * Holds the steps that staff tests share: serving a copy of the sample data with per-test
 * overrides, starting activities from intents, pumping the main looper and queued services until a
 * condition holds, and finding and tapping views by their text. runUntil is the core loop the
 * other helpers build on. nextIntent and next wait for the app to start a screen and then build
 * it, while tab, workbench, myPage and mySystem walk from the staff main screen into a tab or
 * tile. Text lookups match only views that are shown, and tap climbs to the nearest clickable
 * ancestor.
 */
package com.yq008.partyschool.base.ui.worker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import standin.SchoolServer;

/** The way from the app's start to the staff main screen (LaunchAct -> guide -> login). */
public final class StaffStart {
    /**
     * Read from the http.proxyPort system property, 18181 when it is unset; every server started
     * here listens on it.
     */
    public static final int PORT = Integer.getInteger("http.proxyPort", 18181);

    private StaffStart() {
    }

    /** The sample data plus the given extra files (name, json, name, json ...), served. */
    public static SchoolServer server(String... files) throws IOException {
        // Each call gets a fresh temp directory, so overrides never touch stubs/server-data
        // itself.
        Path dir = Files.createTempDirectory("j10-data");
        try (Stream<Path> s = Files.walk(new File("stubs/server-data").toPath())) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // Each path is made relative to the sample root and resolved under the copy, so
                // subfolders keep their place; walk lists a folder before its contents, so
                // directories exist before files are copied into them.
                Path to = dir.resolve(new File("stubs/server-data").toPath().relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to);
                else Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Arguments come in pairs, name then content. A null content deletes that file from the
        // copy, and any other content replaces or adds it. An odd count throws
        // ArrayIndexOutOfBoundsException on the last name. For example, server("login.json", json)
        // serves everything as sampled except the login answer.
        for (int i = 0; i < files.length; i += 2) {
            if (files[i + 1] == null) Files.deleteIfExists(dir.resolve(files[i]));
            else Files.write(dir.resolve(files[i]), files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return new SchoolServer(dir.toFile(), PORT).start();
    }

    public static Activity start(Intent intent) throws Exception {
        // The class named by the intent's component is loaded; setup then runs it through create,
        // start, resume and visibility with that intent.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Each pass runs every service the app has asked to start, then idles the main looper and
     * tests the condition. It sleeps 20 ms between passes so background threads can answer. Once
     * timeoutMs has passed it returns false rather than throwing. A condition that is always false
     * turns it into a timed pump, as workbench and mySystem use it.
     */
    public static boolean runUntil(BooleanSupplier until, long timeoutMs) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            Intent si;
            while ((si = shadowOf(app).getNextStartedService()) != null) {
                Class<? extends Service> cls = Class.forName(si.getComponent().getClassName()).asSubclass(Service.class);
                // Each service is created and given one start command, with flags 0 and start id
                // 1.
                Robolectric.buildService(cls, si).create().startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked after idling, so work posted by the services just started
            // counts.
            if (until.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }

    /** Runs until the app opens another screen, whose intent is returned. */
    public static Intent nextIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final Intent[] next = new Intent[1];
        // The condition stores each started activity's intent as it is taken off the queue, which
        // is how the intent leaves the lambda; 15 seconds without one fails.
        if (!runUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15000)) {
            throw new AssertionError("no next screen");
        }
        return next[0];
    }

    /** Runs until the app opens another screen, which is started and returned. */
    public static Activity next() throws Exception {
        return start(nextIntent());
    }

    /** From the launcher as staff 13800000002 / 123456 to the running main screen. */
    public static Activity main() throws Exception {
        return com.yq008.partyschool.AppDriver.login(com.yq008.partyschool.AppDriver.STAFF,
                com.yq008.partyschool.AppDriver.PASSWORD);
    }

    /** The view of the main screen's tab fragment of this class, once it shows {@code text}. */
    public static View tab(Activity main, Class<?> fragment, String text) throws Exception {
        final View[] root = new View[1];
        runUntil(() -> {
            // All fragments are searched on every pass, since the tab's fragment may be attached,
            // or get its view, only after the first passes.
            for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) main)
                    .getSupportFragmentManager().getFragments()) {
                if (fragment.isInstance(f) && f.getView() != null
                        && com.yq008.partyschool.AppDriver.findText(f.getView(), text) != null) {
                    root[0] = f.getView();
                    return true;
                }
            }
            return false;
        }, 15000);
        // runUntil's result is ignored; the null root is the failure check.
        if (root[0] == null) throw new AssertionError(fragment.getSimpleName() + " shows no " + text);
        return root[0];
    }

    /** Taps the workbench tile {@code name} and returns the screen it opens. */
    public static Activity workbench(Activity main, String name) throws Exception {
        // Waiting on a tile's text shows the home tab has bound its first group before the search
        // starts.
        View root = tab(main, com.yq008.partyschool.base.ui.worker.home.TabHomeFragment2.class, "课程安排"); // the first sample tile
        android.support.v7.widget.RecyclerView groups = firstList(root);
        View tile = null;
        // One group at a time: scroll to it, pump for 50 ms so it binds, then look for the tile
        // anywhere in the tab. The loop stops at the first match or after the last group.
        for (int i = 0; tile == null && i < groups.getAdapter().getItemCount(); i++) {
            groups.scrollToPosition(i); // the groups below the screen are bound once scrolled to
            runUntil(() -> false, 50);
            tile = com.yq008.partyschool.AppDriver.findText(root, name);
        }
        if (tile == null) throw new AssertionError("no workbench tile " + name);
        tap(tile);
        return next();
    }

    private static android.support.v7.widget.RecyclerView firstList(View v) {
        // Depth-first, so the first RecyclerView in child order wins; null when the tree has none.
        if (v instanceof android.support.v7.widget.RecyclerView) return (android.support.v7.widget.RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.support.v7.widget.RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The my page's view once servicePersonList has answered (its rows are in). */
    public static View myPage(Activity main) throws Exception {
        View my = tab(main, com.yq008.partyschool.base.ui.worker.my.TabMyFragment.class, "退出登录");
        ViewGroup persons = my.findViewById(com.yq008.partyschool.base.R.id.ll_service_persons);
        // Rows are added to ll_service_persons only from the answer, so any child means it has
        // come.
        if (!runUntil(() -> persons.getChildCount() > 0, 15000)) throw new AssertionError("servicePersonList did not answer");
        return my;
    }

    /**
     * Taps the my page's system row {@code system} (once servicePersonList has answered) and in
     * that system the item {@code item}; returns the item's screen.
     */
    public static Activity mySystem(Activity main, String system, String item) throws Exception {
        View row = findText(myPage(main), system);
        if (row == null) throw new AssertionError("the my page shows no " + system);
        tap(row);
        Activity group = next();
        // A 300 ms pump so the system's screen binds its items before the click by text.
        runUntil(() -> false, 300);
        click(group, item);
        return next();
    }

    /** Clicks the view or its nearest ancestor that listens for clicks. */
    public static void tap(View v) {
        View c = v;
        // A CompoundButton is accepted without a listener because performClick toggles it by
        // itself; reaching the root without a listener fails.
        while (c != null && !c.hasOnClickListeners() && !(c instanceof android.widget.CompoundButton)) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        if (c == null) throw new AssertionError("nothing listens above " + v);
        c.performClick();
    }

    /** The text of the last toast (MyToast or Toast), or null. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast without its own view carries plain text, which the shadow holds. Otherwise the
        // text is read from tv_toast_msg in the custom view, and a view without that id gives
        // null.
        if (t.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        TextView tv = (TextView) t.getView().findViewById(com.yq008.basepro.applib.R.id.tv_toast_msg);
        return tv == null ? null : tv.getText().toString();
    }

    public static boolean shown(Activity a, String text) {
        return findText(a.getWindow().getDecorView(), text) != null;
    }

    /** Clicks the shown view with this text. */
    public static void click(Activity a, String text) {
        View v = findText(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows " + text);
        tap(v);
    }

    public static View findText(View v, String text) {
        // Matches the whole text exactly, and only on a view shown on screen, meaning it and all
        // its ancestors are visible. The first match in depth-first child order is returned.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
