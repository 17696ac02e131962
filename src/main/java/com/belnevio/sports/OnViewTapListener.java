package com.belnevio.sports;

import android.view.View;

public interface OnViewTapListener {

  /**
   * Called when the view is tapped.
   *
   * @param view the tapped view.
   * @param x    x coordinate of the tap.
   * @param y    y coordinate of the tap.
   */
  void onViewTap(View view, float x, float y);

}
