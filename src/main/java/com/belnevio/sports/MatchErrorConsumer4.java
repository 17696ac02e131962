/*
 * Adapts an OwnedCallback to ResultConsumer. Both accept overloads defer to ConsumerHelper with
 * this instance, and onError hands the held callback and the ApiError to
 * MatchHttpApi.fbHostScoreTopDataCallback.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class MatchErrorConsumer4 implements ResultConsumer {
    public final OwnedCallback callback;

    public MatchErrorConsumer4(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object response) throws Exception {
        ConsumerHelper.dispatchAccept(this, response);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        MatchHttpApi.fbHostScoreTopDataCallback(callback, error);
    }
}
