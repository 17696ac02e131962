/*
 * Consumer2 adapter for a ranking view model: both accept overloads pass this object and the value
 * or Throwable to ConsumerDispatch, and onError hands an ErrorInfo to
 * CompetitionTeamRankingVM.handleError with the view model captured at construction.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.CompetitionTeamRankingVM;

public final class RankingErrorConsumer2 implements Consumer2 {
   public final CompetitionTeamRankingVM viewModel;

   public RankingErrorConsumer2(CompetitionTeamRankingVM viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object value) throws Exception {
      ConsumerDispatch.dispatchAccept(this, value);
   }

   @Override
   public void accept(Throwable error) throws Exception {
      ConsumerDispatch.dispatchError(this, error);
   }

   @Override
   public final void onError(ErrorInfo error) {
      CompetitionTeamRankingVM.handleError(this.viewModel, error);
   }
}
