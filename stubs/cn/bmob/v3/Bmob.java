// Stand-in for the Bmob backend SDK: only its application-context accessor, which the app calls.
package cn.bmob.v3;

import android.content.Context;

/**
 * The app uses Bmob only for {@link #getApplicationContext()} (the context of its chat
 * notifications) and never initialises it, so the context is the running application.
 */
public class Bmob {

    /** The running application, as the platform's activity thread holds it. */
    public static Context getApplicationContext() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Context) activityThread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
