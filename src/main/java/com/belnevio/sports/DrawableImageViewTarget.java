/*
 * Shows an AbstractAnimatedDrawable in an ImageView, starts it with the configured loop count once
 * it is ready, and ties its playback to the target's onStart and onStop.
 */
package com.belnevio.sports;

import android.widget.ImageView;

/**
 * 控制{@link AbstractAnimatedDrawable}的开始和停止
 */
public class DrawableImageViewTarget extends ImageViewTarget2<AbstractAnimatedDrawable> {

  private AbstractAnimatedDrawable drawable;
  private int loopCount;

  public DrawableImageViewTarget(ImageView view) {
    // -1 is handed to setLoopCount unchanged when no count is given.
    this(view, -1);
  }

  public DrawableImageViewTarget(ImageView view, int loopCount) {
    super(view);
    this.loopCount = loopCount;
  }

  @Override
  protected void setResource(AbstractAnimatedDrawable resource) {
    view.setImageDrawable(resource);
  }

  @Override
  public void onResourceReady(AbstractAnimatedDrawable resource,
      ResourceReadyListener<? super AbstractAnimatedDrawable> resourceReady) {
    // Only while decoding is incomplete: if both view and image are within 0.05 of a 1:1 ratio,
    // e.g. a 100x98 view (about 1.02) and a 200x200 image, the drawable is wrapped in a
    // SquareCropDrawable sized to the view width.
    if (!resource.isDecodeComplete()) {
      float vr = (float) view.getWidth() / view.getHeight();
      float ir =
          (float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
      if (Math.abs(vr - 1) <= 0.05f && Math.abs(ir - 1) <= 0.05f) {
        resource = new SquareCropDrawable(resource, view.getWidth());
      }
    }
    super.onResourceReady(resource, resourceReady);

    // Keeps the wrapped drawable when wrapping happened, so onStart and onStop control the one
    // actually shown.
    drawable = resource;
    drawable.setLoopCount(loopCount);
    drawable.start();
  }

  @Override
  public void onStart() {
    if (drawable != null) {
      drawable.start();
    }
  }

  @Override
  public void onStop() {
    if (drawable != null) {
      drawable.stop();
    }
  }
}
