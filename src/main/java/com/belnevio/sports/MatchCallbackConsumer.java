/*
 * Wraps an OwnedCallback as a ResultConsumer. Both accept overloads pass this object to
 * ConsumerHelper, and an ApiError is forwarded together with the callback to
 * MatchHttpApi.getIndexHistoryAll2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class MatchCallbackConsumer implements ResultConsumer {
    public final OwnedCallback callback;

    /**
     * @param callback Callback to wrap.
     */
    public MatchCallbackConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override public void accept(Object o) throws Exception {
        ConsumerHelper.dispatchAccept(this, o);
    }

    @Override public void accept(Throwable e) throws Exception {
        ConsumerHelper.dispatchError(this, e);
    }

    /**
     * This is the only member that uses callback, and it is final, so this error route stays
     * fixed.
     */
    @Override public final void onError(ApiError error) {
        MatchHttpApi.getIndexHistoryAll2(callback, error);
    }

}
