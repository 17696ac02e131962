/*
 * Sends request errors to MatchHttpApi. Both accept overloads defer to Consumer2Defaults, and
 * onError passes each ErrorInfo, together with the callback given at construction, to
 * MatchHttpApi.indexDetailCallback.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * 请求出错时把错误交给 {@link MatchHttpApi} 回调处理。
 */
public final class ApiCallbackErrorHandler implements Consumer2 {

   public final OwnedCallback callback;

   public ApiCallbackErrorHandler(OwnedCallback callback) {
      this.callback = callback;
   }

   @Override
   public void accept(Object o) throws Exception {
      Consumer2Defaults.accept(this, o);
   }

   @Override
   public void accept(Throwable throwable) throws Exception {
      Consumer2Defaults.acceptError(this, throwable);
   }

   @Override
   public final void onError(ErrorInfo error) {
      MatchHttpApi.indexDetailCallback(callback, error);
   }
}
