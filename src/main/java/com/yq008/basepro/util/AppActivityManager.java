/*
 * Keeps one shared, eagerly created list of open activities with the newest last, so the app can
 * find the top one or finish them all.
 */
package com.yq008.basepro.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的页面，用于整体退出。
 */
public class AppActivityManager {
    private static final AppActivityManager instance = new AppActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Duplicates are skipped, so calling this twice for one activity keeps a single entry.
        if (!activities.contains(activity)) activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 关闭所有页面
     */
    public void removeAllActivity() {
        // Loops over a copy so the list can change during the loop; activities that are already
        // finishing are not asked to finish again.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }

    /**
     * 退出应用
     */
    public void AppExit(Context context) {
        removeAllActivity();
    }
}
