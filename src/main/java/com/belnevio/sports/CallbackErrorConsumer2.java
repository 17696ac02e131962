package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * Same shape as the ResultCallback2 consumers, but it holds an OwnedCallback and sends errors to
 * CommunityPostApi.deliverFailure.
 */
public final class CallbackErrorConsumer2 implements Consumer2 {
    public final OwnedCallback callback;

    public CallbackErrorConsumer2(OwnedCallback ownedCallback) {
        this.callback = ownedCallback;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerHelper.acceptValue(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerHelper.acceptThrowable(this, th);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        CommunityPostApi.deliverFailure(this.callback, errorInfo);
    }
}
