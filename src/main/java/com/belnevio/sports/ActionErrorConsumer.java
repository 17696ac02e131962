package com.belnevio.sports;

public final class ActionErrorConsumer implements ResultConsumer {
    public final ActionCallback disposable;

    public ActionErrorConsumer(ActionCallback disposable) {
        this.disposable = disposable;
    }

    @Override
    public void accept(Object result) throws Exception {
        ConsumerHelper.dispatchAccept(this, result);
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerHelper.dispatchError(this, error);
    }

    @Override
    public final void onError(ApiError error) {
        DispatchHelper.onActionFailure(this.disposable, error);
    }
}
