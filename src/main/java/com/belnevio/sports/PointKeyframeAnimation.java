/*
 * Animates a pair of X and Y scale values across keyframes. getValue first lets a registered
 * valueCallback supply the value. Otherwise it interpolates each axis separately between the
 * keyframe's start and end values, using the keyframe progress.
 */
package com.belnevio.sports;

import java.util.List;

public class PointKeyframeAnimation extends AnimatableValue<ScaleFactor, ScaleFactor> {

    /**
     * This object is reused for every interpolated result, so each call overwrites the object the
     * previous call returned; a caller that keeps a value across frames must copy it.
     */
    private final ScaleFactor tempResult = new ScaleFactor();

    public PointKeyframeAnimation(List<Keyframe<ScaleFactor>> keyframes) {
        super(keyframes);
    }

    @Override
    public ScaleFactor getValue(Keyframe<ScaleFactor> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ScaleFactor startValue = keyframe.startValue;
        ScaleFactor endValue = keyframe.endValue;

        if (valueCallback != null) {
            ScaleFactor value =
                    valueCallback.calculateValue(keyframe.startFrame,
                            keyframe.endFrame,
                            startValue,
                            endValue,
                            keyframeProgress,
                            getLinearProgress(),
                            getProgress());
            // A null from the callback falls through to the built-in interpolation.
            if (value != null) {
                return value;
            }
        }

        tempResult.setScale(GeometryUtils.lerpFloat(startValue.getScaleX(), endValue.getScaleX(), keyframeProgress),
                GeometryUtils.lerpFloat(startValue.getScaleY(), endValue.getScaleY(), keyframeProgress));
        return tempResult;
    }
}
