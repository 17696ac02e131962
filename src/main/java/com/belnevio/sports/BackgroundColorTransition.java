/*
 * Fades a target view's background between backgroundColor and the shadow color from
 * AnimationDurations: prepareAnimation sets the starting color, animateShow runs toward the shadow
 * color and animateDismiss runs back. Both animations use a fast-out-slow-in curve, and
 * evaluateColor gives the color at any point on the show path without animating.
 */
package com.belnevio.sports;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class BackgroundColorTransition extends PopupAnimator {
    public ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    public int backgroundColor = Color.TRANSPARENT;
    /**
     * When true the animators run with zero duration, so the view jumps straight to the end color.
     */
    public boolean skipAnimation = false;

    public BackgroundColorTransition() {
    }

    public BackgroundColorTransition(View view) {
        super(view);
    }

    @Override
    public void animateDismiss() {
        // Same animator as animateShow with the endpoints swapped, returning from the shadow color
        // to backgroundColor.
        ValueAnimator anim = ValueAnimator.ofObject(colorEvaluator, AnimationDurations.getShadowColor(), backgroundColor);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                targetView.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        anim.setInterpolator(new FastOutSlowInInterpolator());
        anim.setDuration(skipAnimation ? 0 : AnimationDurations.getAnimationDuration()).start();
    }

    /**
     * Fraction 0 gives backgroundColor and 1 gives the shadow color; with the default transparent
     * start, 0.5 gives half the shadow color's alpha.
     */
    public int evaluateColor(float fraction) {
        return (Integer) colorEvaluator.evaluate(fraction, backgroundColor, AnimationDurations.getShadowColor());
    }

    @Override
    public void animateShow() {
        ValueAnimator anim = ValueAnimator.ofObject(colorEvaluator, backgroundColor, AnimationDurations.getShadowColor());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                targetView.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        anim.setInterpolator(new FastOutSlowInInterpolator());
        anim.setDuration(skipAnimation ? 0 : AnimationDurations.getAnimationDuration()).start();
    }

    @Override
    public void prepareAnimation() {
        targetView.setBackgroundColor(backgroundColor);
    }
}
