/*
 * A two-argument function whose apply may throw any checked Exception.
 */
package com.belnevio.sports;

public interface ThrowingBiFunction<T, U, R> {
    R apply(T t, U u) throws Exception;
}
