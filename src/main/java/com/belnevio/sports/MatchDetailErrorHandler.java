/*
 * Adapts an error-only consumer to a CsMatchDetailVM: both accept overloads defer to
 * ConsumerDispatch, and onError passes the stored view model with the error to the view model's
 * static handler.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.cs.CsMatchDetailVM;

/** Error-only Consumer2 that forwards errors to the given CsMatchDetailVM. */
public final class MatchDetailErrorHandler implements Consumer2 {
    public final CsMatchDetailVM viewModel;

    public MatchDetailErrorHandler(CsMatchDetailVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void accept(Object unused) throws Exception { ConsumerDispatch.dispatchAccept(this, unused); }
    @Override public void accept(Throwable throwable) throws Exception { ConsumerDispatch.dispatchError(this, throwable); }
    @Override public final void onError(ErrorInfo error) { CsMatchDetailVM.handleRequestError(viewModel, error); }
}
