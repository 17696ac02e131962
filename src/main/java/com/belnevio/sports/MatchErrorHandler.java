/*
 * Consumer that routes both results and throwables through ConsumerHelper with itself as target,
 * and reports an ErrorInfo by passing it with the stored callback to
 * MatchHttpApi.matchLableListCallback.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;

public final class MatchErrorHandler implements Consumer2 {
    public final ResultCallback2 callback;

    public MatchErrorHandler(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) throws Exception { ConsumerHelper.handleResult(this, obj); }

    @Override
    public void accept(Throwable th) throws Exception { ConsumerHelper.handleError(this, th); }

    @Override
    public final void onError(ErrorInfo apiError) {
        MatchHttpApi.matchLableListCallback(this.callback, apiError);
    }
}
