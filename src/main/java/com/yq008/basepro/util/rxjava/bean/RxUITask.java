/*
 * Base of the RxUtil tasks; value is the one field the background step and doInUIThread share, and
 * it is null unless passed to the constructor or set.
 */
package com.yq008.basepro.util.rxjava.bean;

/**
 * 在主线程执行的任务；value传递结果。RxIOUITask和RxNewThreadUITask先在后台线程执行。
 */
public abstract class RxUITask<T> {
    private T value;

    public RxUITask() {
    }

    public RxUITask(T value) {
        this.value = value;
    }

    public abstract void doInUIThread();

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
