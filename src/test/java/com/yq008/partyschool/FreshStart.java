/*
 * Robolectric lifecycle plugin whose only job is a reflective, static, no-argument call of
 * AppDriver.dropEarlierRequests before each test's application is set up.
 */
package com.yq008.partyschool;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this before it sets up each test's application: AppDriver.dropEarlierRequests,
 * through the test's class loader (the one that holds the app's classes).
 */
public class FreshStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            // Passing true for initialize runs AppDriver's static setup in that loader first.
            // invoke(null) works only because the method is static and takes no arguments.
            Class.forName(AppDriver.class.getName(), true, Thread.currentThread().getContextClassLoader())
                    .getMethod("dropEarlierRequests").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
