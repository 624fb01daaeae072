package com.yq008.partyschool;

import android.app.Activity;
import android.content.Intent;

import java.util.function.BooleanSupplier;

/** Opens the package-private AppDriver to the issue-8 tests in other packages. */
public final class AppDriverAccess {
    private AppDriverAccess() {
    }

    public static Intent launchIntent() { return AppDriver.launchIntent(); }

    public static Activity start(Intent i) throws ClassNotFoundException { return AppDriver.start(i); }

    public static boolean runUntil(BooleanSupplier until, long ms) throws Exception { return AppDriver.runUntil(until, ms); }

    public static Intent runUntilNextActivity(long ms) throws Exception { return AppDriver.runUntilNextActivity(ms); }
}
