/*
 * Builds two unstarted animators that grow a view's X and Y scale from a chosen factor up to 1.
 * The factor defaults to 0.5, so each axis animates from 0.5 to 1; duration and start are left to
 * the caller.
 */
package com.belnevio.sports;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

public class ScaleInAnimator implements AnimatorBuilder {

    private final float scale;

    public ScaleInAnimator() {
        this(.5f);
    }

    /**
     * @param scale The scale, that the view should animate from
     */
    public ScaleInAnimator(float scale) {
        this.scale = scale;
    }

    @NonNull
    @Override
    public Animator[] createAnimators(View view) {
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(view, AnimProperty.SCALE_X, scale, 1),
                ObjectAnimator.ofFloat(view, AnimProperty.SCALE_Y, scale, 1)
        };
    }

}
