/*
 * Consumer2 whose value and error accept calls both delegate to ConsumerDefaults. onError passes
 * any ErrorInfo it receives, together with the callback given at construction, to
 * MatchHttpApi.moreCompanyCallback.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class MatchQ0ErrorConsumer implements Consumer2 {
    public final OwnedCallback callback;

    public MatchQ0ErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerDefaults.handleValue(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        ConsumerDefaults.handleError(this, e);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MatchHttpApi.moreCompanyCallback(this.callback, errorInfo);
    }
}
