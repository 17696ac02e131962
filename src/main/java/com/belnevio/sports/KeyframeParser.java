/*
 * Reads the keyframes of one animated property from a Lottie JSON reader. parseKeyframes reads one
 * object and parses the entries under the single name in NAMES through KeyframeParser2. It then
 * calls linkKeyframes, which fills in end frames and end values and may drop a trailing keyframe.
 */
package com.belnevio.sports;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class KeyframeParser {

    static JsonReader.Options NAMES = JsonReader.Options.of("");

    static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, AnimationLogger composition, float scale, ValueParser<T> valueParser) throws IOException {
        List<Keyframe<T>> list = new ArrayList<>();

        // A string here is an expression, which adds a warning to the composition and returns an
        // empty list.
        if (reader.peek() == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return list;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(NAMES) != 0) {
                reader.skipValue();
            } else if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                reader.beginArray();
                // An array that starts with a number is one static value, parsed as a single
                // non-animated keyframe; otherwise each array element is an animated keyframe.
                if (reader.peek() == JsonReader.Token.NUMBER) {
                    list.add(KeyframeParser2.parseKeyframe(reader, composition, scale, valueParser, false));
                } else {
                    while (reader.hasNext()) {
                        list.add(KeyframeParser2.parseKeyframe(reader, composition, scale, valueParser, true));
                    }
                }
                reader.endArray();
            } else {
                list.add(KeyframeParser2.parseKeyframe(reader, composition, scale, valueParser, false));
            }
        }
        reader.endObject();
        linkKeyframes(list);
        return list;
    }

    public static <T> void linkKeyframes(List<? extends Keyframe<T>> list) {
        int size = list.size();
        for (int i = 0; i < size - 1; i++) {
            Keyframe keyframe = list.get(i);
            Keyframe nextKeyframe = list.get(i + 1);
            // For example, keyframes starting at 0, 10 and 20 end at 10 and 20. A missing endValue
            // takes the next startValue, and path keyframes rebuild their path.
            keyframe.endFrame = nextKeyframe.startFrame;
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).updatePath();
                }
            }
        }

        if (size == 0) {
            return;
        }
        Keyframe last = list.get(size - 1);
        // The last keyframe is removed only when there are two or more keyframes and it lacks a
        // start or end value, so three become two.
        if (!(last.startValue == null || last.endValue == null) || list.size() <= 1) {
            return;
        }

        list.remove(last);

    }
}
