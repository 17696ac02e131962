/*
 * Adapts an OwnedCallback to the Consumer2 error interface, passing the stored callback and each
 * error to LiveRoomApi.onSaveError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class SaveCallbackErrorConsumer implements Consumer2 {

    public final OwnedCallback callback;

    public SaveCallbackErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        LiveRoomApi.onSaveError(this.callback, errorInfo);
    }
}
