/*
 * A shared painter for bubble-shaped backgrounds. It fills a rounded rectangle over the given size
 * minus the arrow height, then fills a triangle centred below it. The radius and the arrow size
 * are both 6 dp.
 */
package com.yb.ballworld.common.widget.bubbleview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * 画气泡背景：圆角矩形，底边中间一个向下的小三角。
 */
final class BubbleDrawer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;
    private final float arrow;

    BubbleDrawer(float density, int color) {
        radius = 6 * density;
        arrow = 6 * density;
        paint.setColor(color);
    }

    /** 气泡下方留给三角的高度 */
    int arrowHeight() {
        // The height is truncated to whole pixels: density 2.75 gives 16, while the drawn arrow is
        // 16.5.
        return (int) arrow;
    }

    void draw(Canvas canvas, int width, int height) {
        rect.set(0, 0, width, height - arrow);
        canvas.drawRoundRect(rect, radius, radius, paint);
        path.reset();
        // At density 3 with width 300 and height 120, the body ends at 102. The triangle runs from
        // (132,102) down to (150,120) and back to (168,102).
        path.moveTo(width / 2f - arrow, height - arrow);
        path.lineTo(width / 2f, height);
        path.lineTo(width / 2f + arrow, height - arrow);
        path.close();
        canvas.drawPath(path, paint);
    }
}
