/*
 * Animates a point by driving two float animations, one per axis, from a single progress value. It
 * gives its parent no keyframes; setProgress forwards the progress to both axis animations, copies
 * their values into one reused PointF and then notifies every listener.
 */
package com.belnevio.sports;

import android.graphics.PointF;

import java.util.Collections;

public class CombinedPointAnimation extends AnimatableValue<PointF, PointF> {
    private final AnimatableValue<Float, Float> xAnimation;
    private final AnimatableValue<Float, Float> yAnimation;

    private final PointF point = new PointF();

    public CombinedPointAnimation(AnimatableValue<Float, Float> xAnimation, AnimatableValue<Float, Float> yAnimation) {
        super(Collections.emptyList());

        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;

        // Syncs the point with the parent's current progress, so getValue returns real axis values
        // right after construction.
        setProgress(this.getProgress());
    }

    @Override
    public void setProgress(float k) {
        xAnimation.setProgress(k);
        yAnimation.setProgress(k);

        point.set(xAnimation.getValue(), yAnimation.getValue());

        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    @Override
    public PointF getValue() {

        return getValue(null, 0);
    }

    @Override
    PointF getValue(Keyframe<PointF> k, float ratio) {
        return point;
    }
}
