/*
 * Passes each request error, together with the callback fixed at construction, to the static
 * WalletRecordApi.onRecordsFailed.
 */
package com.belnevio.sports;

/**
 * 钱包记录请求的错误：连同回调交给 WalletRecordApi.onRecordsFailed。
 */
public final class WalletRecordErrorHandler implements Consumer2 {
    public final ResultCallback2 callback;

    public WalletRecordErrorHandler(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        WalletRecordApi.onRecordsFailed(callback, errorInfo);
    }
}
