/*
 * Interpolates PointF keyframes for AnimatableValue. getValue first offers the frame to an
 * optional valueCallback, and only when that is absent or gives null does it interpolate into one
 * reused point.
 */
package com.belnevio.sports;

import android.graphics.PointF;

import java.util.List;

/**
 * 点的关键帧动画：在起止点之间按帧内进度线性取点（同一个 PointF 反复复用）。
 */
public class PointFKeyframeEvaluator extends AnimatableValue<PointF, PointF> {
    /**
     * Shared across calls, so a caller that keeps a returned point must copy it before the next
     * getValue.
     */
    private final PointF point = new PointF();

    public PointFKeyframeEvaluator(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        // Both ends are required; a keyframe missing either one throws instead of interpolating.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF startPoint = keyframe.startValue;
        PointF endPoint = keyframe.endValue;
        if (valueCallback != null) {
            PointF value = valueCallback.calculateValue(keyframe.startFrame, keyframe.endFrame,
                    startPoint, endPoint, keyframeProgress, getLinearProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        // For example, start (0,0), end (10,20) and progress 0.25 give (2.5, 5).
        point.set(startPoint.x + keyframeProgress * (endPoint.x - startPoint.x),
                startPoint.y + keyframeProgress * (endPoint.y - startPoint.y));
        return point;
    }
}
