/*
 * Error consumer that forwards each ErrorInfo, with its stored OwnedCallback, to
 * LiveRoomApi.notifyLoadFailure.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class LogErrorConsumer2 implements Consumer2 {
    public final OwnedCallback callback;

    public LogErrorConsumer2(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo apiEx) {
        LiveRoomApi.notifyLoadFailure(callback,apiEx);
    }
}
