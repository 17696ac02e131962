/*
 * Reads one JSON object from a Lottie JsonReader into a StrokeDescriptor. Each field is matched by
 * its index in options and parsed with AnimatableValueParser or ShapeDataParser. The collected
 * values go to the constructor once the object has no more names.
 */
package com.belnevio.sports;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeGroupParser {

    static StrokeDescriptor parse(JsonReader reader, AnimationLogger logger)
            throws IOException {
        // Fields absent from the JSON stay null, and hidden stays false.
        String name = null;
        AnimatableFloatValue opacity = null;
        AnimatableFloatValue width = null;
        AnimatableShapeValue color = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            // selectName returns the index of the matched name. A name outside options gives -1,
            // so its value is skipped by the default branch.
            switch (reader.selectName(options)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    opacity = AnimatableValueParser.parseFloat(reader, logger, false);
                    break;
                case 2:
                    width = AnimatableValueParser.parseFloat(reader, logger, false);
                    break;
                case 3:
                    color = ShapeDataParser.parse(reader, logger);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new StrokeDescriptor(name, opacity, width, color, hidden);
    }

    private static JsonReader.Options options =
            JsonReader.Options.of("", "", "", "", "");
}
