/*
 * Declares a generic source that takes an Observer2 of T or of any supertype of T.
 */
package com.belnevio.sports;

public interface ObservableSource2<T> {

    void subscribe(Observer2<? super T> observer);
}
