/*
 * Adapts an ActionCallback to ResultConsumer. Both accept overloads pass this object and their
 * argument to ConsumerHelper. onError sends the ApiError to target through
 * DispatchHelper.notifyError.
 */
package com.belnevio.sports;

public final class TargetErrorConsumer implements ResultConsumer {
    public final ActionCallback target;

    public TargetErrorConsumer(ActionCallback target) {
        this.target = target;
    }

    @Override
    public void accept(Object result) throws Exception {
        ConsumerHelper.dispatchAccept(this, result);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        DispatchHelper.notifyError(target, error);
    }
}
