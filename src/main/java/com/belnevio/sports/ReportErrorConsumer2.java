/*
 * Error consumer that passes each ErrorInfo, with the OwnedCallback given at construction, to
 * LiveRoomApi.notifyCallFailure.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class ReportErrorConsumer2 implements Consumer2 {
    public final OwnedCallback callback;

    public ReportErrorConsumer2(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo apiEx) {
        LiveRoomApi.notifyCallFailure(callback,apiEx);
    }
}
