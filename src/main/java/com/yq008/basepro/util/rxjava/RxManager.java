/*
 * Groups a page's subscriptions in one CompositeDisposable: add subscribes to RxBus events of one
 * tag and delivers their values on the main thread, and clear disposes them all at once, after
 * which the manager can be used again.
 */
package com.yq008.basepro.util.rxjava;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * 管理页面的订阅，页面销毁时clear。
 */
public class RxManager {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 订阅一个标签的事件，在主线程回调
     */
    @SuppressWarnings("unchecked")
    public <T> void add(final String eventTag, final Consumer<T> consumer) {
        // Every subscription sees the whole bus and keeps only events whose tag equals eventTag.
        // The value cast is unchecked, so a value of another type fails inside the consumer, and
        // any error thrown there is printed and ends this subscription.
        disposables.add(RxBus.get().toObservable()
                .filter(new Predicate<RxBus.Event>() {
                    @Override
                    public boolean test(RxBus.Event event) {
                        return event.tag.equals(eventTag);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBus.Event>() {
                    @Override
                    public void accept(RxBus.Event event) throws Exception {
                        consumer.accept((T) event.value);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Lets other chains, such as the one from RxUtil.postDelay, be cancelled by the same clear().
     */
    public void add(Disposable d) {
        disposables.add(d);
    }

    public void post(String tag) {
        RxBus.get().post(tag);
    }

    public void post(String tag, Object value) {
        RxBus.get().post(tag, value);
    }

    public void clear() {
        disposables.clear();
    }
}
