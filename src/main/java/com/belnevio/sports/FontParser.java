package com.belnevio.sports;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class FontParser {
  /**
   * The order of these options fixes the switch cases: 0 is fFamily, 1 is fName, 2 is fStyle and 3
   * is ascent.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

  static FontData parseFont(JsonReader reader) throws IOException {
    reader.c();
    String fontFamily = null;
    String fontName = null;
    String style = null;
    // If a key is absent, its string stays null and ascent stays 0.
    float ascent = 0;

    while (reader.f()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          fontFamily = reader.k();
          break;
        case 1:
          fontName = reader.k();
          break;
        case 2:
          style = reader.k();
          break;
        case 3:
          ascent = (float) reader.h();
          break;
        // Any name outside the four options falls through to here.
        default:
          reader.p();
          reader.q();
      }
    }
    reader.e();
    return new FontData(fontFamily, fontName, style, ascent);
  }
}
