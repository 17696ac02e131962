/*
 * Adds nothing of its own; forwarding the error to the callback is done entirely by
 * CallbackRelayConsumer.
 */
package com.belnevio.sports;

/**
 * 请求出错时把错误码与提示交给回调。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContributionErrorHandler extends CallbackRelayConsumer {

    public ContributionErrorHandler(ResultCallback2 callback) {
        super(callback);
    }
}
