/*
 * Interpolates gradient colors between keyframes into one GradientColor. That instance is sized
 * from the first keyframe's start value, or zero colors if it is null, so the list must not be
 * empty.
 */
package com.belnevio.sports;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.List;

public class GradientKeyframeAnimation extends AnimatableValue<GradientColor, GradientColor> {
    private final GradientColor gradientValue;

    public GradientKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);
        int numColors = 0;
        if (keyframes.get(0).startValue != null) {
            numColors = keyframes.get(0).startValue.getSize();
        }
        gradientValue = new GradientColor(new float[numColors], new int[numColors]);
    }

    @Override
    GradientColor getValue(Keyframe<GradientColor> keyframe, float keyframeProgress) {
        // Each call overwrites and returns the same instance, so callers needing an earlier frame
        // must copy it.
        gradientValue.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
        return gradientValue;
    }
}
