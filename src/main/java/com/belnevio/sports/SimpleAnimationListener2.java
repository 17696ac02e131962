/*
 * Supplies empty start and repeat callbacks, so subclasses only have to implement onAnimationEnd.
 */
package com.belnevio.sports;

import android.view.animation.Animation;

public abstract class SimpleAnimationListener2 implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
