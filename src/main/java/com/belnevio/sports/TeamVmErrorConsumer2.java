/*
 * Error consumer that hands each value or throwable it receives to the shared ConsumerDispatch
 * helper. Its onError passes the error info, together with the stored CompetitionTeamVM, to
 * CompetitionTeamVM.onRequestError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.CompetitionTeamVM;

public final class TeamVmErrorConsumer2 implements Consumer2 {

    public final CompetitionTeamVM viewModel;


    public TeamVmErrorConsumer2(CompetitionTeamVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerDispatch.dispatchAccept(this, o);
    }

    @Override
    public void accept(java.lang.Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {


        CompetitionTeamVM.onRequestError(viewModel,errorInfo);

    }


}
