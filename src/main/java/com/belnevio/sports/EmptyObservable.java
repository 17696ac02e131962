/*
 * Singleton observable that completes every subscriber at once through EmptyDisposable.complete,
 * which calls onSubscribe and then onComplete without emitting any value. As a ValueSupplier, its
 * call returns null.
 */
package com.belnevio.sports;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable extends ApiObservable<Object> implements ValueSupplier<Object> {
    public static final ApiObservable<Object> INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }


    @Override
    protected void subscribeActual(Observer2<? super Object> observer2) {
        EmptyDisposable.complete(observer2);
    }


    @Override
    public Object call() {
        return null;
    }
}
