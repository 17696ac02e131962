/*
 * Slides a popup view in from one edge while fading it, and back out on dismiss. prepareAnimation
 * must run first: it records the view's current translation as the resting position, hides the
 * view, shifts it by its own measured width or height toward the chosen edge, and stores that
 * offset as the dismiss target. animateShow then animates to the resting position at alpha 1, and
 * animateDismiss returns to the offset at alpha 0, both using the shared duration.
 */
package com.belnevio.sports;

import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.yb.ballworld.common.widget.xpopup.enums.PopupAnimation;

public class PopupTranslateAnimator extends PopupAnimator {

    private float startTranslationX;
    private float startTranslationY;
    private float endTranslationX;
    private float endTranslationY;

    public PopupTranslateAnimator(View targetView, PopupAnimation popupAnimation) {
        super(targetView, popupAnimation);
    }

    @Override
    public void animateDismiss() {
        targetView.animate().translationX(endTranslationX).translationY(endTranslationY).alpha(0f)
                .setInterpolator(new FastOutSlowInInterpolator()).setDuration(AnimationDurations.getAnimationDuration()).start();
    }

    @Override
    public void animateShow() {
        targetView.animate().translationX(startTranslationX).translationY(startTranslationY).alpha(1f)
                .setInterpolator(new FastOutSlowInInterpolator()).setDuration(AnimationDurations.getAnimationDuration()).start();
    }


    @Override
    public void prepareAnimation() {
        // Captured before any shift so that show returns the view to where the layout placed it.
        startTranslationX = targetView.getTranslationX();
        startTranslationY = targetView.getTranslationY();
        targetView.setAlpha(0f);
        // Example: a resting X of 0 and a measured width of 300 with TranslateAlphaFromLeft give a
        // starting and dismiss X of -300.
        applyStartTranslation();
        endTranslationX = targetView.getTranslationX();
        endTranslationY = targetView.getTranslationY();
    }

    private void applyStartTranslation() {
        int screenWidth = ScreenMetrics.getScreenWidth(targetView.getContext()) / 2;
        int width = targetView.getMeasuredWidth() / 2;
        int screenHeight = ScreenMetrics.getScreenHeight(targetView.getContext()) / 2;
        int height = targetView.getMeasuredHeight() / 2;
        // Any other animation value leaves the translation unchanged, so show and dismiss only
        // fade. A view that has not been measured yet has zero sizes and also only fades.
        switch (popupAnimation) {
            case TranslateAlphaFromLeft:
                targetView.setTranslationX(-targetView.getMeasuredWidth());
                break;
            case TranslateAlphaFromTop:
                targetView.setTranslationY(-targetView.getMeasuredHeight());
                break;
            case TranslateAlphaFromRight:
                targetView.setTranslationX(targetView.getMeasuredWidth());
                break;
            case TranslateAlphaFromBottom:
                targetView.setTranslationY(targetView.getMeasuredHeight());
                break;
        }
    }

}
