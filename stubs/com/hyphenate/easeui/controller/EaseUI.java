// Stand-in for the EaseUI kit: its entry (user profiles, the notifier, foreground activities).
package com.hyphenate.easeui.controller;

import android.app.Activity;
import android.content.Context;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's user-profile provider and the notifier, and counts the activities that showed
 * chat in the foreground (pushActivity / popActivity).
 */
public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();

    /** Gives the EaseUser (nick, avatar) for a chat id; may answer null. */
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    private Context appContext;
    private EaseUserProfileProvider userProvider;
    private EaseNotifier notifier;
    private final List<Activity> activityList = new ArrayList<>();
    private boolean listening;

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the context and starts watching arriving messages for @-mentions. With options the chat
     * client is initialised too; null means the app did it already.
     */
    public synchronized boolean init(Context context, EMOptions options) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (options != null) {
            EMClient.getInstance().init(appContext, options);
        }
        notifier = new EaseNotifier(appContext);
        if (!listening) {
            listening = true;
            EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
                @Override
                public void onMessageReceived(List<EMMessage> messages) {
                    EaseAtMessageHelper.get().parseMessages(messages);
                }

                @Override
                public void onCmdMessageReceived(List<EMMessage> messages) {
                }

                @Override
                public void onMessageRead(List<EMMessage> messages) {
                }

                @Override
                public void onMessageDelivered(List<EMMessage> messages) {
                }

                @Override
                public void onMessageChanged(EMMessage message, Object change) {
                }
            });
        }
        return true;
    }

    public Context getContext() {
        return appContext;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    /** True while some activity that pushed itself has not popped itself. */
    public synchronized boolean hasForegroundActivies() {
        return !activityList.isEmpty();
    }

    public synchronized void pushActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(0, activity);
        }
    }

    public synchronized void popActivity(Activity activity) {
        activityList.remove(activity);
    }
}
