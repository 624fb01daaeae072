package com.yq008.basepro.util.rxjava.bean;

/**
 * 先在后台线程执行doInNewThread，再在主线程执行doInUIThread；value在两者之间传递结果。
 */
public abstract class RxNewThreadUITask<T> {
    private T value;

    public RxNewThreadUITask() {
    }

    public RxNewThreadUITask(T value) {
        this.value = value;
    }

    public abstract void doInNewThread();

    public abstract void doInUIThread();

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
