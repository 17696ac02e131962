/*
 * Error consumer whose onError hands the ErrorInfo and the stored OwnedCallback to
 * LiveRoomApi.notifyShowError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class ShowErrorConsumer implements Consumer2{
    public final OwnedCallback callback;

    public ShowErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo apiEx) {
        LiveRoomApi.notifyShowError(callback,apiEx);
    }
}
