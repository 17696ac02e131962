/*
 * Draws a check mark only while the view is selected, as a round-capped stroke scaled to the
 * view's size. The setSelected override redraws at once, so the mark appears or disappears as soon
 * as the selection changes. The paint and the path are reused on every draw.
 */
package com.yb.ballworld.common.widget.xpopup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 列表弹窗选中项后面的对勾：selected 时画，未选中不画。
 */
public class CheckView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF3F8EFC);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isSelected()) {
            return;
        }
        float w = getWidth();
        float h = getHeight();
        // The stroke is an eighth of the shorter side and never below 2 px: a 24×24 view gets 3,
        // and a 12×12 view gets 2 instead of 1.5.
        paint.setStrokeWidth(Math.max(2, Math.min(w, h) / 8));
        path.reset();
        // The points are fractions of width and height, so in a 24×24 view the mark runs from
        // (4.8,12) to (10.8,17.28) to (19.2,7.2).
        path.moveTo(w * 0.2f, h * 0.5f);
        path.lineTo(w * 0.45f, h * 0.72f);
        path.lineTo(w * 0.8f, h * 0.3f);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }
}
