/*
 * Holds the animatable properties of a Lottie rectangle shape: position, size, corner roundness
 * and a reversed flag, all final once constructed. createContent builds a RectangleContent for a
 * given LottieDrawable and BaseLayer and passes it this shape; the getters expose the stored
 * values.
 */
package com.belnevio.sports;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Rectangle shape definition that builds its drawing content.
 */
public class RectangleShape implements LayerContentFactory {
  private final String name;
  private final AnimatableValue2<PointF, PointF> position;
  private final AnimatableFloatValue2 size;
  private final AnimatableFloatValue roundness;
  private final boolean reversed;

  public RectangleShape(
      String name,
      AnimatableValue2<PointF, PointF> position,
      AnimatableFloatValue2 size,
      AnimatableFloatValue roundness,
      boolean reversed) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.roundness = roundness;
    this.reversed = reversed;
  }

  /**
   * Each call returns a new RectangleContent that refers to this same shape.
   */
  @Override public TreeNode createContent(LottieDrawable drawable, BaseLayer layer) {
    return new RectangleContent(drawable, layer, this);
  }

  public AnimatableFloatValue getRoundness() {
    return roundness;
  }


  public String getName() {
    return name;
  }

  public AnimatableValue2<PointF, PointF> getPosition() {
    return position;
  }

  public AnimatableFloatValue2 getSize() {
    return size;
  }

  public boolean isReversed() {
    return reversed;
  }

  /**
   * Only position and size appear; name, roundness and reversed are left out.
   */
  @Override public String toString() {
    return "RectangleShape{" +
        "position=" + position +
        ", size=" + size +
        '}';
  }
}
