/*
 * Adapts an ActionCallback to ResultConsumer: values and throwables go to ConsumerHelper with this
 * instance, and an ApiError goes with the target to CommunityRepository.dispatchUploadFailure.
 */
package com.belnevio.sports;

public final class ErrorConsumer6 implements ResultConsumer {

    public final ActionCallback target;

    public ErrorConsumer6(ActionCallback target) {

        this.target = target;
    }

    @Override
    public final void onError(ApiError error) {
        CommunityRepository.dispatchUploadFailure(target, error);
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerHelper.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }
}
