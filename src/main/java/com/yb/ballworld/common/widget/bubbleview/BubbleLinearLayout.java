/*
 * A LinearLayout drawn as a light bubble. Its constructor reserves room for the arrow in the
 * bottom padding, and onDraw paints the bubble before the layout's own drawing.
 */
package com.yb.ballworld.common.widget.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 气泡底的 LinearLayout：浅灰圆角底，下方带小三角。
 */
public class BubbleLinearLayout extends LinearLayout {
    private final BubbleDrawer drawer;

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawer = new BubbleDrawer(getResources().getDisplayMetrics().density, 0xFFF2F4F8);
        // ViewGroups skip onDraw by default, so without this the bubble would never be painted.
        setWillNotDraw(false);
        // Adds the arrow height to any padding from xml so children stay above the arrow. A later
        // setPadding call replaces this sum.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + drawer.arrowHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawer.draw(canvas, getWidth(), getHeight());
        super.onDraw(canvas);
    }
}
