package com.belnevio.sports;

public final class ActionErrorConsumer implements ResultConsumer {

    public final ActionCallback target;

    public ActionErrorConsumer(ActionCallback target) {
        this.target = target;
    }

    @Override
    public final void accept(Object p0) throws Exception {
        ConsumerHelper.dispatchAccept(this, p0);
    }

    @Override
    public final void accept(Throwable p0) throws Exception {
        ConsumerHelper.dispatchError(this, p0);
    }

    /**
     * Hands the ApiError to target through DispatchHelper. Target is final and fixed at
     * construction.
     */
    @Override
    public final void onError(ApiError p0) {
        DispatchHelper.dispatchActionError(target, p0);
    }
}
