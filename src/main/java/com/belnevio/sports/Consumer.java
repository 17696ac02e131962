/*
 * Single-method callback whose accept may throw any exception to its caller.
 */
package com.belnevio.sports;

/**
 * 接收一个值的回调，可抛出异常。
 */
public interface Consumer<T> {
    void accept(T t) throws Exception;
}
