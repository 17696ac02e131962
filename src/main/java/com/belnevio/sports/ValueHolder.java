/*
 * Supplies a value for an animation property on each frame. calculateValue loads the frame range,
 * the start and end values and three progress figures into one FrameInfo field and passes the
 * result of set to getValue. By default getValue ignores that frame data and returns the fixed
 * value, which is null unless the constructor supplied one. Subclasses can override getValue to
 * compute from the frame data.
 */
package com.belnevio.sports;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ValueHolder<T> {
  /**
   * A single instance per holder, filled again on every calculateValue call rather than created
   * per frame.
   */
  private final FrameInfo<T> valueSource = new FrameInfo<>();
  @Nullable
  protected T value = null;
  @Nullable
  private AnimatableValue<?, ?> layerRef;

  public ValueHolder() {
  }

  public ValueHolder(@Nullable T value) {
    this.value = value;
  }

  /**
   * Returns the fixed value; subclasses may override.
   */
  @Nullable
  public T getValue(FrameInfo<T> frameInfo) {
    return value;
  }

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final T calculateValue(
      float startFrame,
      float endFrame,
      T startValue,
      T endValue,
      float linearKeyframeProgress,
      float interpolatedKeyframeProgress,
      float overallProgress) {
    return getValue(valueSource
        .set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress,
            overallProgress));
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setLayerRef(@Nullable AnimatableValue<?, ?> layerRef) {
    this.layerRef = layerRef;
  }
}
