/*
 * Process-wide event bus on one serialized PublishSubject: post wraps a tag and a value into an
 * Event, and subscribers see only events posted after they subscribe.
 */
package com.yq008.basepro.util.rxjava;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：按标签发送和订阅事件。
 */
public class RxBus {
    private static final RxBus instance = new RxBus();
    /**
     * toSerialized lets post be called from several threads at once without breaking the subject's
     * rule of one call at a time.
     */
    private final Subject<Event> bus = PublishSubject.<Event>create().toSerialized();

    /**
     * 一个事件：标签和值（只发标签时为标签本身）
     */
    static class Event {
        final String tag;
        final Object value;

        Event(String tag, Object value) {
            this.tag = tag;
            this.value = value;
        }
    }

    public static RxBus get() {
        return instance;
    }

    /**
     * With no value, the tag itself is sent as the value, so a subscriber's consumer receives the
     * tag string.
     */
    public void post(String tag) {
        post(tag, tag);
    }

    public void post(String tag, Object value) {
        bus.onNext(new Event(tag, value));
    }

    Observable<Event> toObservable() {
        return bus;
    }
}
