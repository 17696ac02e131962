/*
 * Adapts ResultConsumer errors to an ActionCallback by passing each ApiError and the stored
 * callback to DispatchHelper.handleCallbackError.
 */
package com.belnevio.sports;

public final class BaCallbackErrorConsumer implements ResultConsumer {

    public final ActionCallback callback;

    public BaCallbackErrorConsumer(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ApiError error) {
        DispatchHelper.handleCallbackError(callback,error);
    }
}
