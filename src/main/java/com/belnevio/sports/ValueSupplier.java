/*
 * Narrows Callable.call so callers need not catch checked exceptions.
 */
package com.belnevio.sports;

import java.util.concurrent.Callable;

/**
 * 订阅时就能直接给出值的源（给出 null 表示没有值、直接完成），不抛受检异常。
 */
public interface ValueSupplier<T> extends Callable<T> {
    @Override
    T call();
}
