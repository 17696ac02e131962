/*
 * Contract for a keyframed property that exposes its keyframes, a static flag and a factory for
 * its animation.
 */
package com.belnevio.sports;

import java.util.List;

/**
 * 可动画的属性（即 Lottie 的 AnimatableValue）：持有关键帧，按需造出一个关键帧动画。
 */
public interface AnimatableValue2<K, A> {

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();

    AnimatableValue<K, A> createAnimation();
}
