/*
 * Parses animated position data from a JSON stream into keyframe-backed values. parseKeyframes
 * turns either an array of keyframes or one static point into a PointKeyframeProvider.
 * parseSplitPath reads an object holding either such a path or two separate float components, and
 * reports skipped expression strings through the logger.
 */
package com.belnevio.sports;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AnimatablePathParser {
  /**
   * Lookup table for selectName in parseSplitPath; its positions 0, 1 and 2 select the path,
   * first-component and second-component cases.
   */
  private static JsonReader.Options NAMES = JsonReader.Options.of("", "", "");

  public static PointKeyframeProvider parseKeyframes(JsonReader reader, AnimationLogger logger) throws IOException {
    List<Keyframe<PointF>> keyframes = new ArrayList<>();

    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        keyframes.add(PathKeyframeParser.parse(reader, logger));
      }
      reader.endArray();
      KeyframeParser.linkKeyframes(keyframes);
    } else {
      // A non-array value is one fixed point, so on this path the provider holds exactly one
      // keyframe.
      keyframes.add(new Keyframe<>(ValueParser2.parsePoint(reader, ScreenUtils.dpScale())));
    }

    return new PointKeyframeProvider(keyframes);
  }

  static AnimatableValue2<PointF, PointF> parseSplitPath(
          JsonReader reader, AnimationLogger logger) throws IOException {
    AnimatableFloatValue cx = null;
    AnimatableFloatValue cy = null;
    PointKeyframeProvider pathAnimation = null;

    boolean hasExpression = false;

    reader.beginObject();
    while (reader.peek() != JsonReader.Token.END_OBJECT) {
      int nameIndex = reader.selectName(NAMES);
      switch (nameIndex) {
        case 0:
          pathAnimation = AnimatablePathParser.parseKeyframes(reader, logger);
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            hasExpression = true;
          } else {
            cx = AnimatableValueParser.parseAnimatableValue(reader,  logger);
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            hasExpression = true;
          } else {
            cy = AnimatableValueParser.parseAnimatableValue(reader, logger);
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // The warning is added once per object, however many components were expression strings.
    if (hasExpression) {
      logger.addWarning("Lottie doesn't support expressions.");
    }
    // A keyframe path wins over split components: if both appear, the parsed cx and cy are
    // dropped; if neither appears, SplitPathAnimatable gets two nulls.
    if (pathAnimation != null) {
      return pathAnimation;
    } else {
      return new SplitPathAnimatable(cx, cy);
    }
  }
}
