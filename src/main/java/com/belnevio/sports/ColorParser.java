/*
 * Reads four numbers as red, green, blue and alpha, with or without a surrounding JSON array, and
 * packs them into an Android ARGB color int.
 */
package com.belnevio.sports;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorParser implements ValueParser<Integer> {

    public static final ColorParser INSTANCE = new ColorParser();

    private ColorParser() {
    }

    @Override
    public Integer parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = reader.nextDouble();
        if (isArray) {
            reader.endArray();
        }

        // When all four are at most 1 they are treated as fractions, so 0.5 becomes 127.5 and the
        // int cast truncates it to 127; if any one is above 1, all four are used as 0–255 values.
        if (r <= 1 && g <= 1 && b <= 1 && a <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            a *= 255;
        }
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

}
