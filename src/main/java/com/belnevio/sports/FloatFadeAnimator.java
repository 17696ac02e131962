/*
 * Builds fade-in animations: each call returns one new ObjectAnimator that moves the target's
 * AppConstants3.ALPHA property from startAlpha, 0 by default, to 1.
 */
package com.belnevio.sports;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class FloatFadeAnimator implements AnimatorBuilder {
    private final float startAlpha;

    public FloatFadeAnimator() {
        this(0.0f);
    }

    public FloatFadeAnimator(float f) {
        this.startAlpha = f;
    }

    @Override
    public Animator[] createAnimators(View target) {
        return new Animator[]{ObjectAnimator.ofFloat(target, AppConstants3.ALPHA, new float[]{this.startAlpha, 1.0f})};
    }
}
