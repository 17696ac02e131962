package com.belnevio.sports;

/**
 * 接收请求结果的回调（Consumer 的另一种写法）。
 */
public interface ValueConsumer<T> extends Consumer<T> {
}
