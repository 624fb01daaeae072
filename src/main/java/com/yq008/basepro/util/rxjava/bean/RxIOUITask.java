package com.yq008.basepro.util.rxjava.bean;

/**
 * 先在后台线程执行doInIOThread，再在主线程执行doInUIThread；value在两者之间传递结果。
 */
public abstract class RxIOUITask<T> {
    private T value;

    public RxIOUITask() {
    }

    public RxIOUITask(T value) {
        this.value = value;
    }

    public abstract void doInIOThread();

    public abstract void doInUIThread();

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
