/*
 * IntentService that runs app start-up work in a fixed order on its worker thread: crash reporting
 * first, then initDataInUIThread posted to the main looper, then, once that has finished,
 * initDataInNewThread back on the worker. A latch makes the worker wait for the main-thread step.
 * Subclasses must call initFinished themselves to send the broadcast, which only this package
 * receives.
 */
package com.yq008.basepro.applib.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.yq008.basepro.applib.action.AppAction;

import java.util.concurrent.CountDownLatch;

/**
 * 应用启动时的初始化服务：只处理ACTION_INIT_WHEN_APP_CREATE，
 * 先在主线程执行initDataInUIThread，再在工作线程执行initDataInNewThread；
 * 子类完成后调用initFinished()发出广播。
 */
public abstract class AppInitializeService extends IntentService {
    public static final String ACTION_INIT_WHEN_APP_CREATE = "ACTION_INIT_WHEN_APP_CREATE";

    public AppInitializeService() {
        super("AppInitializeService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Any other action, or a null intent, does nothing.
        if (intent == null || !ACTION_INIT_WHEN_APP_CREATE.equals(intent.getAction())) {
            return;
        }
        initCrashReport();
        final CountDownLatch uiDone = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    initDataInUIThread();
                } finally {
                    // Counting down in finally releases the worker even if initDataInUIThread
                    // throws, so the wait below cannot hang.
                    uiDone.countDown();
                }
            }
        });
        try {
            uiDone.await();
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the worker step is skipped.
            Thread.currentThread().interrupt();
            return;
        }
        // onHandleIntent本身就在服务的工作线程里
        initDataInNewThread();
    }

    /**
     * 必须在主线程初始化的内容
     */
    public abstract void initDataInUIThread();

    /**
     * 可在工作线程初始化的内容，完成后调用initFinished()
     */
    public abstract void initDataInNewThread();

    /**
     * 崩溃上报的初始化
     */
    protected void initCrashReport() {
    }

    /**
     * 初始化完成，通知启动页
     */
    public void initFinished() {
        Intent intent = new Intent(AppAction.ON_SERVER_INITIALIZE_FINISHED);
        // Limiting the broadcast to this package keeps other apps from receiving it.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}
