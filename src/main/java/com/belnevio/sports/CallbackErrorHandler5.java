/*
 * Adapts a UiCallback to Consumer2: each onError passes the stored callback and the error to
 * ShareApi.failSafeShareUrl.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.UiCallback;

public final class CallbackErrorHandler5 implements Consumer2 {

    private final UiCallback callback;

    public CallbackErrorHandler5(UiCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo t) {
        ShareApi.failSafeShareUrl(this.callback, t);
    }
}
