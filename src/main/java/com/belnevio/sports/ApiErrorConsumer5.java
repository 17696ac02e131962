/*
 * Consumer2 adapter that keeps an OwnedCallback. Both accept methods pass this object to
 * Consumer2Defaults. onError hands the ErrorInfo and the stored callback to
 * MatchHttpApi.roundListCallback.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class ApiErrorConsumer5 implements Consumer2 {
    public final OwnedCallback callback;
    public ApiErrorConsumer5(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        Consumer2Defaults.accept(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        Consumer2Defaults.acceptError(this, e);
    }

    @Override
    public final void onError(ErrorInfo e) {
        MatchHttpApi.roundListCallback(callback, e);
    }
}
