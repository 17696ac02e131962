/*
 * Produces integer values for a keyframe animation by blending each keyframe's start and end
 * values through ColorBlender. An optional value callback gets the first chance to supply the
 * result.
 */
package com.belnevio.sports;

import java.util.List;

public class IntegerKeyframeAnimation extends AnimatableValue<Integer, Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> list) {
        super(list);
    }

    public int getIntValue() {
        return getIntValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    /**
     * Both the start and end values must be set, or an IllegalStateException is thrown. The
     * callback receives the frames, the values and three progress measures; a null return falls
     * through to the default blend.
     */
    public int getIntValue(Keyframe<Integer> keyframe, float f) {
        Integer num;
        Integer num2 = keyframe.startValue;
        if (num2 != null && (num = keyframe.endValue) != null) {
            int intValue = num2.intValue();
            int intValue2 = num.intValue();
            ValueHolder<Integer> callback = this.valueCallback;
            if (callback != null) {
                Integer value = callback.calculateValue(keyframe.startFrame, keyframe.endFrame, Integer.valueOf(intValue), Integer.valueOf(intValue2), f, getLinearProgress(), getOverallProgress());
                if (value != null) {
                    return value.intValue();
                }
            }
            // Progress is clamped to 0..1 first, so the blend always receives a fraction in that
            // range even when f overshoots.
            return ColorBlender.interpolateColor(GeometryUtils.clampFloat(f, 0.0f, 1.0f), intValue, intValue2);
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }

    @Override
    Integer getValue(Keyframe<Integer> keyframe, float f) {
        return Integer.valueOf(getIntValue(keyframe, f));
    }
}
