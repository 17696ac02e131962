/*
 * Wraps a click listener: the wrapped one runs first when present, then Analytics tracks every
 * click, even with a null delegate.
 */
package com.belnevio.sports;

import android.view.View;

public class TrackingClickListener implements View.OnClickListener {

  private View.OnClickListener delegate;

  public TrackingClickListener(View.OnClickListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onClick(View v) {
    if (delegate != null) {
      delegate.onClick(v);
    }
    Analytics.INSTANCE.track();
  }
}
