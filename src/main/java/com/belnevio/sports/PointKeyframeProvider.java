/*
 * Wraps a list of point keyframes and builds an animation from it. A fixed-point evaluator is used
 * when the first keyframe is static, and a path-based animation otherwise.
 */
package com.belnevio.sports;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeProvider implements AnimatableValue2<PointF, PointF> {
    private final List<Keyframe<PointF>> keyframes;

    public PointKeyframeProvider(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public AnimatableValue<PointF, PointF> createAnimation() {
        // Requires a non-empty list, because only the first keyframe decides which animation kind
        // is built.
        if (keyframes.get(0).isStatic()) {
            return new PointFKeyframeEvaluator(keyframes);
        } else {
            return new PathKeyframeAnimation(keyframes);
        }
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // Counts as static only for exactly one static keyframe; a static first keyframe followed
        // by others does not.
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }
}
