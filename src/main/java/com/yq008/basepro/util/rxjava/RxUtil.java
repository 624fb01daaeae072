/*
 * Runs RxUITask work across threads: a background step on a new thread or the IO pool, then
 * doInUIThread on the main thread, both through one private chain. It also offers a
 * main-thread-only run and a delayed call tied to an RxManager.
 */
package com.yq008.basepro.util.rxjava;

import com.yq008.basepro.util.rxjava.bean.RxIOUITask;
import com.yq008.basepro.util.rxjava.bean.RxNewThreadUITask;
import com.yq008.basepro.util.rxjava.bean.RxUITask;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换的小工具
 */
public class RxUtil {

    /**
     * 在新线程执行doInNewThread，完成后在主线程执行doInUIThread
     */
    public static <T> void executeRxTaskInNewThread(final RxNewThreadUITask<T> task) {
        // Schedulers.newThread gives this task a thread of its own, while executeRxTaskInIO uses
        // the shared IO pool.
        runThenInUIThread(Schedulers.newThread(), task, new Runnable() {
            @Override
            public void run() {
                task.doInNewThread();
            }
        });
    }

    /**
     * 在IO线程执行doInIOThread，完成后在主线程执行doInUIThread
     */
    public static <T> void executeRxTaskInIO(final RxIOUITask<T> task) {
        runThenInUIThread(Schedulers.io(), task, new Runnable() {
            @Override
            public void run() {
                task.doInIOThread();
            }
        });
    }

    /**
     * 在scheduler的线程执行background，完成后在主线程执行task.doInUIThread
     */
    private static void runThenInUIThread(Scheduler scheduler, RxUITask<?> task, final Runnable background) {
        // The first observeOn moves the map, and with it background.run(), onto the given
        // scheduler; the second moves the UI step to the main thread. If the background step
        // throws, doInUIThread is skipped and the stack trace is printed instead.
        Observable.<RxUITask<?>>just(task)
                .observeOn(scheduler)
                .map(new Function<RxUITask<?>, RxUITask<?>>() {
                    @Override
                    public RxUITask<?> apply(RxUITask<?> t) {
                        background.run();
                        // The same task object is passed on, so a value stored with setValue in
                        // the background step is what doInUIThread reads.
                        return t;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxUITask<?>>() {
                    @Override
                    public void accept(RxUITask<?> t) {
                        t.doInUIThread();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 在主线程执行
     */
    public static <T> void doInUIThread(final RxUITask<T> task) {
        // observeOn posts to the main looper, so even a call made on the main thread runs the task
        // on a later turn rather than at once.
        Observable.just(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxUITask<T>>() {
                    @Override
                    public void accept(RxUITask<T> t) {
                        t.doInUIThread();
                    }
                });
    }

    /**
     * 延时delayMs毫秒后执行consumer，订阅交给RxManager管理
     */
    @SuppressWarnings("unchecked")
    public static void postDelay(RxManager rxManager, long delayMs, Consumer consumer) {
        // delay emits on RxJava's computation scheduler, so the consumer runs off the main thread
        // and receives the Object 1; because the subscription sits in rxManager, calling clear()
        // before delayMs have passed stops the call.
        rxManager.add(Observable.just((Object) 1)
                .delay(delayMs, TimeUnit.MILLISECONDS)
                .subscribe(consumer));
    }
}
