/*
 * Base for operators that wrap an upstream ObservableTimer, rejecting a null source when
 * constructed.
 */
package com.belnevio.sports;

abstract class SourceOperator<T, R> extends ObservableTimer<R> {

    protected final ObservableTimer<T> source;

    SourceOperator(ObservableTimer<T> source) {
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }
}
