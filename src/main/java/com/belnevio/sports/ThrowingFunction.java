/*
 * Function type whose apply may throw any checked exception to the caller.
 */
package com.belnevio.sports;

/**
 * 把一个值变换成另一个值，可抛出异常。
 */
public interface ThrowingFunction<T, R> {
    R apply(T t) throws Exception;
}
