/*
 * Passes the callback to CallbackRelayConsumer; nothing else is defined here.
 */
package com.belnevio.sports;

/**
 * 请求出错时把错误码与提示交给回调。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RecallErrorHandler extends CallbackRelayConsumer {

    public RecallErrorHandler(ResultCallback2 callback) {
        super(callback);
    }
}
