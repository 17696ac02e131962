/*
 * Observable that subscribes each observer straight to the wrapped source and adds no behaviour of
 * its own.
 */
package com.belnevio.sports;

/**
 * @param <T> the value type
 */
public final class DelegatingObservable<T> extends ApiObservable<T> {
    final ObservableSource2<T> source;

    public DelegatingObservable(ObservableSource2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(observer);
    }
}
