/*
 * Task type taken by RxUtil.executeRxTaskInIO, which calls doInIOThread on the IO pool before
 * doInUIThread.
 */
package com.yq008.basepro.util.rxjava.bean;

/**
 * 先在后台线程执行doInIOThread，再在主线程执行doInUIThread；value在两者之间传递结果。
 */
public abstract class RxIOUITask<T> extends RxUITask<T> {

    public RxIOUITask() {
    }

    public RxIOUITask(T value) {
        super(value);
    }

    public abstract void doInIOThread();
}
