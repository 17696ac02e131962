/*
 * Builds a GradientFillShape from one object in a Lottie JsonReader. Each property name is
 * resolved to an index in FILL_NAMES and stored in the matching local; the gradient entry is a
 * nested object resolved against GRADIENT_NAMES. Names outside either table go to reader.p() then
 * reader.q(). Locals with no entry keep their defaults, and the shape's two null arguments are
 * always null.
 */
package com.belnevio.sports;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class GradientFillParser {

  private static final JsonReader.Options FILL_NAMES = JsonReader.Options.of(
      "", "", "", "", "", "", "", "");
  private static final JsonReader.Options GRADIENT_NAMES = JsonReader.Options.of("", "");

  static GradientFillShape parse(JsonReader reader, AnimationLogger composition) throws IOException {
    String name = null;
    GradientType gradientType = null;
    ShapeAnimationFactory points = null;
    AnimatableOpacityValue opacity = null;
    AnimatableFloatValue2 startPoint = null;
    AnimatableFloatValue2 endPoint = null;
    Path.FillType fillType = Path.FillType.WINDING;
    boolean hidden = false;

    while (reader.f()) {
      switch (reader.selectName(FILL_NAMES)) {
        case 0:
          name = reader.k();
          break;
        case 1:
          // numPoints is read at the moment index 1 is handled, so if the points entry comes
          // before the count, parseGradientColor receives -1.
          int numPoints = -1;
          reader.c();
          while (reader.f()) {
            int propswitch = reader.selectName(GRADIENT_NAMES);
            switch (propswitch) {
              case 0:
                numPoints = reader.i();
                break;
              case 1:
                points = AnimatableValueParser.parseGradientColor(reader, composition, numPoints);
                break;
              default:
                reader.p();
                reader.q();
            }
          }
          reader.e();
          break;
        case 2:
          opacity = AnimatableValueParser.parseOpacity(reader, composition);
          break;
        case 3:
          // Only the value 1 selects LINEAR; any other value, such as 0 or 2, gives RADIAL.
          gradientType = reader.i() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = AnimatableValueParser.parsePoint(reader, composition);
          break;
        case 5:
          endPoint = AnimatableValueParser.parsePoint(reader, composition);
          break;
        case 6:
          // 1 keeps WINDING and any other value gives EVEN_ODD; without this entry the WINDING
          // default stays.
          fillType = reader.i() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.g();
          break;
        default:
          reader.p();
          reader.q();
      }
    }

    return new GradientFillShape(name, gradientType, fillType, points, opacity, startPoint, endPoint,
        null, null, hidden);
  }
}
