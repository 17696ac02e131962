/*
 * Reads a shape object from a Lottie JSON stream and builds a RectangleShape from it. Keys are
 * matched against NAMES by position: index 0 supplies a string, 1 a split path value, 2 and 3
 * animatable float values of two different types, and 4 a boolean flag. The composition is passed
 * to each value parser, and the five results go to the RectangleShape constructor in that same
 * order.
 */
package com.belnevio.sports;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeTrimPathParser {
    private static JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "", "");

    ShapeTrimPathParser() {
    }

    static RectangleShape parse(JsonReader jsonReader, AnimationComposition composition) throws IOException {
        String str = null;
        AnimatableValue2<PointF, PointF> animatableValue2 = null;
        AnimatableFloatValue2 animatableFloatValue2 = null;
        AnimatableFloatValue animatableFloatValue = null;
        boolean z = false;
        while (jsonReader.f()) {
            int o = jsonReader.selectName(NAMES);
            if (o != 0) {
                if (o != 1) {
                    if (o != 2) {
                        if (o == 3) {
                            animatableFloatValue = AnimatableValueParser.parseAnimatableFloatValue(jsonReader, composition);
                        } else if (o != 4) {
                            jsonReader.q();
                        } else {
                            z = jsonReader.g();
                        }
                    } else {
                        animatableFloatValue2 = AnimatableValueParser.parseAnimatableFloatValue2(jsonReader, composition);
                    }
                } else {
                    animatableValue2 = AnimatablePathParser.parseSplitPath(jsonReader, composition);
                }
            } else {
                str = jsonReader.k();
            }
        }
        // Keys absent from the object leave their values null, or false for the flag, when the
        // shape is built.
        return new RectangleShape(str, animatableValue2, animatableFloatValue2, animatableFloatValue, z);
    }
}
