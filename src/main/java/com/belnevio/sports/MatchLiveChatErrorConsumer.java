/*
 * A ResultConsumer that passes outputs and throwables to ConsumerHelper with this consumer, and
 * hands every ApiError to MatchLiveChatVM.consumeUpdate.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.ui.detail.vm.MatchLiveChatVM;

public final class MatchLiveChatErrorConsumer implements ResultConsumer {
    @Override
    public void accept(Object output) throws Exception {
        ConsumerHelper.dispatchAccept(this, output);
    }

    @Override
    public void accept(Throwable ex) throws Exception {
        ConsumerHelper.dispatchError(this, ex);
    }

    @Override
    public final void onError(ApiError errorWrapper) {
        MatchLiveChatVM.consumeUpdate(errorWrapper);
    }
}
