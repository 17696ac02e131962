/*
 * Adapts a result callback to ResultConsumer. Both accept overloads pass this handler and their
 * argument to ConsumerHelper, and the onError hook hands the ApiError and the stored action to
 * CallbackHelper.failResult.
 */
package com.belnevio.sports;

public final class ActionErrorHandler implements ResultConsumer {
    public final ResultCallback2 action;

    public ActionErrorHandler(ResultCallback2 action) {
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
        CallbackHelper.failResult(this.action, error);
    }
}
