/*
 * Reads a JSON number as a float, scales it and rounds to an Integer. Math.round rounds half up,
 * so 1.25 with scale 2 gives 3.
 */
package com.belnevio.sports;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class IntegerValueParser implements JsonValueParser<Integer> {
    public static final IntegerValueParser INSTANCE = new IntegerValueParser();

    private IntegerValueParser() {
    }

    @Override
    public Integer parse(JsonReader reader, float scale) throws IOException {
        return Math.round(ValueParser2.parseFloat(reader) * scale);
    }
}
