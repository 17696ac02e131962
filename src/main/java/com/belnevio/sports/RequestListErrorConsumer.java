package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * BaseApiRepository.getRequestList 的错误：错误码和信息交给回调
 */
public final class RequestListErrorConsumer implements ResultConsumer {

    public final OwnedCallback callback;

    public RequestListErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ApiError error) {
        BaseApiRepository.notifyRequestListFailure(callback, error);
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
