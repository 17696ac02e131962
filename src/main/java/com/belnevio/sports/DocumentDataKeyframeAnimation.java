/*
 * Holds DocumentData keyframes, and createAnimation builds a DocumentKeyframeAnimation over the
 * same keyframes list inherited from KeyframeAnimation.
 */
package com.belnevio.sports;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentDataKeyframeAnimation extends KeyframeAnimation<DocumentData, DocumentData> {

    public DocumentDataKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public DocumentKeyframeAnimation createAnimation() {
        return new DocumentKeyframeAnimation(keyframes);
    }

}
