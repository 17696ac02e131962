/*
 * Lottie text keyframes with no interpolation between documents.
 */
package com.belnevio.sports;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

/**
 * 文字关键帧动画：文字不渐变，帧内取起始文档，到帧末（且有结束值）才换成结束文档。
 */
public class DocumentKeyframeAnimation extends AnimatableValue<DocumentData, DocumentData> {

    public DocumentKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    DocumentData getValue(Keyframe<DocumentData> keyframe, float keyframeProgress) {
        // Any progress below exactly 1.0f, say 0.99f, yields startValue; at 1.0f a null endValue
        // also falls back to startValue.
        if (keyframeProgress != 1.0f || keyframe.endValue == null) {
            return keyframe.startValue;
        }
        return keyframe.endValue;
    }
}
