/*
 * Adapts an ActionCallback to ResultConsumer: both accept overloads pass this consumer and their
 * argument to ConsumerHelper, and onError hands an ApiError together with the stored target to
 * CallbackHelper.handleActionError.
 */
package com.belnevio.sports;

public final class ActionErrorConsumer5 implements ResultConsumer {

    public final ActionCallback target;

    public ActionErrorConsumer5(ActionCallback target) {
        this.target = target;
    }

    @Override
    public void accept(Object data) throws Exception {
        ConsumerHelper.dispatchAccept(this, data);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        CallbackHelper.handleActionError(target, error);
    }
}
