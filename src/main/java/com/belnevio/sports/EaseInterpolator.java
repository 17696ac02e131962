/*
 * Adapts an Ease curve to Android's Interpolator by passing each input fraction, together with the
 * fixed Ease, to EaseCalculator.
 */
package com.belnevio.sports;

import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

import com.yb.ballworld.common.widget.shinebutton.Ease;

public class EaseInterpolator implements Interpolator {
  private final Ease ease;

  public EaseInterpolator(@NonNull Ease ease) {
    this.ease = ease;
  }

  @Override
  public float getInterpolation(float input) {
    return EaseCalculator.calculate(ease, input);
  }
}
