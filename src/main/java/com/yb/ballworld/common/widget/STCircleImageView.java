/*
 * Clips the canvas to the largest centred circle before the ImageView draws, so the image shows as
 * a circle. Nothing is drawn while either side is 0.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像、队徽）：按控件内切圆裁剪后再画图。
 */
public class STCircleImageView extends AppCompatImageView {
    private final Path clip = new Path();

    public STCircleImageView(Context context) {
        this(context, null);
    }

    public STCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public STCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        clip.reset();
        // For example, 80x60 gives a circle of radius 30 centred at (40, 30).
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // save and restoreToCount keep the clip from affecting drawing done after this view's
        // image.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
