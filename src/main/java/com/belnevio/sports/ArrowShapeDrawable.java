/*
 * Draws a filled arrow whose tip sits at the bottom centre, sized to the drawable's width and
 * height. It uses the paint from BasePaintDrawable and keeps the built path between draws.
 */
package com.belnevio.sports;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowShapeDrawable extends BasePaintDrawable {

    private int lastWidth = 0;
    private int lastHeight = 0;
    private Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The path is rebuilt only when the size differs from the last build, so repeated draws at
        // one size reuse it.
        if (lastWidth != width || lastHeight != height) {
            // Shaft thickness scales with width by integer math: width 225 gives 30, and width 90
            // gives 12.
            int arrow = 30 * width / 225;

            path.reset();

            // The value is pi/4 in radians, so its sine is about 0.7071; with arrow 30, arrowWidth
            // is about 21.2 and arrowHeight about 42.4.
            double sinTheta = 0.7853981633974483;

            float arrowWidth = (float)(arrow * Math.sin(sinTheta));
            float arrowHeight = (float)(arrow / Math.sin(sinTheta));

            path.moveTo(width/2, height);
            path.lineTo(0, height/2);

            path.lineTo(arrowWidth, height/2 - arrowWidth);
            path.lineTo(width/2-arrow/2, height- arrowHeight-arrow/2);
            path.lineTo(width/2-arrow/2, 0);
            path.lineTo(width/2+arrow/2, 0);
            path.lineTo(width/2+arrow/2, height -arrowHeight-arrow/2);
            path.lineTo(width-arrowWidth, height/2 - arrowWidth);
            path.lineTo(width, height/2);
            path.close();

            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
