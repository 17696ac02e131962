/*
 * Error consumer that wraps a failure in an ErrorInfo through ConsumerDispatch and passes it, with
 * the held view model, to onHistoryDataError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.cs.CsDataHistoryVM;

public final class CsHistoryErrorConsumer implements Consumer2 {
    public final CsDataHistoryVM viewModel;

    public CsHistoryErrorConsumer(CsDataHistoryVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The untyped entry point casts to Throwable, so any other object type throws
        // ClassCastException.
        ConsumerDispatch.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerDispatch.dispatchError(this, th);
    }

    @Override
    public final void onError(ErrorInfo info) {
        CsDataHistoryVM.onHistoryDataError(viewModel, info);
    }
}
