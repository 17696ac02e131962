/*
 * Error consumer holding an OwnedCallback; whichever accept overload receives the Throwable, it
 * ends up as an ErrorInfo given with that callback to MatchHttpApi.getFootballStatBest2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class MatchInfoErrorConsumer2 implements Consumer2 {
    public final OwnedCallback callback;

    public MatchInfoErrorConsumer2(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerDispatch.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerDispatch.dispatchError(this, th);
    }

    @Override
    public final void onError(ErrorInfo info) {
        MatchHttpApi.getFootballStatBest2(callback, info);
    }
}
