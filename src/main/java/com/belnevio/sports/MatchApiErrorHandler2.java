/*
 * Adapts a request error stream to an OwnedCallback: both accept overloads hand the value to
 * ConsumerDispatch, and onError passes the callback and error on to MatchHttpApi.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * Consumer2 that forwards request errors to the given callback via
 * {@link MatchHttpApi#getHotSearchKey2}.
 */
public final class MatchApiErrorHandler2 implements Consumer2 {
    /**
     * Set once at construction and passed unchanged with each error to
     * MatchHttpApi.getHotSearchKey2.
     */
    public final OwnedCallback callback;

    public MatchApiErrorHandler2(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object unused) throws Exception {
        ConsumerDispatch.dispatchAccept(this, unused);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo error) {
        MatchHttpApi.getHotSearchKey2(callback, error);
    }
}
