/*
 * Task type taken by RxUtil.executeRxTaskInNewThread, which calls doInNewThread on a thread of its
 * own before doInUIThread.
 */
package com.yq008.basepro.util.rxjava.bean;

/**
 * 先在后台线程执行doInNewThread，再在主线程执行doInUIThread；value在两者之间传递结果。
 */
public abstract class RxNewThreadUITask<T> extends RxUITask<T> {

    public RxNewThreadUITask() {
    }

    public RxNewThreadUITask(T value) {
        super(value);
    }

    public abstract void doInNewThread();
}
