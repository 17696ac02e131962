/*
 * Subclass of Lottie's Keyframe that passes every argument straight to the library constructors.
 * It lets code in this package use its own Keyframe type.
 */
package com.belnevio.sports;

import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

/**
 * 动画的一个关键帧（起止值、插值器、起止帧），即 Lottie 的 Keyframe。
 */
public class Keyframe<T> extends com.airbnb.lottie.value.Keyframe<T> {

    /**
     * endFrame may be null, and the composition argument is passed to the library unchanged.
     */
    public Keyframe(AnimationLogger composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        super(composition, startValue, endValue, interpolator, startFrame, endFrame);
    }

    /**
     * 不随时间变化的值。
     */
    public Keyframe(T value) {
        // Builds a keyframe that holds one value with no time range.
        super(value);
    }
}
