/*
 * Reads one shape fill object from a Lottie JSON stream into a ShapeFill. Each key is matched
 * against the fixed names option list, and any other key is skipped.
 */
package com.belnevio.sports;

import android.graphics.Path;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeFillParser {
  private static final JsonReader.Options names = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

  static ShapeFill parse(JsonReader reader, AnimationLogger logger) throws IOException {
    String name = null;
    IntegerDataSourceFactory color = null;
    AnimatableIntegerValue opacity = null;
    // These defaults apply when a key is absent: winding fill, fill disabled, not hidden, and no
    // name, color or opacity.
    int fillType = 1;
    boolean fillEnabled = false;
    boolean hidden = false;

    while (reader.hasNext()) {
      // selectName returns the position of the key in names, so the case numbers follow that
      // list's order; an unknown key falls to the default branch and is skipped.
      switch (reader.selectName(names)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AnimatableValueParser.parseColor(reader, logger);
          break;
        case 2:
          opacity = AnimatableValueParser.parseInteger(reader, logger);
          break;
        case 3:
          fillEnabled = reader.nextBoolean();
          break;
        case 4:
          fillType = reader.nextInt();
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // Only an r value of 1 maps to WINDING; any other value, such as 2, gives EVEN_ODD.
    Path.FillType _fillType = fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
    return new ShapeFill(name, fillEnabled, _fillType, color, opacity, hidden);
  }
}
