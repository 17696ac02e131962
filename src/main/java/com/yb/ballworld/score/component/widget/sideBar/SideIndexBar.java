/*
 * Draws the index labels in equal-height slots filling the padded height, and turns a touch's y
 * position into a slot index. Pressing or dragging highlights that slot, shows its label on the
 * optional overlay TextView and reports the label and its index to the listener; lifting or
 * cancelling hides the overlay again. setScrollPosition moves the highlight from the list side
 * without calling the listener.
 */
package com.yb.ballworld.score.component.widget.sideBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表右侧的字母索引条：按下或滑过某个字母时回调该字母及其位置（即分组在列表中的位置），
 * 同时在浮层文字上显示该字母；列表滚动时用 setScrollPosition 高亮当前分组。
 */
public class SideIndexBar extends View {
    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no label is highlighted; setIndexItems resets it to that.
     */
    private int current = -1;
    private TextView overlay;
    private OnIndexChangedListener listener;

    public interface OnIndexChangedListener {
        void onIndexChanged(String section, int position);
    }

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Copies the entries into its own list, so later changes to the caller's list do not reach the
     * bar; null just clears it.
     */
    public void setIndexItems(List<String> indexItems) {
        items.clear();
        if (indexItems != null) {
            items.addAll(indexItems);
        }
        current = -1;
        invalidate();
    }

    /**
     * The overlay starts hidden; returning this lets the setters be chained.
     */
    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.overlay = overlay;
        if (overlay != null) {
            overlay.setVisibility(GONE);
        }
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexChangedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 列表滚到 position 所在的分组时高亮它
     */
    public void setScrollPosition(int position) {
        // position is an index into the labels; out-of-range values are ignored, and the current
        // index causes no redraw.
        if (position >= 0 && position < items.size() && position != current) {
            current = position;
            invalidate();
        }
    }

    private float itemHeight() {
        // With a height of 520, top and bottom padding of 10 and 20 labels, each slot is 25px;
        // with no labels it is 0 so nothing divides by zero.
        return items.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / items.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float x = getWidth() / 2f;
        for (int i = 0; i < items.size(); i++) {
            paint.setColor(i == current ? Color.parseColor("#67B6FF") : Color.parseColor("#9BA7BD"));
            // Subtracting half of descent plus ascent centres the glyphs vertically in the slot
            // rather than placing their baseline at its middle.
            float y = getPaddingTop() + h * i + h / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(i), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no labels the touch is left to the default handling and nothing is reported.
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With top padding 10 and 25px slots, y = 60 gives (60 − 10) / 25 = 2; touches
                // above the first or below the last slot are clamped to 0 or the last index.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(items.size() - 1, index));
                // ACTION_DOWN always reports, even for the highlighted label, so tapping it again
                // still calls the listener; moves report only when the slot changes.
                if (index != current || event.getAction() == MotionEvent.ACTION_DOWN) {
                    current = index;
                    invalidate();
                    if (overlay != null) {
                        overlay.setText(items.get(index));
                        overlay.setVisibility(VISIBLE);
                    }
                    if (listener != null) {
                        listener.onIndexChanged(items.get(index), index);
                    }
                }
                // Consuming DOWN is what keeps MOVE and UP coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
