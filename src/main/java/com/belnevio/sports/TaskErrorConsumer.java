/*
 * A ResultConsumer bound to an ActionCallback. Both accept overloads delegate to ConsumerHelper,
 * and onError passes the callback and the ApiError to CommunityRepository.dispatchRequestFailure.
 */
package com.belnevio.sports;

public final class TaskErrorConsumer implements ResultConsumer {

    public final ActionCallback target;

    public TaskErrorConsumer(ActionCallback target) {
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

    @Override
    public final void onError(ApiError p0) {
        CommunityRepository.dispatchRequestFailure(target, p0);
    }
}
