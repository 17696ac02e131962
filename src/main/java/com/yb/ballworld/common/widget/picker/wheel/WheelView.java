/*
 * A custom View that draws a vertical list of items as text and moves it by drag, fling or tap.
 * All motion is held in one integer, scrollOffset, in pixels; item i is centred when the offset
 * equals i times the item height. onDraw renders the items around that offset, onTouchEvent moves
 * it or starts the OverScroller, and computeScroll follows the scroller and snaps to the nearest
 * item. Only settle() turns motion into selectedPosition and calls the listener.
 */
package com.yb.ballworld.common.widget.picker.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.belnevio.sports.WheelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：竖向滚动一列数据，停下时吸附到最近一项，居中的为选中项（颜色区分、上下可画分隔线）。
 * 可循环滚动（setCyclic）、自动缩小字号放下长文字（setAutoFitTextSize）。选中变化经 OnItemSelectedListener 回调。
 */
public class WheelView<T> extends View {
    private final List<T> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocityTracker;

    private float textSize;
    private float lineSpacing;
    private boolean autoFitTextSize;
    private int visibleItems = 5;
    private boolean cyclic;
    private boolean showDivider;
    private int dividerColor = 0xFFE5E5E5;
    private float dividerHeight = 1;
    /** 分隔线两端留出的距离 */
    private float dividerPadding;
    /** 换数据时回到第一项 */
    private boolean resetSelectedPosition;
    private int normalColor = 0xFF999999;
    private int selectedColor = 0xFF333333;

    /** 已滚动的距离，selectedPosition * itemHeight 处为静止 */
    private int scrollOffset;
    /**
     * Index into data; setData and setSelectedItemPosition keep it in range, or at 0 when the data
     * is empty.
     */
    private int selectedPosition;
    private float downY;
    /**
     * scrollOffset at ACTION_DOWN; a drag moves relative to it, so the content follows the finger
     * exactly.
     */
    private int downOffset;
    /**
     * Becomes true only once the finger passes touchSlop; a touch that never does is handled as a
     * tap.
     */
    private boolean dragging;
    private OnItemSelectedListener<T> listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        textSize = sp(16);
        lineSpacing = dp(12);
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * Copies the elements into the internal list, stops any scroll and jumps the offset to the
     * kept selection without calling the listener.
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        scroller.forceFinished(true);
        if (resetSelectedPosition) {
            selectedPosition = 0;
        }
        // A selection beyond the new end moves to the last item: selected 9 with 5 items becomes
        // 4.
        selectedPosition = data.isEmpty() ? 0 : Math.min(selectedPosition, data.size() - 1);
        scrollOffset = selectedPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public List<T> getData() {
        return data;
    }

