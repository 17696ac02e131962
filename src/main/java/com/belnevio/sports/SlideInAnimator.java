package com.belnevio.sports;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideInAnimator implements AnimatorBuilder{

    @Override
    public Animator[] createAnimators(View target) {
        // Animates AppConstants3.TRANSLATION_X from the root view's full width down to zero.
        return new Animator[] {
                ObjectAnimator.ofFloat(target, AppConstants3.TRANSLATION_X,
                        target.getRootView().getWidth() , 0)
        };
    }
}
