// Stand-in for Android-PickerView's WheelView (not served): a vertical wheel of text items that scrolls, flings and settles on one item, with the members the app's wheel helpers call (cancelFuture, isLoop, onItemSelected, smoothScroll).
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private static final int VISIBLE_ITEMS = 7;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 滚动任务发来的消息：1000 重绘，2000 平滑停靠，3000 选中回调 */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                invalidate();
            } else if (msg.what == 2000) {
                smoothScroll(ACTION.FLING);
            } else if (msg.what == 3000) {
                onItemSelected();
            }
        }
    };
    private final GestureDetector gestureDetector;
    private final List<Object> items = new ArrayList<>();

    private float itemHeight;
    private float totalScrollY;
    private int initPosition;
    private int selectedItem;
    private boolean loop;
    private ValueAnimator scroller;
    private float lastY;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xFFA8A8A8);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(textSize);
        centerTextPaint.setColor(0xFF2A2A2A);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        itemHeight = textSize * 2f;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                fling(velocityY);
                return true;
            }
        });
    }

    // ---------------------------------------------------------------- data

    // ---------------------------------------------------------------- members the helpers call

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getItemsCount() {
        return items.size();
    }

    public boolean isLoop() {
        return loop;
    }

    public void cancelFuture() {
        if (scroller != null) {
            scroller.cancel();
            scroller = null;
        }
    }

    /** 停下后回调选中项 */
    public void onItemSelected() {
        // This stub calls the listener right away, from the same call. The library posts the
        // callback with a delay of about 200 ms instead. This stub also recomputes selectedItem
        // from totalScrollY before notifying.
        selectedItem = positionAt(totalScrollY);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(selectedItem);
        }
    }

    /** 平滑滚到最近的一项 */
    public void smoothScroll(ACTION action) {
        // The library settles the wheel with a timer task that steps the offset and posts the 1000
        // and 3000 messages to the handler. This stub runs a 250 ms ValueAnimator through
        // animateTo instead. It calls onItemSelected directly when the animation reaches its end.
        cancelFuture();
        float offset = totalScrollY % itemHeight;
        if (offset < 0) {
            offset += itemHeight;
        }
        float target = offset > itemHeight / 2 ? totalScrollY - offset + itemHeight : totalScrollY - offset;
        animateTo(target);
    }

    // ---------------------------------------------------------------- scrolling

    private int positionAt(float scrollY) {
        int count = items.size();
        if (count == 0) {
            return 0;
        }
        int position = initPosition + Math.round(scrollY / itemHeight);
        if (loop) {
            position %= count;
            if (position < 0) {
                position += count;
            }
            return position;
        }
        return Math.max(0, Math.min(count - 1, position));
    }

    private float clamp(float scrollY) {
        if (loop || items.isEmpty()) {
            return scrollY;
        }
        float top = -initPosition * itemHeight;
        float bottom = (items.size() - 1 - initPosition) * itemHeight;
        return Math.max(top, Math.min(bottom, scrollY));
    }

    private void fling(float velocityY) {
        cancelFuture();
        float distance = -velocityY * 0.3f;
        float target = clamp(totalScrollY + distance);
        target = Math.round(target / itemHeight) * itemHeight;
        animateTo(target);
    }

    private void animateTo(float target) {
        scroller = ValueAnimator.ofFloat(totalScrollY, clamp(target));
        scroller.setDuration(250);
        scroller.setInterpolator(new DecelerateInterpolator());
        scroller.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                totalScrollY = (Float) animation.getAnimatedValue();
                invalidate();
                if (animation.getAnimatedFraction() >= 1f) {
                    onItemSelected();
                }
            }
        });
        scroller.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY = clamp(totalScrollY + dy);
                invalidate();
                break;
            default:
                if (!flung) {
                    smoothScroll(ACTION.DAGGLE);
                }
                break;
        }
        return true;
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = items.size();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        int first = Math.round(totalScrollY / itemHeight);
        float offset = totalScrollY - first * itemHeight;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = initPosition + first + i;
            if (loop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            Paint paint = i == 0 ? centerTextPaint : textPaint;
            float baseline = y - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(String.valueOf(items.get(index)), x, baseline, paint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
