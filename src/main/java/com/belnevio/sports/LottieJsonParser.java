/*
 * Reads one shape-path object from a Lottie JsonReader into a ShapePath, matching keys against
 * NAMES by their index.
 */
package com.belnevio.sports;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class LottieJsonParser {

    static JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "");

    static ShapePath parseShapePath(JsonReader reader, AnimationLogger composition) throws IOException {
        String name = null;
        int ind = 0;
        ShapeData shape = null;
        boolean hidden = false;

        // Index 0 is the name, 1 is ind, 2 is the shape data parsed by AnimatableValueParser, and
        // 3 is hidden; any other index goes to reader.q(). Keys that never appear leave null, 0,
        // null and false.
        while (reader.f()) {
            switch (reader.o(NAMES)) {
                case 0:
                    name = reader.k();
                    break;
                case 1:
                    ind = reader.i();
                    break;
                case 2:
                    shape = AnimatableValueParser.parseShapeData(reader, composition);
                    break;
                case 3:
                    hidden = reader.g();
                    break;
                default:
                    reader.q();
            }
        }
        return new ShapePath(name, ind, shape, hidden);
    }
}
