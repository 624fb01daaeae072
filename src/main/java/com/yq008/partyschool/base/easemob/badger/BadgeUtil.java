package com.yq008.partyschool.base.easemob.badger;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标未读数角标
 */
public class BadgeUtil {
    /**
     * 环信以外的未读数（如系统消息），加到角标上
     */
    public static int MSG_COUNT = 0;
    private static final String ACTION_BADGE = "android.intent.action.BADGE_COUNT_UPDATE";

    /**
     * 显示角标：有通知时随通知发出，并广播给支持角标的桌面
     *
     * @param notification 随角标一起显示的通知，可为null
     * @param notifyId     通知id
     * @param count        角标数字
     * @param unread       未读数（与count相同时只显示一个）
     */
    public static void sendBadgeNotification(Notification notification, int notifyId, Context context, int count, int unread) {
        if (context == null) return;
        int number = Math.max(0, Math.max(count, unread));
        if (notification != null) {
            notification.number = number;
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) nm.notify(notifyId, notification);
        }
        broadcast(context, number);
    }

    public static void resetBadgeCount(Context context) {
        if (context == null) return;
        broadcast(context, 0);
    }

    private static void broadcast(Context context, int count) {
        Intent intent = new Intent(ACTION_BADGE);
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        context.sendBroadcast(intent);
    }
}
