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

/** Issue 10's way from the app's start to the staff main screen (LaunchAct -> guide -> login). */
public final class StaffStart {
    public static final int PORT = Integer.getInteger("http.proxyPort", 18181);

    private StaffStart() {
    }

    /** The sample data plus the given extra files (name, json, name, json ...), served. */
    public static SchoolServer server(String... files) throws IOException {
        Path dir = Files.createTempDirectory("j10-data");
        try (Stream<Path> s = Files.walk(new File("stubs/server-data").toPath())) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path to = dir.resolve(new File("stubs/server-data").toPath().relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to);
                else Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        for (int i = 0; i < files.length; i += 2) {
            Files.write(dir.resolve(files[i]), files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return new SchoolServer(dir.toFile(), PORT).start();
    }

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static boolean runUntil(BooleanSupplier until, long timeoutMs) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            Intent si;
            while ((si = shadowOf(app).getNextStartedService()) != null) {
                Class<? extends Service> cls = Class.forName(si.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(cls, si).create().startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (until.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }

    /** Runs until the app opens another screen, whose intent is returned. */
    public static Intent nextIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final Intent[] next = new Intent[1];
        if (!runUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15000)) {
            throw new AssertionError("no next screen");
        }
        return next[0];
    }

    /** Runs until the app opens another screen, which is started and returned. */
    public static Activity next() throws Exception {
        return start(nextIntent());
    }

    /** From the launcher as staff 13800000002 / 123456 through the login; the main screen's intent. */
    public static Intent loginStaff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity a = next();
        if (a.getClass().getSimpleName().equals("SplashAct")) {
            ((com.yq008.partyschool.base.ui.launch.SplashAct) a).onOpenActivity();
            a = next();
        }
        ((EditText) a.findViewById(com.yq008.partyschool.base.R.id.et_phone)).setText("13800000002");
        ((EditText) a.findViewById(com.yq008.partyschool.base.R.id.et_pwd)).setText("123456");
        a.findViewById(com.yq008.partyschool.base.R.id.btn_login).performClick();
        return nextIntent();
    }

    /** The text of the last toast (MyToast or Toast), or null. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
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
        v.performClick();
    }

    public static View findText(View v, String text) {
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
