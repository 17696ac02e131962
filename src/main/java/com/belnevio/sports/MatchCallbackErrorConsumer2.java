/*
 * Raw-typed subclass of CallbackRelayConsumer; the constructor only passes the callback up.
 */
package com.belnevio.sports;

/**
 * 请求出错时把错误码与提示交给回调。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MatchCallbackErrorConsumer2 extends CallbackRelayConsumer {

    public MatchCallbackErrorConsumer2(ResultCallback2 callback) {
        super(callback);
    }
}
