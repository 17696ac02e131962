/*
 * Consumer2 that routes results and throwables through ConsumerHelper with itself as target; its
 * onError passes the ErrorInfo and the stored OwnedCallback to MatchHttpApi.oddsFilterCallback.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class ProfileRequestErrorHandler implements Consumer2 {
    public final OwnedCallback callback;

    public ProfileRequestErrorHandler(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) throws Exception { ConsumerHelper.handleResult(this, obj); }

    @Override
    public void accept(Throwable th) throws Exception { ConsumerHelper.handleError(this, th); }

    @Override
    public final void onError(ErrorInfo apiError) {
        MatchHttpApi.oddsFilterCallback(this.callback, apiError);
    }
}
