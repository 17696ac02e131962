package com.belnevio.sports;

import java.util.concurrent.TimeUnit;

/**
 * 按需拉取的数据流的基类：订阅时把下游交给 subscribeActual。
 * 另带一个定时：delay 之后发出一个 0。
 */
public abstract class ObservableTimer<T> implements ObservableSource<T> {

    public static Observable<Long> timer(long delay, TimeUnit unit) {
        return ApiObservable.timer(delay, unit);
    }

    @Override
    public final void subscribe(DownstreamSubscriber<? super T> subscriber) {
        ObjectHelper.requireNonNull(subscriber, "subscriber is null");
        subscribeActual(subscriber);
    }

    protected abstract void subscribeActual(DownstreamSubscriber<? super T> subscriber);
}
