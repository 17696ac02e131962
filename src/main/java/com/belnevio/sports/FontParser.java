/*
 * Reads one Lottie font JSON object into a Font, taking fFamily, fName, fStyle and ascent. Any
 * other key is skipped together with its value.
 */
package com.belnevio.sports;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class FontParser {
  /**
   * selectName returns the index of a key in this list, so the case numbers below must follow this
   * order.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

  static Font parseFont(JsonReader reader) throws IOException {
    reader.beginObject();
    String fontFamily = null;
    String fontName = null;
    String style = null;
    // A key that is absent leaves its string null or the ascent at 0.
    float ascent = 0;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          fontFamily = reader.nextString();
          break;
        case 1:
          fontName = reader.nextString();
          break;
        case 2:
          style = reader.nextString();
          break;
        case 3:
          ascent = (float) reader.nextDouble();
          break;
        default:
          // Unknown keys are skipped along with their values, so the reader stays on the next
          // name.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new Font(fontFamily, fontName, style, ascent);
  }
}
