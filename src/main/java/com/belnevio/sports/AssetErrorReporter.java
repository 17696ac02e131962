/*
 * Adapts a LifecycleCallback to ResultConsumer. Both accept overloads pass this instance and the
 * value or throwable to ErrorConsumerDefaults, and onError hands the stored callback and the
 * ApiError to DispatchHelper.dispatchLifecycleError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class AssetErrorReporter implements ResultConsumer {
    public final LifecycleCallback callback;

    public AssetErrorReporter(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object p0) throws Exception {
        ErrorConsumerDefaults.acceptValue(this, p0);
    }

    @Override
    public void accept(Throwable p0) throws Exception {
        ErrorConsumerDefaults.acceptError(this, p0);
    }

    @Override
    public final void onError(ApiError apiError) {
        DispatchHelper.dispatchLifecycleError(callback, apiError);
    }
}
