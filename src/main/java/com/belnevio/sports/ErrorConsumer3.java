/*
 * Consumes results by passing values and throwables to ResultConsumerDefaults and handing each
 * ApiError to AppStartupHelper.handleError.
 */
package com.belnevio.sports;

public final class ErrorConsumer3 implements ResultConsumer {
    @Override
    public void accept(Object o) throws Exception {
        ResultConsumerDefaults.acceptValue(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        ResultConsumerDefaults.acceptError(this, e);
    }

    @Override
    public final void onError(ApiError apiError) {
        AppStartupHelper.handleError(apiError);
    }
}
