/*
 * Push-side contract; sources may poll isDisposed to stop emitting early.
 */
package com.belnevio.sports;

/**
 * 数据源向下游发出数据、错误或完成信号；下游取消后发出的信号被丢弃。
 */
public interface Emitter<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();

    boolean isDisposed();
}
