/*
 * Claims a touch only when it lands on a ClickableSpan in the laid-out text, and runs that span's
 * onClick when the finger lifts. Every other touch is refused so the parent views handle it, as
 * with a long press on the whole message.
 */
package com.yb.ballworld.score.ui.detail.adapter.chat;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 聊天消息文字：只在点中可点的文字段（昵称、@、链接）时自己处理触摸并执行那一段的点击，
 * 点在其它地方的触摸交给外层（长按整行等）。
 */
public class ControlClickSpanTextView extends AppCompatTextView {

    public ControlClickSpanTextView(Context context) {
        super(context);
    }

    public ControlClickSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlClickSpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = spanAt(event);
        if (span == null) {
            // Returning false here, including on ACTION_DOWN, leaves the gesture to the parent
            // views.
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            span.onClick(this);
        }
        // true is returned for every event over a span so this view keeps getting the gesture
        // through ACTION_UP.
        return true;
    }

    private ClickableSpan spanAt(MotionEvent event) {
        CharSequence text = getText();
        Layout layout = getLayout();
        if (!(text instanceof Spanned) || layout == null) {
            return null;
        }
        // Converts the touch into layout coordinates by removing padding and adding scroll.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // Without this check a touch in the blank space past a short line would snap to that
        // line's nearest character and could hit a span there.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        // With overlapping spans the first one returned wins.
        return spans.length > 0 ? spans[0] : null;
    }
}
