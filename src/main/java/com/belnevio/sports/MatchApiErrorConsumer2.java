/*
 * Consumer2 adapter: the accept overloads route through ConsumerHelper, and onError passes each
 * ErrorInfo with the held OwnedCallback to MatchHttpApi.currentMatchPlayerInfoCallback.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class MatchApiErrorConsumer2 implements Consumer2 {

    /**
     * Captured at construction and reused for every error delivered.
     */
    public final OwnedCallback callback;

    public MatchApiErrorConsumer2(OwnedCallback callback) {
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
    public final void onError(ErrorInfo apiError) {
        MatchHttpApi.currentMatchPlayerInfoCallback(this.callback, apiError);
    }
}
