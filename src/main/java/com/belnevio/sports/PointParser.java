/*
 * Singleton parser that reads two numbers, either bare or wrapped in an array, and treats them as
 * percentages. For example, [50, 200] with scale 2 yields (1.0, 4.0), since each value is divided
 * by 100 and then multiplied by scale.
 */
package com.belnevio.sports;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointParser implements ValueParser<ScaleFactor> {
    public static final PointParser INSTANCE = new PointParser();

    private PointParser() {}

    @Override public ScaleFactor parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();

        // Values after x and y, such as a third component, are skipped so that endArray meets the
        // array's end.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        return new ScaleFactor(x / 100f * scale, y / 100f * scale);
    }
}
