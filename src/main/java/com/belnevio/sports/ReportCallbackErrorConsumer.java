/*
 * Adapts an OwnedCallback to the Consumer2 error interface, passing the stored callback and each
 * error to LiveRoomApi.addBlockUrl.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class ReportCallbackErrorConsumer implements Consumer2 {

    public final OwnedCallback callback;

    public ReportCallbackErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        LiveRoomApi.addBlockUrl(this.callback, errorInfo);
    }
}
