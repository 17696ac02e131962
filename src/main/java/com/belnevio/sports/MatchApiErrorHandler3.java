/*
 * ResultConsumer adapter: the accept overloads route through ConsumerHelper, and onError passes
 * each ApiError with the held OwnedCallback to MatchHttpApi.getLeagueDetail2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class MatchApiErrorHandler3 implements ResultConsumer {

    /**
     * Captured at construction and passed along with every error.
     */
    public final OwnedCallback callback;

    public MatchApiErrorHandler3(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerHelper.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerHelper.dispatchError(this, th);
    }

    @Override
    public final void onError(ApiError apiError) {
        MatchHttpApi.getLeagueDetail2(this.callback, apiError);
    }
}
