/*
 * Wraps an OwnedCallback as a ResultConsumer. Both accept overloads delegate to ConsumerHelper
 * with this object, and an ApiError goes with the callback to MatchHttpApi.getBasketballContrast2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class MatchErrorConsumer2 implements ResultConsumer {
    public final OwnedCallback callback;

    /**
     * @param callback Callback to wrap.
     */
    public MatchErrorConsumer2(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override public void accept(Object o) throws Exception {
        ConsumerHelper.dispatchAccept(this, o);
    }

    @Override public void accept(Throwable e) throws Exception {
        ConsumerHelper.dispatchError(this, e);
    }

    /**
     * This is the only member that reads callback; being final, it can't be overridden.
     */
    @Override public final void onError(ApiError error) {
        MatchHttpApi.getBasketballContrast2(callback, error);
    }

}
