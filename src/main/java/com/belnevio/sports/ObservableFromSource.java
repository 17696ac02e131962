/*
 * Adapts an ObservableSource into an ObservableTimer by subscribing each downstream subscriber
 * directly to the wrapped source.
 */
package com.belnevio.sports;

public final class ObservableFromSource<T> extends ObservableTimer<T> {
    final ObservableSource<? extends T> source;

    public ObservableFromSource(ObservableSource<? extends T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(DownstreamSubscriber<? super T> s) {
        this.source.subscribe(s);
    }
}
