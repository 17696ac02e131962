/*
 * Typed subclass of CallbackRelayConsumer that keeps the callback's type parameter and adds
 * nothing else.
 */
package com.belnevio.sports;

/**
 * 请求出错时把错误码与提示交给回调。
 */
public final class MatchC3ErrorConsumer<T> extends CallbackRelayConsumer<T> {

    public MatchC3ErrorConsumer(ResultCallback2<T> callback) {
        super(callback);
    }
}
