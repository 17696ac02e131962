/*
 * A text view drawn on a dark bubble. The constructor pads the bottom by the arrow height, and
 * onDraw paints the bubble under the text.
 */
package com.yb.ballworld.common.widget.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 气泡底的文字（如评论上的"回复"提示）：深色圆角底，下方带指向锚点的小三角。
 */
public class BubbleTextView extends AppCompatTextView {
    private final BubbleDrawer drawer;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawer = new BubbleDrawer(getResources().getDisplayMetrics().density, 0xCC000000);
        // The extra bottom padding keeps the text inside the rounded body, above the arrow. A
        // later setPadding call drops it.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + drawer.arrowHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bubble is painted before super.onDraw, so the text lands on top of it.
        drawer.draw(canvas, getWidth(), getHeight());
        super.onDraw(canvas);
    }
}
