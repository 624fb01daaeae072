/*
 * Sets the unread count on the launcher icon by broadcasting it together with the app's package
 * and launch activity. It can also post a notification whose number field carries a separate
 * count. resetBadgeCount is the same call with zero counts and no notification.
 */
package com.yq008.partyschool.base.easemob.badger;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the app's launcher icon. Launchers that show counts listen for the
 * BADGE_COUNT_UPDATE broadcast; others show the number carried by the posted notification.
 */
public class BadgeUtil {

    /**
     * Unread items of the app's own message summary (not chat messages); added to the chat
     * unread count whenever the badge is set.
     */
    public static int MSG_COUNT = 0;

    /**
     * The extras added below carry the count, the package and the launch activity class.
     */
    private static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    /**
     * Shows count on the launcher icon and, when notification is not null, posts it under
     * notifyId carrying thisNotifyCount as its number.
     */
    public static void sendBadgeNotification(Notification notification, int notifyId, Context context, int thisNotifyCount, int count) {
        // Without a context neither the notification nor the broadcast can be sent, so the call
        // does nothing.
        if (context == null) {
            return;
        }
        // Negative counts are clamped to zero, so a count of -3 shows as 0.
        int badge = Math.max(0, count);
        if (notification != null) {
            // The notification's number is clamped the same way but kept separate from badge, so
            // it can differ from the icon count.
            notification.number = Math.max(0, thisNotifyCount);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.notify(notifyId, notification);
            }
        }
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", badge);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        // The class name is added only when the package has a launch intent with a component.
        // Otherwise the broadcast names only the package.
        ComponentName launcher = launcherComponent(context);
        if (launcher != null) {
            intent.putExtra("badge_count_class_name", launcher.getClassName());
        }
        context.sendBroadcast(intent);
    }

    /**
     * Clears the count on the launcher icon.
     */
    public static void resetBadgeCount(Context context) {
        // Passes a zero count and no notification, so only the broadcast is sent.
        sendBadgeNotification(null, 0, context, 0, 0);
    }

    private static ComponentName launcherComponent(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch == null ? null : launch.getComponent();
    }
}
