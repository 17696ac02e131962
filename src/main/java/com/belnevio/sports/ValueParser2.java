/*
 * Parses points, point lists, colors and floats from a Lottie JsonReader, scaling every point
 * coordinate by the given factor. parsePoint picks the array, object or bare-number form by
 * peeking at the next token. parseObjectPoint reuses parseFloat for each coordinate.
 */
package com.belnevio.sports;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ValueParser2 {
  private static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("", "");

  static PointF parsePoint(JsonReader reader, float scale) throws IOException {
    switch (reader.peek()) {
      case BEGIN_ARRAY:
        return parseArrayPoint(reader, scale);
      case BEGIN_OBJECT:
        return parseObjectPoint(reader, scale);
      case NUMBER:
        return parseNumberPoint(reader, scale);
      default:
        throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
    }
  }

  static List<PointF> parsePointList(JsonReader reader, float scale) throws IOException {
    List<PointF> points = new ArrayList<>();

    reader.beginArray();
    // Each element must be an inner array, which is opened here so that parsePoint sees its first
    // number. For [[1,2],[3,4]] with scale 2, the bare-number path yields (2,4) and (6,8). The
    // loop ends at the first element that is not an array.
    while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      points.add(parsePoint(reader, scale));
      reader.endArray();
    }
    reader.endArray();
    return points;
  }

  @ColorInt
  static int parseColor(JsonReader reader) throws IOException {
    reader.beginArray();
    // Components are fractions of 1 scaled to the range 0 to 255 and truncated, so 0.5 gives 127.
    // Any fourth value is skipped, and alpha is always 255.
    int r = (int) (reader.nextDouble() * 255);
    int g = (int) (reader.nextDouble() * 255);
    int b = (int) (reader.nextDouble() * 255);
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return Color.argb(255, r, g, b);
  }

  static float parseFloat(JsonReader reader) throws IOException {
    JsonReader.Token token = reader.peek();
    // A number is returned as is; for an array, only its first element is kept and the rest are
    // skipped.
    switch (token) {
      case NUMBER:
        return (float) reader.nextDouble();
      case BEGIN_ARRAY:
        reader.beginArray();
        float val = (float) reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        reader.endArray();
        return val;
      default:
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
  }

  private static PointF parseObjectPoint(JsonReader reader, float scale) throws IOException {
    float x = 0f;
    float y = 0f;

    reader.beginObject();
    while (reader.hasNext()) {
      // Index 0 sets x and index 1 sets y. Other names are skipped along with their values, and a
      // missing coordinate stays 0.
      switch (reader.selectName(POINT_KEYS)) {
        case 0:
          x = parseFloat(reader);
          break;

        case 1:
          y = parseFloat(reader);
          break;

        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    return new PointF(x * scale, y * scale);
  }

  private static PointF parseArrayPoint(JsonReader reader, float scale) throws IOException {
    float x;
    float y;
    reader.beginArray();
    x = (float) reader.nextDouble();
    y = (float) reader.nextDouble();
    while (reader.peek() != JsonReader.Token.END_ARRAY) {
      reader.skipValue();
    }
    reader.endArray();
    return new PointF(x * scale, y * scale);
  }

  /**
   * Reads two numbers from an array the caller has already opened and skips whatever follows
   * without closing it, leaving endArray to the caller.
   */
  private static PointF parseNumberPoint(JsonReader reader, float scale) throws IOException {
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();
    while (reader.hasNext()) {
      reader.skipValue();
    }
    return new PointF(x * scale, y * scale);
  }
}
