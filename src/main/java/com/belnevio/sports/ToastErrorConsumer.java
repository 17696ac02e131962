/*
 * Adapts the Consumer2 error callback by forwarding each ErrorInfo, together with the stored
 * LifecycleCallback, to PersonalInfoApi.notifyFailureQuietly.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class ToastErrorConsumer implements Consumer2 {
    public final LifecycleCallback callback;

    public ToastErrorConsumer(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        PersonalInfoApi.notifyFailureQuietly(callback, errorInfo);
    }
}
