// Stand-in for SmartRefreshLayout 1.x (not served): the plain arrow the classic header and footer show; setColor(int) sets its colour.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ArrowDrawable() {
        paint.setColor(0xFF666666);
        paint.setStyle(Paint.Style.FILL);
    }

    /** 设置箭头颜色 */
    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width();
        float h = b.height();
        // 向下的箭头：竖杆加三角
        path.reset();
        path.moveTo(b.left + w * 0.45f, b.top);
        path.lineTo(b.left + w * 0.55f, b.top);
        path.lineTo(b.left + w * 0.55f, b.top + h * 0.6f);
        path.lineTo(b.left + w * 0.85f, b.top + h * 0.6f);
        path.lineTo(b.left + w * 0.5f, b.bottom);
        path.lineTo(b.left + w * 0.15f, b.top + h * 0.6f);
        path.lineTo(b.left + w * 0.45f, b.top + h * 0.6f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
