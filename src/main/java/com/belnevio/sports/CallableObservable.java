/*
 * Runs the wrapped Callable once per subscription and hands its single result, or the exception it
 * throws, to that subscriber. It also implements Callable, so the same null-checked value can be
 * pulled synchronously.
 */
package com.belnevio.sports;

import java.util.concurrent.Callable;

/**
 * 每次订阅时调用 Callable，发射其非空结果，或把抛出的异常传给观察者。
 */
public final class CallableObservable<T> extends ApiObservable<T> implements Callable<T> {

    final Callable<? extends T> callable;

    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        ValueEmitterSubscription<T> sub = new ValueEmitterSubscription<T>(observer);
        // The subscription is handed over before the callable runs, so an observer that disposes
        // inside onSubscribe stops the call entirely.
        observer.onSubscribe(sub);
        if (sub.isDisposed()) {
            return;
        }
        T value;

        try {
            value = ObjectHelper.requireNonNull(callable.call(), "Callable returned null");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // If disposal happened while the callable ran, the error goes to RxErrorPlugins
            // instead of the observer.
            if (!sub.isDisposed()) {
                observer.onError(ex);
            } else {
                RxErrorPlugins.onError(ex);
            }
            return;
        }

        sub.emitValue(value);
    }

    @Override
    public T call() throws Exception {
        return ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
    }
}
