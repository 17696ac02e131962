/*
 * Builds a Lottie ShapeStroke from a stroke object in a JsonReader. Each name is matched against
 * NAME_OPTIONS, and its position selects the branch. Nested dash entries are matched against
 * SHAPE_OPTIONS into a name and a float value, then sorted into the offset or the dash list. Unset
 * fields stay null, miterLimit stays 0 and hidden stays false.
 */
package com.belnevio.sports;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ShapeStrokeParser2 {

  /**
   * The position of each entry in these option lists is the case number in the switches below, so
   * reordering them remaps every field.
   */
  private static final JsonReader.Options SHAPE_OPTIONS = JsonReader.Options.of("", "");
  private static JsonReader.Options NAME_OPTIONS =
      JsonReader.Options.of("", "", "", "", "", "", "", "", "");

  static ShapeStroke parseShapeStroke(JsonReader reader, AnimationLogger logger)
      throws IOException {
    String name = null;
    AnimatableFloatValue offset = null;
    IntegerDataSourceFactory color = null;
    AnimatableShapeValue opacity = null;
    AnimatableFloatValue width = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();
    float miterLimit = 0f;
    boolean hidden = false;

    while (reader.f()) {
      switch (reader.selectName(NAME_OPTIONS)) {
        case 0:
          name = reader.k();
          break;
        case 1:
          color = AnimatableValueParser.parseColor(reader, logger);
          break;
        case 2:
          width = AnimatableValueParser.parseFloat(reader, logger);
          break;
        case 3:
          opacity = AnimatableValueParser.parseOpacity(reader, logger);
          break;
        case 4:
          // The number read is one-based: 1 selects the first enum constant and 2 selects
          // values()[1]. A 0 or an out-of-range number throws ArrayIndexOutOfBoundsException.
          capType = ShapeStroke.LineCapType.values()[reader.i() - 1];
          break;
        case 5:
          joinType = ShapeStroke.LineJoinType.values()[reader.i() - 1];
          break;
        case 6:
          miterLimit = (float) reader.h();
          break;
        case 7:
          hidden = reader.g();
          break;
        case 8:
          reader.b();
          while (reader.f()) {
            AnimatableFloatValue val = null;
            String n = null;
            // Each dash entry starts with a fresh name and value, so nothing carries over between
            // entries.
            reader.c();
            while (reader.f()) {
              switch (reader.selectName(SHAPE_OPTIONS)) {
                case 0:
                  n = reader.k();
                  break;
                case 1:
                  val = AnimatableValueParser.parseFloat(reader, logger);
                  break;
                default:
                  reader.p();
                  reader.q();
              }
            }
            reader.e();
            // An entry whose name never matched leaves n null, and switching on a null String
            // throws NullPointerException.
            switch (n) {
              case "o":
                // When several "o" entries appear, the last one wins.
                offset = val;
                break;
              case "d":
                // "d" and "g" entries are handled the same way: each one flags the logger and is
                // appended in input order.
                logger.setHasDashPattern(true);
                lineDashPattern.add(val);
                break;
              case "g":
                logger.setHasDashPattern(true);
                lineDashPattern.add(val);
                break;
              default:
                // Do nothing.
            }
          }
          reader.d();
          // A lone dash value is doubled so the pattern forms a pair, turning [4] into [4, 4].
          // Other lengths are left as read.
          if (lineDashPattern.size() == 1) {
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.q();
      }
    }

    return new ShapeStroke(
        name, offset, lineDashPattern, color, opacity, width, capType, joinType, miterLimit, hidden);
  }
}
