/*
 * Both accept overloads hand this instance and the value or throwable to ConsumerDispatch. onError
 * passes the held view model, the refresh flag and the ErrorInfo to MatchListVM.onListLoadError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.MatchListVM;

/**
 * 错误处理 Consumer - 专门用于处理错误回调
 */
public final class MatchListErrorConsumer implements Consumer2 {
    public final MatchListVM viewModel;
    /**
     * Captured at construction and passed unchanged to the view model, so one instance always
     * reports the same refresh mode.
     */
    public final boolean isRefresh;
    
    public MatchListErrorConsumer(MatchListVM viewModel, boolean isRefresh) {
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
    }
    
    @Override
    public void accept(Object t) throws Exception {
        ConsumerDispatch.dispatchAccept(this, t);
    }
    
    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MatchListVM.onListLoadError(viewModel, isRefresh, errorInfo);
    }
}
