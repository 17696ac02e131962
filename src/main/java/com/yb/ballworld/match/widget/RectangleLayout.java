/*
 * Clips the LinearLayout's own drawing to a polygon with cut corners. The cut size comes from the
 * corner_angle attribute, falling back to the dp_6 dimension. onLayout stores the view size, and
 * onDraw rebuilds the clip path from it on every draw. init makes the background transparent.
 */
package com.yb.ballworld.match.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnevio.sports.ResUtils;
import com.yb.ballworld.match.R;

/**
 * 长方形
 */

public class RectangleLayout extends LinearLayout {

    /**
     * Reused between draws; it is reset before each rebuild.
     */
    private Path clipPath;
    /**
     * Length in pixels cut along each edge at the corners.
     */
    private float cornerAngle;
    /**
     * View size cached in onLayout; both are 0 before the first layout.
     */
    private float height;
    private float width;

    public RectangleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RectangleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        clipPath = new Path();
        cornerAngle = ResUtils.getDimension(R.dimen.dp_6);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RectangleLayout);
        // Reads corner_angle as a pixel size; the fallback is the dp_6 dimension truncated to int.
        cornerAngle = array.getDimensionPixelSize(R.styleable.RectangleLayout_corner_angle, (int) (ResUtils.getDimension(R.dimen.dp_6)));
        // The TypedArray is released right after the single read.
        array.recycle();
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on each draw from the cached size, so the shape follows size changes.
        clipPath.reset();
        clipPath.moveTo(cornerAngle, 0);
        clipPath.lineTo(width - cornerAngle, 0);
        clipPath.lineTo(width, cornerAngle);
        clipPath.lineTo(width, height - cornerAngle);
        clipPath.lineTo(width - cornerAngle, height);
        clipPath.lineTo(cornerAngle, height);
        clipPath.lineTo(0, height - cornerAngle);
        clipPath.lineTo(0, height);
        clipPath.lineTo(0, cornerAngle);
        // Applied before super.onDraw so the superclass's own drawing is restricted to the path.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Stores the size that onDraw's clip path depends on.
        super.onLayout(changed, l, t, r, b);
        width = this.getWidth();
        height = this.getHeight();
    }
}
