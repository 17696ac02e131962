/*
 * Forwards each ApiError received through ResultConsumer, together with the OwnedCallback fixed at
 * construction, to CallbackHelper.handleError for handling.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorConsumer22 implements ResultConsumer {

    public final OwnedCallback callback;


    public CallbackErrorConsumer22(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ApiError error) {
        CallbackHelper.handleError(callback,error);
    }
}
