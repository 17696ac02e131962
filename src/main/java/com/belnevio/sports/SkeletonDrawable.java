/*
 * Draws a shape in a flat color and overlays a horizontally moving linear gradient, which produces
 * a shimmer. attachToView must be called before the first draw of a non-empty canvas, because draw
 * reads targetView. draw stops and releases resources unless the view still has this drawable as
 * its background. The first valid draw records the canvas size and starts an endless
 * ValueAnimator. Each animator value shifts the gradient and calls invalidateSelf, which redraws
 * the frame. The bitmaps and the animator live until the view detaches, the background changes or
 * releaseResources is called. After that, the next draw that passes the checks recreates them.
 */
package com.belnevio.sports;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;

public class SkeletonDrawable extends ShapeDrawable {
    //color
    private int color;
    /**
     * Colors for the three gradient stops at 0, 0.4 and 0.8 in draw. LinearGradient requires the
     * same number of colors as positions, so this array must hold exactly three.
     */
    private int[] gradientColors;
    /**
     * Held weakly so the drawable does not keep the view alive. A cleared reference makes draw
     * release everything and stop.
     */
    private WeakReference<View> targetView;
    private ValueAnimator animator;
    private Bitmap maskBitmap;
    private Bitmap bufferBitmap;
    private Canvas maskCanvas;
    private Canvas bufferCanvas;
    private TimeInterpolator interpolator;
    private int duration;
    private int width;
    private int height;
    /**
     * Latest animator value, between -width and width. It becomes the left edge of the gradient
     * band.
     */
    private int shimmerOffset;
    private float shimmerStart;
    private float shimmerEnd;

    /**
     * Replaces any earlier bitmaps and animator with new ones sized to the current width and
     * height.
     */
    private void startAnimation() {
        releaseResources();

        // Zero size leaves animator null, so the next draw tries again with that canvas's size.
        if (width == 0 || height == 0) {
            Log.e("Skeleton", "width and height must be > 0");
            return;
        }

        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        maskCanvas = new Canvas(maskBitmap);

        bufferBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bufferCanvas = new Canvas(bufferBitmap);

        shimmerStart = -width;

        // Example: with width 300, the band start runs from -300 to 300, so the 300-pixel band
        // goes from fully left of the shape to fully right of it once per cycle.
        animator = ValueAnimator.ofInt(-width, width);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Stores the offset for the next draw; invalidateSelf asks for that draw.
                shimmerOffset = (int) animation.getAnimatedValue();
                invalidateSelf();
            }
        });

        animator.start();
    }

    /**
     * 链接
     */
    protected void attachToView(View view) {
        targetView = new WeakReference<View>(view);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) { // nothing
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // The listener removes itself so cleanup runs only once per attachment.
                view.removeOnAttachStateChangeListener(this);
                releaseResources();
            }
        });
    }

    public void releaseResources() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        if (maskBitmap != null) {
            if (!maskBitmap.isRecycled()) {
                maskBitmap.recycle();
            }
            maskBitmap = null;
        }

        if (bufferBitmap != null) {
            if (!bufferBitmap.isRecycled()) {
                bufferBitmap.recycle();
            }
            bufferBitmap = null;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Empty canvas or no shape: falls back to plain ShapeDrawable drawing, without shimmer or
        // bitmaps.
        if (canvas.getWidth() <= 0 || canvas.getHeight() <= 0 || getShape() == null) {
            super.draw(canvas);
            return;
        }

        if (targetView.get() == null || targetView.get().getBackground() != this) {
            releaseResources();
            return;
        }

        // Size is taken only here, so a later canvas size change is not picked up while the
        // animator exists.
        if (animator == null) {
            width = canvas.getWidth();
            height = canvas.getHeight();
            startAnimation();
        }

        // Base layer: the shader is cleared so the shape is drawn in the flat color into the
        // buffer, which is then copied to the canvas.
        getPaint().setShader(null);
        getPaint().setColor(color);
        getShape().draw(bufferCanvas, getPaint());
        canvas.drawBitmap(bufferBitmap, 0, 0, getPaint());

        shimmerStart = shimmerOffset;
        shimmerEnd = shimmerStart + width;

        // The gradient spans exactly one width from the current offset. CLAMP extends its edge
        // colors beyond the band.
        getPaint().setShader(new LinearGradient(
                shimmerStart, 0, shimmerEnd, 0
                , gradientColors
                , new float[]{0, 0.4f, 0.8f}
                , Shader.TileMode.CLAMP
        ));
        // The gradient shape goes into the alpha-only mask, which is then drawn over the base
        // layer with the same paint.
        getShape().draw(maskCanvas, getPaint());
        canvas.drawBitmap(maskBitmap, 0, 0, getPaint());
    }
}
