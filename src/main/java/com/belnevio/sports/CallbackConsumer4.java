/*
 * Adapts an ActionCallback to ResultConsumer by passing values and throwables to the shared
 * handling in ErrorHandlerConsumerDefaults. onError forwards an ApiError for the wrapped callback
 * to PersonalHttpApi.notifyFailure.
 */
package com.belnevio.sports;

public final class CallbackConsumer4 implements ResultConsumer {
    public final ActionCallback callback;

    public CallbackConsumer4(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    public void accept(Object o) throws Exception {
        ErrorHandlerConsumerDefaults.handleValue(this, o);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ErrorHandlerConsumerDefaults.handleError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        PersonalHttpApi.notifyFailure(this.callback, error);
    }
}
