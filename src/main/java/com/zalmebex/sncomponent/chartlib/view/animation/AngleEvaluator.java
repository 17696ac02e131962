/*
 * Linear Float evaluator: fraction 0 gives the start value, 1 the end value, and 0.5 the midpoint.
 */
package com.zalmebex.sncomponent.chartlib.view.animation;

import android.animation.TypeEvaluator;

/**
 * 角度（或进度）动画的估值：起止值之间按比例线性取值。
 */
public class AngleEvaluator implements TypeEvaluator<Float> {

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        return startValue + fraction * (endValue - startValue);
    }
}
