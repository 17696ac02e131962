/*
 * Relays both accept overloads to ConsumerHelper and sends each ApiError, together with the
 * ActionCallback given at construction, to DispatchHelper.dispatchActionError; the class keeps no
 * other state.
 */
package com.belnevio.sports;

public final class ActionErrorConsumer implements ResultConsumer {

    public final ActionCallback target;

    public ActionErrorConsumer(ActionCallback target) {
        this.target = target;
    }

    @Override
    public final void accept(Object result) throws Exception {
        ConsumerHelper.dispatchAccept(this, result);
    }

    @Override
    public final void accept(Throwable error) throws Exception {
        ConsumerHelper.dispatchError(this, error);
    }

    @Override
    public final void onError(ApiError error) {
        DispatchHelper.dispatchActionError(target, error);
    }
}
