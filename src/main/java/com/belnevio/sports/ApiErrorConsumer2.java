/*
 * Adapts the Consumer2 error callback by forwarding each ErrorInfo, together with the
 * LifecycleCallback given at construction, to MatchHttpApi.scoreBoardList2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.LifecycleCallback;

public final class ApiErrorConsumer2 implements Consumer2 {
    public final LifecycleCallback callback;

    public ApiErrorConsumer2(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MatchHttpApi.scoreBoardList2(callback, errorInfo);
    }
}
