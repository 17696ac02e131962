/*
 * Builds one animator that moves the view's AppConstants3.TRANSLATION_X from minus its root view's
 * width to 0.
 */
package com.belnevio.sports;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideFromLeft implements AnimatorBuilder {

    @Override
    public Animator[] createAnimators(View view) {
        // Read at call time: a root 1080 wide starts the view at -1080.
        final int screenWidth = view.getRootView().getWidth();
        return new Animator[]{
                ObjectAnimator.ofFloat(view, AppConstants3.TRANSLATION_X,
                        -screenWidth, 0)
        };
    }

}
