/*
 * Turns shape keyframes into an android Path. For a given keyframe and progress, it blends the
 * start and end shapes into a reused ShapeData, then converts that into a reused Path.
 */
package com.belnevio.sports;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public class ShapeKeyframeAnimation extends AnimatableValue<ShapeData, Path> {
  private final ShapeData tempShape = new ShapeData();
  private final Path path = new Path();

  public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override public Path getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
    ShapeData startShapeData = keyframe.startValue;
    ShapeData endShapeData = keyframe.endValue;
    tempShape.interpolateBetween(startShapeData, endShapeData, keyframeProgress);
    GeometryUtils.toPath(tempShape, path);
    // Returns the same Path instance on every call. A caller that keeps a result across calls sees
    // it refilled with later shapes.
    return path;
  }
}
