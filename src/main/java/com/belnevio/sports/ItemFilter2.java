/*
 * Declares a generic single-item predicate whose test may throw any exception.
 */
package com.belnevio.sports;

public interface ItemFilter2<T> {
    boolean test(T item) throws Exception;
}
