/*
 * Adapts a RankingVM into a Consumer2. Both accept overloads delegate to ConsumerDefaults, and
 * onError passes the stored view model and the ErrorInfo to the static RankingVM.onRankingError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.RankingVM;

/**
 * 排名失败处理器
 * 将排名数据加载失败转交给 RankingVM 处理
 */
public final class RankingFailureConsumer implements Consumer2 {
   public final RankingVM viewModel;

   public RankingFailureConsumer(RankingVM viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object o) throws Exception {
      ConsumerDefaults.accept(this, o);
   }

   @Override
   public void accept(Throwable e) throws Exception {
      ConsumerDefaults.acceptError(this, e);
   }

   /**
    * 处理排名数据加载失败
    */
   @Override
   public final void onError(ErrorInfo it) {
      RankingVM.onRankingError(this.viewModel, it);
   }
}
