/*
 * Raw-typed subclass of CallbackRelayConsumer that adds no behavior of its own.
 */
package com.belnevio.sports;

/**
 * 请求出错时把错误码与提示交给回调。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MatchGiftErrorHandler extends CallbackRelayConsumer {

    public MatchGiftErrorHandler(ResultCallback2 callback) {
        super(callback);
    }
}
