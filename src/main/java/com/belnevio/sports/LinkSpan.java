/*
 * Clickable text span that is also a view click listener, with click handling left to subclasses;
 * it draws fixed-color, non-underlined text and a gray background while setPressed holds true,
 * read at the next redraw.
 */
package com.belnevio.sports;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 封装点击及样式
 *
 */

public abstract class LinkSpan extends ClickableSpan implements View.OnClickListener {

    private boolean pressed; // 按压状态

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);
        if (pressed) {
            tp.bgColor = Color.parseColor("#B5B5B5");
        } else {
            tp.bgColor = 0;
        }
        // 前景色、去除下划线
        tp.setColor(Color.parseColor("#697A9F"));
        tp.setUnderlineText(false); // 去掉下划线
    }
}
