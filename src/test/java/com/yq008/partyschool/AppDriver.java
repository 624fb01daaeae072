/*
 * Drives the app under Robolectric the way a device would, one screen after another, for
 * end-to-end tests. runUntil is the central loop: it starts any services the app has asked for,
 * idles the main looper, checks a condition and sleeps, while HTTP and timers run on real threads.
 * next, startToLogin and login build on runUntil to follow the app from the launcher through the
 * guide and the login to the main screen. The remaining helpers search or measure a view tree and
 * read dialogs and toasts. freshProcess and dropEarlierRequests clear static state left in the JVM
 * by earlier tests.
 */
package com.yq008.partyschool;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric the way a device would between screens: the services the app
 * starts are created and given their start command (Robolectric only records startService), and
 * the main looper is run while the app's background work (HTTP, Rx timers, service threads) goes on
 * in real time.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** The launcher activity's intent, resolved from the manifest's MAIN/LAUNCHER filter. */
    public static Intent launchIntent() throws Exception {
        // Clears the leftovers of earlier tests before every launch, so each launch starts as a
        // new install would.
        freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        return intent;
    }

    public static Activity start(Intent intent) throws ClassNotFoundException {
        // Builds the activity named in the intent's component and takes it through setup, so it
        // comes back created and resumed.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Screens of earlier tests in this JVM are never destroyed: they stay on the app's static Rx bus,
     * the player's static listener and the chat kit's list of screens in front, and their chat user
     * would stay logged in. Clears the three and logs the chat user out, so that a test starts as a
     * new install would.
     */
    public static void freshProcess() throws Exception {
        // The chat user is logged out first; then each static holder is emptied through
        // reflection.
        com.hyphenate.chat.EMClient.getInstance().logout(true);
        java.lang.reflect.Field bus = com.yq008.basepro.util.rxjava.RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        // Swaps in a new serialized PublishSubject, so subscribers from earlier screens are no
        // longer reached.
        bus.set(com.yq008.basepro.util.rxjava.RxBus.get(), io.reactivex.subjects.PublishSubject.create().toSerialized());
        fm.jiecao.jcvideoplayer_lib.JCVideoPlayer.setJcUserAction(null);
        java.lang.reflect.Field front = com.hyphenate.easeui.controller.EaseUI.class.getDeclaredField("activityList");
        front.setAccessible(true);
        ((java.util.List<?>) front.get(com.hyphenate.easeui.controller.EaseUI.getInstance())).clear();
    }

    /**
     * Requests of an earlier test still in flight would answer on the main thread of the next one,
     * even while Robolectric sets its application up. Run before each test (FreshStart): waits for
     * them and drops what they posted.
     */
    public static void dropEarlierRequests() throws Exception {
        // Reads HttpHelper's private executor to see how many requests are still pending.
        java.lang.reflect.Field queue = com.yq008.basepro.http.extra.HttpHelper.class.getDeclaredField("executor");
        queue.setAccessible(true);
        java.util.concurrent.ThreadPoolExecutor requests = (java.util.concurrent.ThreadPoolExecutor)
                queue.get(com.yq008.basepro.http.extra.HttpHelper.getInstance());
        long end = System.currentTimeMillis() + 30000;
        // Waits up to 30 s until the completed count catches up with the submitted count.
        while (requests.getCompletedTaskCount() < requests.getTaskCount() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // Before the first test the main looper does not exist yet, so there is no queue to reset.
        if (Looper.getMainLooper() != null) { // none before the first test
            org.robolectric.shadows.ShadowPausedMessageQueue main = org.robolectric.shadow.api.Shadow.extract(Looper.getMainLooper().getQueue());
            // Throws away the messages that finished requests posted to the main queue, so they
            // never reach the next test.
            main.reset();
        }
    }

    /** Starts the services the app asked for so far. */
    public static void runStartedServices() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent si;
        // getNextStartedService takes each recorded intent off the list, so every request is
        // started once, even across repeated calls.
        while ((si = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> cls = Class.forName(si.getComponent().getClassName()).asSubclass(Service.class);
            // Runs create and then onStartCommand with flags 0 and start id 1, the way the system
            // would for a first start.
            Robolectric.buildService(cls, si).create().startCommand(0, 1);
        }
    }

    /**
     * Runs the app until the condition holds or the time is up; returns the condition. The time
     * given is doubled, so that a loaded machine (a whole suite in one JVM) does not fail a wait.
     */
    public static boolean runUntil(BooleanSupplier until, long timeoutMs) throws Exception {
        // With timeoutMs 300 the loop runs for up to 600 ms. With a condition that is always
        // false, it just lets the app run for that long and then returns false.
        long end = System.currentTimeMillis() + 2 * timeoutMs;
        while (true) {
            // Services are started on every pass, because a screen may ask for one while the
            // looper runs.
            runStartedServices();
            shadowOf(Looper.getMainLooper()).idle();
            if (until.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }

    /** Runs the app until it starts another activity (returned) or the time is up (null). */
    public static Intent runUntilNextActivity(long timeoutMs) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda. getNextStartedActivity takes
        // the intent off the list, so the same screen is not returned twice.
        runUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    // ---- the app's start, the guide and the login (sample accounts of stubs/server-data/login.json)

    public static final String STUDENT = "13800000001";
    /**
     * Phones of the sample accounts: STUDENT has only the student role, STAFF only the staff role,
     * and BOTH is offered the role dialog.
     */
    public static final String STAFF = "13800000002";
    public static final String BOTH = "13800000003";
    public static final String PASSWORD = "123456";
    public static final String LOGIN_ACT = "com.yq008.partyschool.base.ui.login.LoginIndexAct";
    public static final String MAIN_ACT = "com.yq008.partyschool.base.ui.TabMainIndexAct";

    /** A temporary copy of the sample data folder (stubs/server-data), to which a test may add files. */
    public static File sampleData() throws IOException {
        File src = new File("stubs/server-data");
        // Each call makes a new temp folder, so a test's additions never change the shared sample
        // data.
        File dst = Files.createTempDirectory("server-data").toFile();
        copy(src, dst);
        return dst;
    }

    private static void copy(File src, File dst) throws IOException {
        // Copies recursively: folders are created and filled, and files are overwritten if they
        // already exist.
        for (File f : src.listFiles()) {
            File t = new File(dst, f.getName());
            if (f.isDirectory()) {
                t.mkdirs();
                copy(f, t);
            } else {
                Files.copy(f.toPath(), t.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Runs until the app starts another activity and starts it; fails if none or not {@code expected}. */
    public static Activity next(String expected, long timeoutMs) throws Exception {
        Intent intent = runUntilNextActivity(timeoutMs);
        if (intent == null) throw new AssertionError("no screen opened; expected " + expected);
        String cls = intent.getComponent().getClassName();
        // A null expected accepts whatever screen opens.
        if (expected != null && !expected.equals(cls)) throw new AssertionError("opened " + cls + ", expected " + expected);
        return start(intent);
    }

    /**
     * From the launcher (the server stand-in already running) to the login screen: on a first start
     * through the guide and its close button; when the guide is not due, straight on.
     */
    public static Activity startToLogin() throws Exception {
        start(launchIntent());
        // The launcher opens either the guide or the login screen, so any class is accepted here.
        Activity a = next(null, 20000);
        // The guide is recognised by its class name ending in .SplashAct, whatever its package.
        if (a.getClass().getName().endsWith(".SplashAct")) {
            guideClose(a).performClick();
            a = next(LOGIN_ACT, 10000);
        }
        if (!LOGIN_ACT.equals(a.getClass().getName())) throw new AssertionError("not the login screen: " + a);
        // Runs the app for a moment (up to 600 ms) so the login screen's startup requests can
        // answer before typing.
        runUntil(() -> false, 300); // the login screen's own requests (school list, config)
        return a;
    }

    /** The guide's close button on its last page (after paging there). */
    public static View guideClose(Activity splash) throws Exception {
        android.support.v4.view.ViewPager pager = splash.findViewById(com.yq008.partyschool.base.R.id.vp_guide);
        // Jumps to the last page without animation, and the following run lets the pager lay that
        // page out.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        runUntil(() -> false, 100);
        // The pager holds several pages as children, so the close button is searched in each and
        // only a visible one counts.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View b = pager.getChildAt(i).findViewById(com.yq008.partyschool.base.R.id.btn_close1);
            if (b != null && b.getVisibility() == View.VISIBLE) return b;
        }
        throw new AssertionError("the guide's last page shows no close button");
    }

    /** Types phone and password into the login screen and taps the login button. */
    public static void typeLogin(Activity login, String phone, String password) {
        ((EditText) login.findViewById(com.yq008.partyschool.base.R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(com.yq008.partyschool.base.R.id.et_pwd)).setText(password);
        // Only taps the button; callers wait for the result themselves.
        login.findViewById(com.yq008.partyschool.base.R.id.btn_login).performClick();
    }

    /** From the launcher, logs in as a student or a staff member; returns the running main screen. */
    public static Activity login(String phone, String password) throws Exception {
        return login(phone, password, null);
    }

    /**
     * From the launcher, logs in; for an account with both roles {@code role} is the choice of the
     * "请选择登录身份" dialog ("教职工" or "学员"). Returns the running {@code TabMainIndexAct}.
     */
    public static Activity login(String phone, String password, String role) throws Exception {
        Activity loginAct = startToLogin();
        typeLogin(loginAct, phone, password);
        if (role != null) {
            final View[] choice = new View[1];
            // The role is picked by the exact text of a view in the latest showing dialog, found
            // within up to 30 s.
            if (!runUntil(() -> (choice[0] = dialogText(role)) != null, 15000)) {
                throw new AssertionError("no role dialog offering " + role);
            }
            choice[0].performClick();
        }
        return next(MAIN_ACT, 15000);
    }

    /** The view showing {@code text} in the latest showing dialog, or null. */
    public static View dialogText(String text) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is searched, and only while it is showing.
        return d != null && d.isShowing() ? findText(d.getWindow().getDecorView(), text) : null;
    }

    /** The first TextView under {@code v} with exactly {@code text}, or null. */
    public static View findText(View v, String text) {
        // contentEquals compares the characters of the CharSequence, so a spanned text matches
        // when its characters are exactly equal.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** {@code right} stands beside {@code left}: after its end, on the same line. */
    public static boolean beside(View left, View right) {
        int[] l = new int[2], r = new int[2];
        left.getLocationInWindow(l);
        right.getLocationInWindow(r);
        // Needs a horizontal start at or after left's right edge and any vertical overlap. With
        // left at (0,0) 100×40 and right at (110,10) with height 20: 110 ≥ 100, 10 < 40 and 0 <
        // 30, so true.
        return r[0] >= l[0] + left.getWidth() && r[1] < l[1] + left.getHeight() && l[1] < r[1] + right.getHeight();
    }

    /** The bar stands at the window's top left, as wide as the window, as every screen's title bar does. */
    public static boolean acrossTop(View bar) {
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // Requires the window origin (0,0) and the root view's full width.
        return at[0] == 0 && at[1] == 0 && bar.getWidth() == bar.getRootView().getWidth();
    }

    /** The field shows dots for what is typed, as a password field does. */
    public static boolean hidden(View field) {
        return ((android.widget.TextView) field).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod;
    }

    /** {@code lower} starts lower on the screen than {@code upper}. */
    public static boolean below(View upper, View lower) {
        int[] u = new int[2], l = new int[2];
        upper.getLocationInWindow(u);
        lower.getLocationInWindow(l);
        // Compares only top edges; the views may overlap.
        return l[1] > u[1];
    }

    /** The tab titles of the main screen's pager. */
    public static java.util.List<String> tabTitles(Activity main) {
        android.support.v4.view.ViewPager pager = main.findViewById(com.yq008.partyschool.base.R.id.vp_fragmentPager);
        java.util.List<String> titles = new java.util.ArrayList<>();
        // String.valueOf turns a null title into "null".
        for (int i = 0; i < pager.getAdapter().getCount(); i++) titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        return titles;
    }

    /** The text of the latest toast (plain or the app's MyToast with its own view), or null. */
    public static String toastText() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast with its own view is read from tv_toast_msg. If that view is missing, the text
        // recorded by the shadow is used.
        if (t.getView() != null) {
            View msg = t.getView().findViewById(com.yq008.basepro.applib.R.id.tv_toast_msg);
            if (msg instanceof TextView) return ((TextView) msg).getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** How many title bars (basepro's TitleBar) show under {@code v}. */
    public static int titleBarsShown(View v) {
        // A TitleBar counts once if shown, and its children are not searched, so nested bars
        // inside it are not counted.
        if (v instanceof com.yq008.basepro.widget.TitleBar) return v.isShown() ? 1 : 0;
        int n = 0;
        // The instanceof test in the loop condition makes a plain view, which has no children,
        // count 0.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += titleBarsShown(((ViewGroup) v).getChildAt(i));
        }
        return n;
    }

    /** The first view of type {@code type} under {@code v} (depth first), or null. */
    public static <T extends View> T findView(View v, Class<T> type) {
        // The view itself is checked before its children, in preorder, and the first match wins.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T f = findView(g.getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
