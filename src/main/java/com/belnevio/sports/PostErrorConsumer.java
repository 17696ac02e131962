/*
 * Relays both accept overloads to ConsumerHelper and hands each ApiError, with the OwnedCallback
 * from construction, to CommunityPostApi.dispatchPostFailure; no other state is kept.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class PostErrorConsumer implements ResultConsumer {
    public final OwnedCallback callback;

    public PostErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object result) throws Exception {
        ConsumerHelper.dispatchAccept(this, result);
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerHelper.dispatchError(this, error);
    }

    @Override
    public final void onError(ApiError error) {
        CommunityPostApi.dispatchPostFailure(this.callback, error);
    }
}
