/*
 * Wraps a point keyframe and, when its start and end points differ, builds a Path between them
 * with Lottie's Utils.createPath and the wrapped keyframe's two path control points. getPath
 * returns null when no path was built.
 */
package com.belnevio.sports;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.utils.Utils;

public class PathKeyframe extends Keyframe<PointF> {

    private final Keyframe<PointF> keyframe;

    @Nullable
    private Path path;

    public PathKeyframe(AnimationLogger composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
        this.keyframe = keyframe;

        updatePath();
    }

    public void updatePath() {
        boolean hasControlPoints = endValue != null;

        // For example, start (1,2) and end (1,2) build no path, while start (0,0) and end (3,4)
        // do.
        boolean pointsEqual = !hasControlPoints ||
                (startValue != null && ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y));

        if (endValue == null || pointsEqual) {
            return;
        }

        path = Utils.createPath((PointF) startValue, (PointF) endValue, keyframe.pathCp1, keyframe.pathCp2);
    }

    @Nullable
    Path getPath() {
        return path;
    }
}
