/*
 * Stateless Consumer2: both accept overloads go to ConsumerDispatch with this instance, and any
 * ErrorInfo is handed straight to MatchProviderImpl.ignoreMatchListStaticInfoError.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.component.provider.MatchProviderImpl;

public final class MatchErrorConsumer8 implements Consumer2 {
    /**
     * There are no fields, so every instance behaves the same.
     */
    public MatchErrorConsumer8() {
    }

    @Override
    public void accept(Object object) throws Exception {
        ConsumerDispatch.dispatchAccept(this, object);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override // com.belnevio.sports.Consumer2
    public final void onError(ErrorInfo errorInfo) {
        MatchProviderImpl.ignoreMatchListStaticInfoError(errorInfo);
    }
}
