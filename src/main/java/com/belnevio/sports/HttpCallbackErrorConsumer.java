/*
 * Adapts a LifecycleCallback to the Consumer2 error interface, passing the stored callback and
 * each error to VersionApi.notifyFailedStatic.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class HttpCallbackErrorConsumer implements Consumer2 {

    public final LifecycleCallback callback;

    public HttpCallbackErrorConsumer(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        VersionApi.notifyFailedStatic(this.callback, errorInfo);
    }
}
