/*
 * Reads one JSON object from a Lottie JsonReader into a RectangleShape2. Each field name is
 * matched against NAMES_OPTIONS by index, and position and size are delegated to the animatable
 * parsers along with the composition. Names that do not match are skipped together with their
 * values.
 */
package com.belnevio.sports;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeParser {
    private static JsonReader.Options NAMES_OPTIONS = JsonReader.Options.of(
            "", "", "", "", "");

    static RectangleShape2 parseShape(
            JsonReader reader, AnimationLogger composition, int offset) throws IOException {
        // The hidden flag starts true only when offset is 3. An integer field at index 4 replaces
        // it, true only when that integer is 3, and the last one read wins.
        boolean isHidden = offset == 3;
        String name = null;
        AnimatableValue2<PointF, PointF> position = null;
        AnimatableFloatValue2 size = null;
        boolean reversed = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES_OPTIONS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = AnimatablePathParser.parseSplitPath(reader, composition);
                    break;
                case 2:
                    size = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 3:
                    reversed = reader.nextBoolean();
                    break;
                case 4:
                    isHidden = reader.nextInt() == 3;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // A field that never appears stays null for name, position and size, or false for
        // reversed, and is passed on as is.
        return new RectangleShape2(name, position, size, isHidden, reversed);
    }
}
