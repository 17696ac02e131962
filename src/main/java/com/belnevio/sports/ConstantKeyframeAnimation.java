/*
 * An animation with no keyframes whose value comes only from the value callback. The super
 * constructor gets an empty keyframe list. Every getValue path asks valueCallback, passing the
 * constant value as both start and end and the current progress for each progress argument.
 */
package com.belnevio.sports;

import androidx.annotation.Nullable;

import java.util.Collections;

public class ConstantKeyframeAnimation<K, A> extends AnimatableValue<K, A> {

    @Nullable private final A constantValue;
    private final FrameInfo<A> valueCache;

    @Override
    public void notifyListeners() {
        // Without a value callback, listeners are not notified.
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public A getValue() {
        return valueCallback.calculateValue(0.0f, 0.0f, constantValue, constantValue, getProgress(), getProgress(), getProgress());
    }

    @Override
    float getStartProgress() {
        return 1.0f;
    }

    /**
     * The keyframe and its fraction are ignored, because the value never depends on keyframes.
     */
    @Override
    A getValue(Keyframe<K> keyframe, float f) {
        return getValue();
    }

    public ConstantKeyframeAnimation(ValueHolder<A> valueHolder) {
        this(valueHolder, null);
    }

    public ConstantKeyframeAnimation(ValueHolder<A> valueHolder, @Nullable A value) {
        super(Collections.emptyList());
        this.valueCache = new FrameInfo<>();
        setValueHolder(valueHolder);
        this.constantValue = value;
    }
}
