/*
 * Adapts an OwnedCallback to the Consumer2 error interface: each onError call passes the stored
 * callback and the ErrorInfo to MatchHttpApi.indexHistoryCallback.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class ApiErrorHandler2 implements Consumer2 {
    public final OwnedCallback callback;

    public ApiErrorHandler2(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MatchHttpApi.indexHistoryCallback(callback, errorInfo);
    }
}
