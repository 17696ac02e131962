/*
 * Parses a keyframed float from Lottie JSON. KeyframeParser walks the keyframes, and the lambda
 * multiplies each parsed float by the scale passed in, here ScreenUtils.dpScale(); a value of 10
 * at scale 2 becomes 20.
 */
package com.belnevio.sports;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * 把 Lottie JSON 里的可动画属性解析成可动画的值（关键帧列表）。
 */
public class AnimatableValueParser {

    private AnimatableValueParser() {
    }

    /**
     * 以 dp 给出的浮点数属性（如位置的 x、y 分量），关键帧值换成像素。
     */
    static AnimatableFloatValue parseAnimatableValue(JsonReader reader, AnimationLogger composition) throws IOException {
        return new AnimatableFloatValue(KeyframeParser.parseKeyframes(reader, composition, ScreenUtils.dpScale(),
                (jsonReader, scale) -> ValueParser2.parseFloat(jsonReader) * scale));
    }
}
