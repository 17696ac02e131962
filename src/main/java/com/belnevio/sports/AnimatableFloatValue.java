/*
 * Holds float keyframes and builds a new FloatKeyframeAnimation over the inherited keyframes on
 * every createAnimation call.
 */
package com.belnevio.sports;

import java.util.List;

/**
 * 可动画的浮点数属性（宽度、圆角、百分比…），即 Lottie 的 AnimatableFloatValue。
 */
public class AnimatableFloatValue extends KeyframeAnimation<Float, Float> {

    public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public AnimatableValue<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
