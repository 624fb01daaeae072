package com.yq008.partyschool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric the way a device would between screens: the services the app
 * starts are created and given their start command (Robolectric only records startService), and
 * the main looper is run while the app's background work (HTTP, Rx timers, service threads) goes on
 * in real time.
 */
final class AppDriver {
    private AppDriver() {
    }

    /** The launcher activity's intent, resolved from the manifest's MAIN/LAUNCHER filter. */
    static Intent launchIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        return intent;
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the services the app asked for so far. */
    static void runStartedServices() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent si;
        while ((si = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> cls = Class.forName(si.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(cls, si).create().startCommand(0, 1);
        }
    }

    /** Runs the app until the condition holds or the time is up; returns the condition. */
    static boolean runUntil(BooleanSupplier until, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            runStartedServices();
            shadowOf(Looper.getMainLooper()).idle();
            if (until.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }

    /** Runs the app until it starts another activity (returned) or the time is up (null). */
    static Intent runUntilNextActivity(long timeoutMs) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }
}
