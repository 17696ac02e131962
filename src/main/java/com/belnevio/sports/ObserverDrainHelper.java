/*
 * Serializes one onNext with terminal events to a downstream, in Observer2 and
 * DownstreamSubscriber variants with identical logic. All calls for one downstream must share the
 * same wip counter and ErrorAccumulator. wip marks an emission or terminal event in progress, and
 * the accumulator holds the error to deliver.
 */
package com.belnevio.sports;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 观察者事件分发帮助类
 */
public final class ObserverDrainHelper {

    public static <T> void nextObserver(Observer2<? super T> actual, T value, AtomicInteger wip, ErrorAccumulator error) {
        // Emits only when this call moves wip from 0 to 1. If wip is already nonzero, the value is
        // not delivered.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);
            // A terminal call during onNext raised wip, so that event is delivered here, error
            // first. For example, wip is 1, complete makes it 2, the decrement leaves 1, and
            // onComplete runs.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.takeError();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    public static <T> void nextSingle(DownstreamSubscriber<? super T> actual, T value, AtomicInteger wip, ErrorAccumulator error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.takeError();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    public static void completeObserver(Observer2<?> actual, AtomicInteger wip, ErrorAccumulator error) {
        // Delivers only if nothing was in progress. wip then stays positive, so later next calls
        // emit nothing.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.takeError();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    public static void completeSingle(DownstreamSubscriber<?> actual, AtomicInteger wip, ErrorAccumulator error) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.takeError();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    public static void errorObserver(Observer2<?> actual, Throwable e, AtomicInteger wip, ErrorAccumulator error) {
        // When the accumulator does not take the error, it goes to RxErrorPlugins.report instead.
        if (error.addError(e)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(error.takeError());
            }
        } else {
            RxErrorPlugins.report(e);
        }
    }

    public static void errorSingle(DownstreamSubscriber<?> actual, Throwable e, AtomicInteger wip, ErrorAccumulator error) {
        if (error.addError(e)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(error.takeError());
            }
        } else {
            RxErrorPlugins.report(e);
        }
    }
}
