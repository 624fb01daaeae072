// Stand-in for the EaseUI kit: posts the new-message notification, with texts from the app's provider.
package com.hyphenate.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows one notification for messages that arrive while no chat screen is in front. Title, text,
 * icon and the screen it opens come from the {@link EaseNotificationInfoProvider} where it gives
 * them, else from the app's label and icon and the message digest.
 */
public class EaseNotifier {
    private static final int NOTIFY_ID = 341;
    private static final String CHANNEL_ID = "chat_message";

    /** Lets the app choose the notification's texts, icon and target; null/0 means the default. */
    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }

    private final Context appContext;
    private EaseNotificationInfoProvider infoProvider;
    private final Set<String> fromUsers = new HashSet<>();
    private int notifyNum;

    public EaseNotifier(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        infoProvider = provider;
    }

    /** Forgets the messages counted so far (the next notification starts from one). */
    public synchronized void reset() {
        fromUsers.clear();
        notifyNum = 0;
        manager().cancel(NOTIFY_ID);
    }

    /**
     * Every call adds to the counts and posts or replaces the one notification without sound or
     * vibration; EaseUI's own notifier also plays a tone and vibrates for a new message.
     */
    public synchronized void onNewMsg(EMMessage message) {
        notifyNum++;
        fromUsers.add(message.getFrom());

        String appName = appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()).toString();
        String ticker = EaseCommonUtils.getMessageDigest(message, appContext);
        String title = appName;
        String text = fromUsers.size() + "个联系人发来" + notifyNum + "条消息";
        int icon = appContext.getApplicationInfo().icon;
        Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        if (infoProvider != null) {
            String displayed = infoProvider.getDisplayedText(message);
            if (displayed != null) {
                ticker = displayed;
            }
            String latest = infoProvider.getLatestText(message, fromUsers.size(), notifyNum);
            if (latest != null) {
                text = latest;
            }
            String customTitle = infoProvider.getTitle(message);
            if (customTitle != null) {
                title = customTitle;
            }
            if (infoProvider.getSmallIcon(message) != 0) {
                icon = infoProvider.getSmallIcon(message);
            }
            Intent launch = infoProvider.getLaunchIntent(message);
            if (launch != null) {
                intent = launch;
            }
        }
        if (icon == 0) {
            icon = android.R.drawable.stat_notify_chat;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(icon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(title)
                .setTicker(ticker)
                .setContentText(text);
        if (intent != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= 23) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent, flags));
        }
        NotificationManager manager = manager();
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(NOTIFY_ID, builder.build());
    }

    private NotificationManager manager() {
        return (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
