package com.belnevio.sports;

/**
 * 变换函数。
 */
public interface Function<T, R> extends ThrowingFunction<T, R> {
}
