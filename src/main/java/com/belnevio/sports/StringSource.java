/*
 * Adapts subscribe to an emit method that takes a StringEmitter.
 */
package com.belnevio.sports;

/**
 * 以 emit 发出数据的数据源（ApiObservable.create 可直接使用）。
 */
public interface StringSource<T> extends SubscribeAction<T> {

    void emit(StringEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(Emitter<T> emitter) throws Exception {
        // The cast throws ClassCastException if the given emitter is not a StringEmitter.
        emit((StringEmitter<T>) emitter);
    }
}
