/*
 * Consumer whose value and throwable calls are passed to Consumer2Defaults, and whose onError
 * forwards the ErrorInfo to MatchHttpApi.matchPhraseV8Callback together with the held callback.
 * When the callback is null, onError returns at once and nothing is forwarded.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class ErrorConsumer implements Consumer2 {
  public final OwnedCallback callback;

  public ErrorConsumer(OwnedCallback callback) {
    this.callback = callback;
  }

  /**
   * Without a callback the error is only dropped (LiveChatVM's refresh of the user's points).
   */
  public ErrorConsumer() {
    this(null);
  }

  @Override
  public void accept(Object value) throws Exception {
    Consumer2Defaults.acceptValue(this, value);
  }

  @Override
  public void accept(Throwable error) throws Exception {
    Consumer2Defaults.acceptError(this, error);
  }

  @Override
  public final void onError(ErrorInfo errorInfo) {
    if (this.callback == null) {
      return;
    }
    MatchHttpApi.matchPhraseV8Callback(this.callback, errorInfo);
  }
}
