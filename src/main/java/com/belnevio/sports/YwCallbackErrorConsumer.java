/*
 * Passes each ApiError from ResultConsumer, with the OwnedCallback given at construction, to
 * CallbackUtil.handleError for handling.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class YwCallbackErrorConsumer implements ResultConsumer {

    public final OwnedCallback callback;

    public YwCallbackErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ApiError error) {
        CallbackUtil.handleError(callback,error);
    }
}
