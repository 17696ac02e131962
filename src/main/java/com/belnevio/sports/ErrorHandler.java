/*
 * Error consumer that forwards each ErrorInfo, together with the callback given at construction,
 * to MatchHttpApi.getBasketballStatBest2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class ErrorHandler implements Consumer2 {
   public final OwnedCallback callback;

   public ErrorHandler(OwnedCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onError(ErrorInfo error) {
      MatchHttpApi.getBasketballStatBest2(this.callback, error);
   }
}
