/*
 * Loading spinner that turns in 30-degree steps. An endless linear ValueAnimator drives the
 * rotation, and draw paints one capsule-shaped bar twelve times around the centre with rising
 * alpha. The bar path is rebuilt only when the bounds size changes. start attaches this drawable
 * as the update listener and stop detaches it.
 */
package com.belnevio.sports;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/**
 * Rotating spinner drawn as twelve rounded bars with stepped alpha.
 */
public class LoadingSpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    protected int lastWidth = 0, lastHeight = 0, rotation = 0;
    protected Path circlePath = new Path();
    protected ValueAnimator animator;

    public LoadingSpinnerDrawable() {
        super();
        // Counts from 30 to 3600 over 10 s, which is ten full turns per cycle; onAnimationUpdate
        // snaps each value to a multiple of 30.
        animator = ValueAnimator.ofInt(30 * 1, 30 * 120);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int currWidth = bounds.width(), currHeight = bounds.height();
        // Bar thickness scales with width. At 200 px width the radius is 10, so the bar with its
        // round caps spans x 140 to 200, at the right edge.
        int radius = Math.max(1, currWidth / 20);
        if (lastWidth != currWidth || lastHeight != currHeight) {
            circlePath.reset();
            circlePath.addCircle(currWidth - radius, currHeight / 2, radius, Path.Direction.CW);
            circlePath.addRect(currWidth - radius * 5, currHeight / 2 - radius, currWidth - radius, currHeight / 2 + radius, Path.Direction.CW);
            circlePath.addCircle(currWidth - radius * 5, currHeight / 2, radius, Path.Direction.CW);
            lastWidth = currWidth;
            lastHeight = currHeight;
        }

        canvas.save();
        canvas.rotate(rotation, currWidth / 2, currHeight / 2);
        for (int i = 0; i < 12; i++) {
            // Alpha rises by 17 per bar, starting at 85, which gives the fading tail.
            paint.setAlpha((i + 5) * 17);
            // The rotation comes before each draw, so the first bar sits 30 degrees past the base
            // rotation; the rotations build up inside save/restore.
            canvas.rotate(30, currWidth / 2, currHeight / 2);
            canvas.drawPath(circlePath, paint);
        }
        canvas.restore();
    }

    @Override
    public void start() {
        // The guard stops the listener being added twice when start is called while running.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Also removes listeners that other code added, not only this drawable.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value to a multiple of 30 (47 becomes 30), so the spinner
        // jumps bar by bar instead of turning smoothly.
        rotation = (int) animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }
}
