/*
 * Base Drawable that draws with one Paint preset to anti-aliased fill. setAlpha and setColorFilter
 * change that paint, so a subclass's draw picks them up. getOpacity always reports TRANSLUCENT,
 * since alpha can vary.
 */
package com.belnevio.sports;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 用一支抗锯齿画笔绘制的 Drawable 基类：透明度、颜色和滤镜都作用在 paint 上，子类只实现 draw。
 */
public abstract class BasePaintDrawable extends Drawable {

    protected Paint paint = new Paint();

    public BasePaintDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // This is only a default colour; a subclass can change it through paint.
        paint.setColor(0xffaaaaaa);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
