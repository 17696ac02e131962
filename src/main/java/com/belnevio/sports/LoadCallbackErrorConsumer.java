/*
 * Adapts an OwnedCallback to the Consumer2 error interface, passing the stored callback and each
 * error to LiveRoomApi.onLoadError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class LoadCallbackErrorConsumer implements Consumer2 {

    public final OwnedCallback callback;

    public LoadCallbackErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        LiveRoomApi.onLoadError(this.callback, errorInfo);
    }
}
