/*
 * Describes an animated point whose x and y come from two separate float animatables.
 * createAnimation joins their two animations into one CombinedPointAnimation.
 */
package com.belnevio.sports;

import android.graphics.PointF;

import java.util.List;

/**
 * Animatable版本的切割路径
 */
public class SplitPathAnimatable implements AnimatableValue2<PointF, PointF> {
    private final AnimatableFloatValue xPath;
    private final AnimatableFloatValue yPath;

    public SplitPathAnimatable(AnimatableFloatValue xPath, AnimatableFloatValue yPath) {
        this.xPath = xPath;
        this.yPath = yPath;
    }

    @Override
    public AnimatableValue<PointF, PointF> createAnimation() {
        return new CombinedPointAnimation(xPath.createAnimation(), yPath.createAnimation());
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // A split path has no combined keyframe list, so callers must use createAnimation instead.
        throw new UnsupportedOperationException(
                "Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        // The point is static only when both axes are static.
        return xPath.isStatic() && yPath.isStatic();
    }
}
