/*
 * Consumer2 that forwards plain values and throwables to ConsumerDefaults. Its onError reports the
 * error through CommonMatchVM.matchSurveyError for the stored view model.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.vm.CommonMatchVM;

public final class MatchErrorConsumer7 implements Consumer2 {
    public final CommonMatchVM viewModel;

    public MatchErrorConsumer7(CommonMatchVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerDefaults.acceptValue(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        ConsumerDefaults.acceptError(this, e);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        CommonMatchVM.matchSurveyError(viewModel, errorInfo);
    }
}
