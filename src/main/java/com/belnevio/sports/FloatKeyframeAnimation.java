/*
 * Float keyframe animation: per keyframe it validates both end values, lets an optional value
 * callback override the result, and otherwise interpolates between the two values.
 */
package com.belnevio.sports;

import java.util.List;

/**
 * 浮点数关键帧动画：在关键帧起止值之间线性取值；值回调给出非空值时以它为准。
 */
public class FloatKeyframeAnimation extends AnimatableValue<Float, Float> {

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // Both end values are needed for interpolation, so a keyframe lacking either fails
        // immediately.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // The callback receives frame bounds, values and all three progress figures; a null answer
        // falls back to interpolation.
        if (valueCallback != null) {
            Float value = valueCallback.calculateValue(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        // Example: start 2, end 10, progress 0.25 gives 2 + (10 − 2) × 0.25 = 4.
        return GeometryUtils.lerpFloat(keyframe.startValue, keyframe.endValue, keyframeProgress);
    }
}
