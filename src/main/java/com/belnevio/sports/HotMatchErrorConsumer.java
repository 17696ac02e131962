/*
 * Holds no state: each method passes this instance, with the value or throwable, to the shared
 * ConsumerDispatch helpers.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.ui.match.scorelist.vm.HotMatchVM;

/**
 * Routes values and throwables through ConsumerDispatch; error info goes to
 * HotMatchVM.dispatchExtendsError.
 */
public final class HotMatchErrorConsumer implements Consumer2 {
    @Override
    public void accept(Object value) throws Exception {
        ConsumerDispatch.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        HotMatchVM.dispatchExtendsError(errorInfo);
    }
}
