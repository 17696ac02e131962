/*
 * Typed observer that can also test whether a given item matches.
 */
package com.belnevio.sports;

public interface ItemFilter<T> extends TypedObserver<T> {
    boolean matches(T item);
}
