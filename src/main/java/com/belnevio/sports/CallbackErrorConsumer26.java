/*
 * Consumer2 adapter: both accept overloads pass this object and the value or Throwable to
 * ConsumerDispatch, and onError reports an ErrorInfo through
 * CommunityRepository.dispatchPostFailure with the OwnedCallback captured at construction.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorConsumer26 implements Consumer2 {
    public final OwnedCallback callback;

    public CallbackErrorConsumer26(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerDispatch.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerDispatch.dispatchError(this, error);
    }

    @Override
    public final void onError(ErrorInfo error) {
        CommunityRepository.dispatchPostFailure(this.callback, error);
    }
}
