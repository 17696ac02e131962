/*
 * Has the same ResultConsumer shape as the other error handlers. Values and throwables go to
 * ConsumerHelper, and onError relays the stored action and the ApiError to
 * ProphecyApi.relayFailureU.
 */
package com.belnevio.sports;

public final class ApiErrorHandler implements ResultConsumer {
    public final ResultCallback2 action;

    public ApiErrorHandler(ResultCallback2 action) {
        this.action = action;
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerHelper.dispatchAccept(this, o);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        ProphecyApi.relayFailureU(this.action, error);
    }
}
