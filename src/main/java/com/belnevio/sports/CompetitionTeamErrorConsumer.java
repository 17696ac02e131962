/*
 * A ResultConsumer bound to a CompetitionTeamVM. Both accept overloads delegate to ConsumerHelper,
 * and onError passes the view model and the ApiError to the static
 * CompetitionTeamVM.handleRequestError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.CompetitionTeamVM;

public final class CompetitionTeamErrorConsumer implements ResultConsumer {

    public final CompetitionTeamVM target;

    public CompetitionTeamErrorConsumer(CompetitionTeamVM target) {
        this.target = target;
    }

    @Override
    public final void accept(Object p0) throws Exception {
        ConsumerHelper.dispatchAccept(this, p0);
    }

    @Override
    public final void accept(Throwable p0) throws Exception {
        ConsumerHelper.dispatchError(this, p0);
    }

    @Override
    public final void onError(ApiError p0) {
        CompetitionTeamVM.handleRequestError(target, p0);
    }
}
