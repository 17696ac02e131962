/*
 * Adapts a UiCallback to Consumer2 by passing each error, together with that callback, to
 * ImApi.onCallbackError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.UiCallback;

public final class CallbackErrorConsumer23 implements Consumer2 {
    public final UiCallback callback;

    public CallbackErrorConsumer23(UiCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ImApi.onCallbackError(callback, errorInfo);
    }
}
