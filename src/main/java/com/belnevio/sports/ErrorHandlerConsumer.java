/*
 * Bridges a ResultCallback2 into a ResultConsumer. Both accept overloads delegate to
 * ConsumerHelper with this instance. onError hands the stored handler and the ApiError to
 * ErrorHelper.handle.
 */
package com.belnevio.sports;

public final class ErrorHandlerConsumer implements ResultConsumer {
	public final ResultCallback2 handler;


	public ErrorHandlerConsumer(ResultCallback2 handler) {
		this.handler = handler;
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
		ErrorHelper.handle(handler, error);
	}
}
