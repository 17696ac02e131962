/*
 * Base for an animatable property backed by a fixed keyframe list. Subclasses decide which
 * animation plays the keyframes.
 */
package com.belnevio.sports;

import java.util.List;

/**
 * 由一组关键帧构成的可动画属性（即 Lottie 的 BaseAnimatableValue）；子类决定用哪种关键帧动画播放它们。
 */
public abstract class KeyframeAnimation<K, A> implements AnimatableValue2<K, A> {

    final List<Keyframe<K>> keyframes;

    KeyframeAnimation(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<K>> getKeyframes() {
        return keyframes;
    }

    /** 只有一个静止关键帧（值不随时间变）。 */
    @Override
    public boolean isStatic() {
        // An empty list also counts as static. A single keyframe counts only if it is static
        // itself, and two or more never do.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }
}
