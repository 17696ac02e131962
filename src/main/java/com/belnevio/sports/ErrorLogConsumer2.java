/*
 * Passes results and throwables to ConsumerHelper, and hands any ApiError given to onError to
 * AppStartupHelper.reportError; it holds no state.
 */
package com.belnevio.sports;

public final class ErrorLogConsumer2 implements ResultConsumer {
    @Override
    public void accept(Object obj) throws Exception {
        ConsumerHelper.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerHelper.dispatchError(this, th);
    }

    @Override
    public final void onError(ApiError apiError) {
        AppStartupHelper.reportError(apiError);
    }
}
