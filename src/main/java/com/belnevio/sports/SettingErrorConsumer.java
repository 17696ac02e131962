/*
 * Consumer2 that routes both accept overloads through ConsumerDispatch and hands any ErrorInfo to
 * SettingProviderImpl.ignoreSettingPushListError.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.component.provider.SettingProviderImpl;

public final class SettingErrorConsumer implements Consumer2 {
    @Override
    public void accept(Object o) throws Exception {
        ConsumerDispatch.dispatchAccept(this, o);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo mError) {
        SettingProviderImpl.ignoreSettingPushListError(mError);
    }
}
