/*
 * KeyframeAnimation over ScaleFactor keyframes; createAnimation builds a PointKeyframeAnimation
 * from the inherited keyframes field.
 */
package com.belnevio.sports;

import java.util.List;

public class PointKeyframeAnimator extends KeyframeAnimation<ScaleFactor, ScaleFactor> {

    public PointKeyframeAnimator(List<Keyframe<ScaleFactor>> keyframes) {
        super(keyframes);
    }

    @Override
    public AnimatableValue<ScaleFactor, ScaleFactor> createAnimation() {
        return new PointKeyframeAnimation(keyframes);
    }
}
