/*
 * Animates a popup's show and dismiss by scaling and fading the inherited targetView.
 * prepareAnimation sets zero scale and alpha as the start state and schedules a pivot chosen from
 * the inherited popupAnimation. animateShow grows the view from that pivot to full size with a
 * slight overshoot, and animateDismiss shrinks it back with FastOutSlowIn easing.
 */
package com.belnevio.sports;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.yb.ballworld.common.widget.xpopup.enums.PopupAnimation;

/**
 * 缩放加透明度的弹窗动画，缩放中心由 PopupAnimation 决定
 */
public class ScaleAlphaPopupAnimator extends PopupAnimator {
    public ScaleAlphaPopupAnimator(View target, PopupAnimation popupAnimation) {
        super(target, popupAnimation);
    }

    @Override
    public void animateShow() {
        // OvershootInterpolator with tension 1 lets the scale pass slightly beyond 1 before
        // settling.
        targetView
                .animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(AnimationDurations.getAnimationDuration())
                .setInterpolator(new OvershootInterpolator(1f))
                .start();

    }

    @Override
    public void animateDismiss() {
        targetView
                .animate()
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(AnimationDurations.getAnimationDuration())
                .setInterpolator(new FastOutSlowInInterpolator())
                .start();
    }

    @Override
    public void prepareAnimation() {
        targetView.setScaleX(0f);
        targetView.setScaleY(0f);
        targetView.setAlpha(0f);
        // Pivot setting is posted so measured width and height are read later from the view's
        // message queue rather than now, when they may still be zero.
        targetView.post(new Runnable() {
            @Override
            public void run() {
                applyPivot();
            }
        });
    }

    private void applyPivot() {
        float pivotY;
        View view;
        switch (popupAnimation) {
            case ScaleAlphaFromCenter: {
                // Integer division: a measured width of 301 puts the pivot at 150.
                targetView.setPivotX(targetView.getMeasuredWidth()/2);
                pivotY = targetView.getMeasuredHeight()/2;
                view = targetView;
                break;
            }
            // Corner cases put the pivot on the matching edges, e.g. right-bottom uses measured
            // width and measured height.
            case ScaleAlphaFromLeftTop: {
                pivotY = 0;
                targetView.setPivotX(0);
                view = targetView;
                break;
            }
            case ScaleAlphaFromRightTop: {
                pivotY = 0;
                targetView.setPivotX(targetView.getMeasuredWidth());
                view = targetView;
                break;
            }
            case ScaleAlphaFromLeftBottom: {
                targetView.setPivotX(0);
                pivotY = targetView.getMeasuredHeight();
                view = targetView;
                break;
            }
            case ScaleAlphaFromRightBottom: {
                targetView.setPivotX(targetView.getMeasuredWidth());
                pivotY = targetView.getMeasuredHeight();
                view = targetView;
                break;
            }
            // Any other popupAnimation value leaves the pivot as it was and skips the final
            // setPivotY.
            default:
                return;
        }

        view.setPivotY(pivotY);
    }
}
