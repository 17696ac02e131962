/*
 * Adapts a stored OwnedCallback to ResultConsumer. Both accept overloads delegate to
 * ConsumerHelper with this instance. onError forwards the callback and the ApiError to
 * MatchHttpApi.getScheduleMatchList2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class ScheduleMatchListErrorConsumer implements ResultConsumer {
	public final OwnedCallback callback;


	public ScheduleMatchListErrorConsumer(OwnedCallback callback) {
		this.callback = callback;
	}


	@Override
	public void accept(Object o) throws Exception {
		ConsumerHelper.dispatchAccept(this, o);
	}


	@Override
	public void accept(Throwable throwable) throws Exception {
		ConsumerHelper.dispatchError(this, throwable);
	}


	@Override
	public final void onError(ApiError error) {
		MatchHttpApi.getScheduleMatchList2(callback, error);
	}
}
