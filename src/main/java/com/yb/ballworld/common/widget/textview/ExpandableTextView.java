/*
 * A text view that keeps the full text in origin and, on every measure, lays it out at the
 * available width to decide what to display. It shows the full text when it fits in limitLines,
 * the full text plus a contract link when expanded, or otherwise the text cut inside the last
 * allowed line plus an ellipsis and an expand link. The display text is written through the
 * superclass under the settingText guard, so only outside setText calls replace origin and reset
 * the state to contracted. The link span flips the status and requests a new layout, which runs
 * this choice again.
 */
package com.yb.ballworld.common.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 超过 maxLines（默认 4）行时收起并在末尾加"全文"，点"全文"/"收起"回调 OnExpandOrContractClickListener；
 * needRealExpandOrContract 为 true 时同时真正展开、收起，为 false 时只回调（如跳详情）。
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final String EXPAND = "全文";
    private static final String CONTRACT = "收起";
    /**
     * The full text as last set from outside; it never holds the truncated or linked form.
     */
    private CharSequence origin;
    private int limitLines = 4;
    private StatusType status = StatusType.STATUS_CONTRACT;
    private OnExpandOrContractClickListener listener;
    private boolean needRealExpandOrContract = true;
    /**
     * True only while show() writes the display text, so that setText passes it through instead of
     * treating it as new content.
     */
    private boolean settingText;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinkMovementMethod routes taps to the ClickableSpan links; without it the links would
        // not respond.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener,
                                                 boolean needRealExpandOrContract) {
        this.listener = listener;
        this.needRealExpandOrContract = needRealExpandOrContract;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (settingText) {
            super.setText(text, type);
            return;
        }
        // Null becomes empty text, and each new text starts contracted.
        origin = text == null ? "" : text;
        status = StatusType.STATUS_CONTRACT;
        super.setText(origin, type);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the width available for text. When it is 0 or less, as when the spec carries no
        // size, the displayed text stays as last set.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (width > 0) {
            show(width);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void show(int width) {
        TextPaint paint = getPaint();
        // This layout of the full text, at this width with the view's paint, decides the line
        // count.
        Layout layout = new StaticLayout(origin, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        CharSequence shown;
        if (layout.getLineCount() <= limitLines) {
            shown = origin;
        } else if (status == StatusType.STATUS_EXPAND) {
            shown = withLink(origin, CONTRACT);
        } else {
            // end starts at the end of the last allowed line and drops one character at a time
            // until that line's text fits beside "…" and the link. For example, at width 600 with
            // "…全文" measuring 80, the room left is 520.
            int end = layout.getLineEnd(limitLines - 1);
            float room = width - paint.measureText("…" + EXPAND);
            int start = layout.getLineStart(limitLines - 1);
            // The end > start condition stops at the line's start, so the last line can be emptied
            // but the cut never reaches the line before it.
            while (end > start && paint.measureText(origin, start, end) > room) {
                end--;
            }
            shown = withLink(new SpannableStringBuilder(origin, 0, end).append("…"), EXPAND);
        }
        // Skips the superclass setText when the displayed characters would be unchanged.
        if (!shown.toString().equals(getText().toString())) {
            settingText = true;
            super.setText(shown, BufferType.SPANNABLE);
            settingText = false;
        }
    }

    private CharSequence withLink(CharSequence text, String link) {
        // The link text is appended, and only its last link.length() characters get the span.
        SpannableStringBuilder sb = new SpannableStringBuilder(text).append(link);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // When needRealExpandOrContract is false, the status stays put and the listener
                // receives the current status; otherwise it receives the new one.
                if (needRealExpandOrContract) {
                    status = status == StatusType.STATUS_EXPAND ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND;
                    requestLayout();
                }
                if (listener != null) {
                    listener.onExpandOrContractClick(status);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The link color is fixed here regardless of the view's link color, and the
                // underline is removed.
                ds.setColor(Color.parseColor("#2679F4"));
                ds.setUnderlineText(false);
            }
        }, sb.length() - link.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public interface OnExpandOrContractClickListener {
        void onExpandOrContractClick(StatusType type);
    }
}
