/*
 * Adapts an error callback to Consumer2 by passing each ErrorInfo, with the stored OwnedCallback,
 * to CallbackUtil.handleError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorHandler4 implements Consumer2 {

    public final OwnedCallback callback;

    public CallbackErrorHandler4(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo error) {
        CallbackUtil.handleError(callback, error);
    }
}
