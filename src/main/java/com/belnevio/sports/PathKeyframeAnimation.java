package com.belnevio.sports;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

/**
 * 沿路径运动的点动画：关键帧是 {@link PathKeyframe} 时按帧内进度取路径上的点，
 * 没有路径（起止点相同）时取起点。
 */
public class PathKeyframeAnimation extends AnimatableValue<PointF, PointF> {
    private final PointF point = new PointF();
    private final float[] pos = new float[2];
    private final PathMeasure pathMeasure = new PathMeasure();
    private PathKeyframe pathMeasureKeyframe;

    public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        Path path = keyframe instanceof PathKeyframe ? ((PathKeyframe) keyframe).getPath() : null;
        if (path == null) {
            return keyframe.startValue;
        }
        if (valueCallback != null) {
            PointF value = valueCallback.calculateValue(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, getLinearProgress(), keyframeProgress, getProgress());
            if (value != null) {
                return value;
            }
        }
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        if (pathMeasureKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            pathMeasureKeyframe = pathKeyframe;
        }
        pathMeasure.getPosTan(keyframeProgress * pathMeasure.getLength(), pos, null);
        point.set(pos[0], pos[1]);
        return point;
    }
}
