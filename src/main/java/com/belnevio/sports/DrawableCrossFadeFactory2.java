/*
 * Picks the transition used when a drawable resource is ready: memory-cache hits get the empty
 * result, and other resources get a CrossFadeTransition that wraps an alpha fade-in from the
 * LazyFlowable. Two CrossFadeTransition instances are built lazily and then reused, one for the
 * first resource and one for later ones. The duration passed to the constructor feeds both the
 * alpha animation builder and each CrossFadeTransition.
 */
package com.belnevio.sports;

import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * A factory producing fade-in transitions for drawables; results from the memory cache get an
 * empty transition.
 */
public class DrawableCrossFadeFactory2<T extends Drawable> implements FlagBasedFactory<T> {

  private final int durationMs;
  /**
   * Null until getCrossFadeTransition first runs, then returned for every later first-resource
   * request.
   */
  private CrossFadeTransition<T> crossFadeTransition;
  /**
   * Null until getNoCrossFadeTransition first runs, then returned for every later non-first
   * request.
   */
  private CrossFadeTransition<T> noCrossFadeTransition;
  private final LazyFlowable<T> transitionFactory;

  /** Constructs a factory that fades in over 300 milliseconds. */
  public DrawableCrossFadeFactory2() {
    this(300);
  }

  /**
   * Constructs a factory that fades in using the given duration.
   *
   * @param durationMs The duration of the fade in milliseconds.
   */
  public DrawableCrossFadeFactory2(int durationMs) {
    this(new LazyFlowable<T>(new AlphaAnimationBuilder(durationMs)),
        durationMs);
  }

  /**
   * Takes the inner transition factory directly; both public constructors arrive here with a
   * LazyFlowable over an AlphaAnimationBuilder of the same duration.
   */
  DrawableCrossFadeFactory2(LazyFlowable<T> transitionFactory, int durationMs) {
    this.transitionFactory = transitionFactory;
    this.durationMs = durationMs;
  }

  @Override
  public ResourceReadyListener<T> create(boolean isFromMemoryCache, boolean isFirstResource) {
    // Example: create(true, true) returns the empty result without touching either cache,
    // create(false, true) returns the first-resource cross-fade and create(false, false) returns
    // the other one.
    return isFromMemoryCache ? EmptyResults.<T>emptyResult() :  (isFirstResource ? getCrossFadeTransition() : getNoCrossFadeTransition());
  }

  private ResourceReadyListener<T> getCrossFadeTransition() {
    if (crossFadeTransition == null) {
      // The inner animation is requested as not from cache and as the first resource, matching the
      // case this getter serves.
      ResourceReadyListener<T> glideAnimation = transitionFactory.create(false, true);
      crossFadeTransition = new CrossFadeTransition<>(glideAnimation, durationMs);
    }
    return crossFadeTransition;
  }

  private ResourceReadyListener<T> getNoCrossFadeTransition() {
    if (noCrossFadeTransition == null) {
      // Requested as not from cache and not first, matching the case this getter serves.
      ResourceReadyListener<T> glideAnimation = transitionFactory.create(false, false);
      noCrossFadeTransition = new CrossFadeTransition<>(glideAnimation, durationMs);
    }
    return noCrossFadeTransition;
  }

  private static class AlphaAnimationBuilder implements AnimationResourceListener.AnimationFactory {
    private final int durationMs;

    AlphaAnimationBuilder(int durationMs) {
      this.durationMs = durationMs;
    }

    @Override
    public Animation build() {
      // Runs from fully transparent to fully opaque; every build call creates a fresh Animation.
      final Animation result = new AlphaAnimation(0f, 1f);
      result.setDuration(durationMs);
      return result;
    }
  }
}
