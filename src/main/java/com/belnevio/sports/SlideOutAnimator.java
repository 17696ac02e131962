/*
 * Builds one animator that moves the AppConstants3.TRANSLATION_Y property from the view's measured
 * height to 0.
 */
package com.belnevio.sports;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideOutAnimator implements AnimatorBuilder {
    @Override
    public Animator[] createAnimators(View target) {
        // If the view has not been measured yet, this is 0 and the view does not move.
        float startXValue = target.getMeasuredHeight();
        return new Animator[]{
                ObjectAnimator.ofFloat(target, AppConstants3.TRANSLATION_Y, startXValue, 0f)
        };
    }
}