    public void setTextSize(float size, boolean isSp) {
        textSize = isSp ? sp(size) : size;
        // The item height depends on the text size, so the offset is rebuilt to keep the same item
        // centred.
        scrollOffset = selectedPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setAutoFitTextSize(boolean autoFit) {
        autoFitTextSize = autoFit;
        invalidate();
    }

    public void setLineSpacing(float spacing, boolean isDp) {
        lineSpacing = isDp ? dp(spacing) : spacing;
        scrollOffset = selectedPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setShowDivider(boolean show) {
        showDivider = show;
        invalidate();
    }

    public void setDividerColor(@ColorInt int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerColorRes(@ColorRes int resId) {
        setDividerColor(ContextCompat.getColor(getContext(), resId));
    }

    public void setDividerHeight(float height, boolean isDp) {
        dividerHeight = isDp ? dp(height) : height;
        invalidate();
    }

    public void setDividerPadding(float padding, boolean isDp) {
        dividerPadding = isDp ? dp(padding) : padding;
        invalidate();
    }

    public void setResetSelectedPosition(boolean reset) {
        resetSelectedPosition = reset;
    }

    public void setSelectedItemTextColorRes(@ColorRes int resId) {
        selectedColor = ContextCompat.getColor(getContext(), resId);
        invalidate();
    }

    public void setNormalItemTextColorRes(@ColorRes int resId) {
        normalColor = ContextCompat.getColor(getContext(), resId);
        invalidate();
    }

    /**
     * Clamps the position, stops any scroll and jumps there with no animation and no listener
     * call.
     */
    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        scroller.forceFinished(true);
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        scrollOffset = selectedPosition * itemHeight();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Line height plus lineSpacing, at least 1 px so that divisions by it cannot be by zero; it
     * also sets the paint's text size. Example: ascent -15, descent 4 and spacing 36 give 55.
     */
    private int itemHeight() {
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.max(1, (int) (fm.descent - fm.ascent + lineSpacing));
    }

    /** 一项显示的文字：WheelItem 给出自己的文字，其余按 String.valueOf */
    private static String textOf(Object item) {
        return item instanceof WheelItem ? ((WheelItem) item).getWheelText() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is visibleItems rows plus padding, and the width is the widest item text;
        // resolveSize lets the parent's spec override both.
        int h = itemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        paint.setTextSize(textSize);
        float w = 0;
        for (T t : data) {
            w = Math.max(w, paint.measureText(textOf(t)));
        }
        setMeasuredDimension(resolveSize((int) w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int ih = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float room = getWidth() - getPaddingLeft() - getPaddingRight();
        if (showDivider) {
            paint.setColor(dividerColor);
            // The bars sit just above and just below the centre row. dividerPadding is measured
            // from the view edges, not from the content padding.
            canvas.drawRect(dividerPadding, centerY - ih / 2f - dividerHeight, getWidth() - dividerPadding, centerY - ih / 2f, paint);
            canvas.drawRect(dividerPadding, centerY + ih / 2f, getWidth() - dividerPadding, centerY + ih / 2f + dividerHeight, paint);
        }
        if (data.isEmpty()) {
            return;
        }
        // floor keeps negative cyclic offsets right: -30 with a height of 55 gives -1, not 0.
        int first = (int) Math.floor((double) scrollOffset / ih);
        int half = visibleItems / 2 + 1;
        paint.setTextAlign(Paint.Align.CENTER);
        // With 5 visible items half is 3, so items first-3 to first+4 are drawn, covering the
        // partly visible rows at both edges.
        for (int i = first - half; i <= first + half + 1; i++) {
            int index = i;
            if (cyclic) {
                // A double modulo maps any index, negatives included, into range: with 7 items, -1
                // becomes 6 and 9 becomes 2.
                index = ((i % data.size()) + data.size()) % data.size();
            } else if (i < 0 || i >= data.size()) {
                continue;
            }
            float y = centerY + (i * ih - scrollOffset);
            String text = textOf(data.get(index));
            paint.setTextSize(textSize);
            if (autoFitTextSize && room > 0) {
                // Shrinks the text 1 px at a time until it fits the content width or reaches 8 sp;
                // the size is reset before each item.
                while (paint.measureText(text) > room && paint.getTextSize() > sp(8)) {
                    paint.setTextSize(paint.getTextSize() - 1);
                }
            }
            // Only an item whose centre lies within half a row of the middle gets the selected
            // colour, so the colour switches as an item crosses the dividers during a scroll.
            paint.setColor(Math.abs(y - centerY) < ih / 2f ? selectedColor : normalColor);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent puts the middle of the text on y.
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = event.getY();
                downOffset = scrollOffset;
                dragging = false;
                if (getParent() != null) {
                    // Keeps ancestors such as scroll views from taking over a gesture that starts
                    // here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Dragging down makes dy positive, which lowers the offset and brings earlier
                    // items to the centre; clamping stops a non-cyclic wheel at its first and last
                    // item.
                    scrollOffset = clampOffset(downOffset - (int) dy);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int ih = itemHeight();
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFling);
                    int vy = (int) velocityTracker.getYVelocity();
                    if (Math.abs(vy) > minFling) {
                        // The fling only computes an end point, which is rounded to a whole item
                        // and then replaced by a plain scroll to it, so motion ends centred on an
                        // item. Example: a final value of 230 with a height of 55 becomes 220.
                        scroller.fling(0, scrollOffset, 0, -vy, 0, 0, minOffset(), maxOffset());
                        int end = Math.round((float) scroller.getFinalY() / ih) * ih;
                        scroller.forceFinished(true);
                        scroller.startScroll(0, scrollOffset, 0, clampOffset(end) - scrollOffset);
                    } else {
                        snap();
                    }
                } else {
                    // 点按上下项：滚到被点的那一项
                    float centerY = getHeight() / 2f;
                    // Counts rows from the centre to the touch: with a height of 55, a tap 60 px
                    // below the centre gives 1 step, and a tap on the centre row gives 0.
                    int steps = Math.round((event.getY() - centerY) / ih);
                    int target = clampOffset(Math.round((float) scrollOffset / ih + steps) * ih);
                    scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 250);
                }
                // The tracker is released on every up or cancel; computeScroll snaps on its own
                // only while the tracker is null.
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                postInvalidateOnAnimation();
                return true;
            default:
                return true;
        }
    }

    private int minOffset() {
        return cyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxOffset() {
        // 0 centres the first item and (size - 1) times the height centres the last.
        return cyclic ? Integer.MAX_VALUE / 2 : (data.size() - 1) * itemHeight();
    }

    private int clampOffset(int offset) {
        return Math.max(minOffset(), Math.min(maxOffset(), offset));
    }

    /**
     * Animates over 200 ms to the nearest whole item within bounds; when the offset is already
     * aligned it settles at once instead of starting an empty scroll.
     */
    private void snap() {
        int ih = itemHeight();
        int target = clampOffset(Math.round((float) scrollOffset / ih) * ih);
        if (target != scrollOffset) {
            scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 200);
        } else {
            settle();
        }
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, its position becomes the offset, and settle() runs in the frame
        // where it finishes.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            if (scroller.isFinished()) {
                settle();
            }
            postInvalidateOnAnimation();
        } else if (!dragging && scrollOffset % itemHeight() != 0 && velocityTracker == null) {
            snap();
            postInvalidateOnAnimation();
        }
    }

    /** 停稳：记下选中项并回调 */
    private void settle() {
        if (data.isEmpty()) {
            return;
        }
        int index = Math.round((float) scrollOffset / itemHeight());
        // Wraps the nearest item into range: an offset of -110 with a height of 55 gives -2, which
        // with 7 items becomes 5.
        index = ((index % data.size()) + data.size()) % data.size();
        // The listener is called only when the index changes; coming back to the same item reports
        // nothing.
        if (index != selectedPosition) {
            selectedPosition = index;
            if (listener != null) {
                listener.onItemSelected(this, data.get(index), index);
            }
        }
        invalidate();
    }

    public interface OnItemSelectedListener<T> {
        /**
         * Called from settle() once motion stops on a different item; setData and
         * setSelectedItemPosition never call it.
         */
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }
}
