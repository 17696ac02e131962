/*
 * Decorator that forwards drawing, alpha, color filter, opacity, bounds, loop count and animation
 * control to the wrapped drawable, changing only the reported intrinsic size. Layouts that size by
 * intrinsic dimensions get side by side, e.g. 120 by 120, whatever size the wrapped drawable
 * reports.
 */
package com.belnevio.sports;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;

/**
 * 把一个接近正方形的动图当作 side x side 的正方形报告尺寸，绘制和动画都交给被包住的动图。
 */
public class SquareCropDrawable extends AbstractAnimatedDrawable {

    private final AbstractAnimatedDrawable wrapped;
    private final int side;

    public SquareCropDrawable(AbstractAnimatedDrawable wrapped, int side) {
        this.wrapped = wrapped;
        this.side = side;
    }

    @Override
    public void setLoopCount(int loopCount) {
        wrapped.setLoopCount(loopCount);
    }

    @Override
    public boolean isDecodeComplete() {
        return wrapped.isDecodeComplete();
    }

    @Override
    public int getIntrinsicWidth() {
        return side;
    }

    @Override
    public int getIntrinsicHeight() {
        return side;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Bounds are copied to the wrapped drawable on every change, so it draws into exactly this
        // drawable's area; draw does no cropping of its own.
        wrapped.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public void start() {
        wrapped.start();
    }

    @Override
    public void stop() {
        wrapped.stop();
    }

    @Override
    public boolean isRunning() {
        return wrapped.isRunning();
    }
}
