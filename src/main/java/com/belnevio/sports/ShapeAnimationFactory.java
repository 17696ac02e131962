/*
 * Keyframe holder for gradient colours. Each call to createAnimation passes its keyframes to a new
 * GradientKeyframeAnimation.
 */
package com.belnevio.sports;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.List;

public class ShapeAnimationFactory extends KeyframeAnimation<GradientColor, GradientColor> {

  public ShapeAnimationFactory(List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);
  }

  @Override public AnimatableValue<GradientColor, GradientColor> createAnimation() {
    return new GradientKeyframeAnimation(keyframes);
  }
}
