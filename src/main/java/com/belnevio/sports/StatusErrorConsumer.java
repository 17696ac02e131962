/*
 * Relays a request error to the callback through CallbackRelayConsumer.
 */
package com.belnevio.sports;

/**
 * 请求出错时把错误码与提示交给回调。
 */
public final class StatusErrorConsumer<T> extends CallbackRelayConsumer<T> {

    public StatusErrorConsumer(ResultCallback2<T> callback) {
        super(callback);
    }
}
