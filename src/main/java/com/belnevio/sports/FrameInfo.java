/*
 * Mutable holder for one evaluation's keyframe frames, values and progress figures. It is filled
 * in one call and then read by whoever the holder is handed to.
 */
package com.belnevio.sports;

/**
 * 一次取值时的帧信息（即 Lottie 的 LottieFrameInfo）：关键帧的起止帧、起止值与三种进度，
 * 由 {@link ValueHolder#calculateValue} 填好后交给 {@link ValueHolder#getValue(FrameInfo)}。
 */
public class FrameInfo<T> {
    private float startFrame;
    private float endFrame;
    private T startValue;
    private T endValue;
    private float linearKeyframeProgress;
    private float interpolatedKeyframeProgress;
    private float overallProgress;

    /**
     * Overwrites all seven fields together and returns this, so a single instance can be reused
     * for every frame without allocating.
     */
    public FrameInfo<T> set(float startFrame, float endFrame, T startValue, T endValue,
                            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.linearKeyframeProgress = linearKeyframeProgress;
        this.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        this.overallProgress = overallProgress;
        return this;
    }
}
