/*
 * Counts down once per second from countTime to zero and reports each value to subclass hooks on
 * the Android main thread. The constructor starts the countdown immediately. The subscription is
 * handed to RxManager, so disposing that manager stops the ticks.
 */
package com.yq008.partyschool.base.utils;

import android.support.annotation.NonNull;

import com.yq008.basepro.util.rxjava.RxManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public abstract class CountDown {

    RxManager rxManager;
    /**
     * Starting value in seconds. It is read each time onStartCount builds the stream.
     */
    int countTime;

    // 倒计时
    public CountDown(RxManager rxManager, int countTime) {
        this.rxManager = rxManager;
        this.countTime = countTime;
        // Starting inside the constructor means onCountStart runs during super construction,
        // before any subclass field initialisers or constructor body have run.
        onStartCount();
    }

    //倒计时
    public void onStartCount() {

        rxManager.add(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(countTime + 1)
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(@NonNull Long aLong) throws Exception {
                                return countTime - aLong;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                onCountStart();
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                onCountCompleted();
                            }
                        })
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                onCountNext(aLong);
                            }
                        })
        );
    }

    /**
     * Called on the main thread after the value 0 has been delivered.
     */
    public abstract void onCountCompleted();

    public abstract void onCountStart();

    public abstract void onCountNext(Long aLong);


}
