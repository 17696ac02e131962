/*
 * Bridges an OwnedCallback to ResultConsumer. Values and throwables are passed to ConsumerHelper's
 * dispatch methods, and an ApiError is routed, together with the held handler, to
 * CommunityRepository.dispatchHotListFailure.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class ErrorHandlerConsumer7 implements ResultConsumer {

    public final OwnedCallback handler;

    public ErrorHandlerConsumer7(final OwnedCallback handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerHelper.dispatchAccept(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        ConsumerHelper.dispatchError(this, e);
    }

    @Override
    public final void onError(ApiError error) {
        CommunityRepository.dispatchHotListFailure(handler, error);
    }
}
