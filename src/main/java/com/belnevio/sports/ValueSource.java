/*
 * Declares a generic source that takes a ValueObserver of T or of any supertype of T.
 */
package com.belnevio.sports;

public interface ValueSource<T> {

    void subscribe(ValueObserver<? super T> observer);
}
