/*
 * An ApiObservable base class for observables that keep an upstream source of T and emit U.
 */
package com.belnevio.sports;

abstract class SourceBackedObserver<T, U> extends ApiObservable<U> {

    protected final ObservableSource2<T> source;

    SourceBackedObserver(ObservableSource2<T> source) {
        super();
        this.source = source;
    }

}
