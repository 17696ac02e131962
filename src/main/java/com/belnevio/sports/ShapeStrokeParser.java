/*
 * Builds a Lottie GradientStroke from one JSON object. It dispatches on the index that selectName
 * returns against NAMES and keeps each value in a local variable. The gradient color object and
 * the dash entries are read with their own option tables. After the loop, every local goes into
 * the GradientStroke constructor, so an absent key leaves null, 0.0F, false or an empty dash list.
 */
package com.belnevio.sports;

import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ShapeStrokeParser {
   private static JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "", "", "", "", "", "", "", "", "");
   private static final JsonReader.Options COLOR_POINT_NAMES = JsonReader.Options.of("", "");
   private static final JsonReader.Options DASH_NAMES = JsonReader.Options.of("", "");

   static GradientStroke parse(JsonReader reader, AnimationLogger logger) throws IOException {
      String name = null;
      GradientType gradientType = null;
      ShapeAnimationFactory gradientColor = null;
      AnimatableIntegerValue opacity = null;
      AnimatableFloatValue2 startPoint = null;
      AnimatableFloatValue2 endPoint = null;
      AnimatableFloatValue width = null;
      ShapeStroke.LineCapType capType = null;
      ShapeStroke.LineJoinType joinType = null;
      float miterLimit = 0.0F;
      List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();
      AnimatableFloatValue dashOffset = null;
      boolean hidden = false;

      while(reader.f()) {
         switch(reader.selectName(NAMES)) {
         case 0:
            name = reader.k();
            break;
         case 1:
            // Starts at -1 and is read inside the same nested object, so the count reaches
            // parseGradientColor only when its key comes before the colors key; otherwise -1 is
            // passed.
            int colorPoints = -1;
            reader.c();

            while(reader.f()) {
               switch(reader.selectName(COLOR_POINT_NAMES)) {
               case 0:
                  colorPoints = reader.i();
                  break;
               case 1:
                  // parseGradientColor receives the logger and whatever colorPoints holds at this
                  // moment.
                  gradientColor = AnimatableValueParser.parseGradientColor(reader, logger, colorPoints);
                  break;
               default:
                  reader.p();
                  reader.q();
               }
            }

            reader.e();
            break;
         case 2:
            opacity = AnimatableValueParser.parseOpacity(reader, logger);
            break;
         case 3:
            // Only the value 1 yields LINEAR; any other integer, such as 0 or 2, yields RADIAL.
            gradientType = reader.i() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
            break;
         case 4:
            startPoint = AnimatableValueParser.parsePoint(reader, logger);
            break;
         case 5:
            endPoint = AnimatableValueParser.parsePoint(reader, logger);
            break;
         case 6:
            width = AnimatableValueParser.parseFloat(reader, logger);
            break;
         case 7:
            // The stored value is one-based, so 1 selects values()[0]. A value of 0, or one above
            // the number of constants, throws ArrayIndexOutOfBoundsException.
            capType = ShapeStroke.LineCapType.values()[reader.i() - 1];
            break;
         case 8:
            // Uses the same one-based lookup as the cap type, with the same exception for values
            // out of range.
            joinType = ShapeStroke.LineJoinType.values()[reader.i() - 1];
            break;
         case 9:
            miterLimit = (float)reader.h();
            break;
         case 10:
            hidden = reader.g();
            break;
         case 11:
            reader.b();

            while(reader.f()) {
               String n = null;
               AnimatableFloatValue val = null;
               reader.c();

               while(reader.f()) {
                  switch(reader.selectName(DASH_NAMES)) {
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
               // Each entry is classified only after its whole object has been read, so key order
               // inside the entry does not matter. An entry matching this test becomes the offset
               // rather than joining the list, and a later one replaces it.
               if (n.equals("")) {
                  dashOffset = val;
               } else if (n.equals("") || n.equals("")) {
                  logger.setHasDashPattern(true);
                  lineDashPattern.add(val);
               }
            }

            reader.d();
            // A single dash length is repeated so the list holds two equal entries; for example,
            // [4] becomes [4, 4]. Longer lists are left as they are.
            if (lineDashPattern.size() == 1) {
               lineDashPattern.add(lineDashPattern.get(0));
            }
            break;
         default:
            reader.p();
            reader.q();
         }
      }

      return new GradientStroke(name, gradientType, gradientColor, opacity, startPoint, endPoint, width, capType, joinType, miterLimit, lineDashPattern, dashOffset, hidden);
   }
}
