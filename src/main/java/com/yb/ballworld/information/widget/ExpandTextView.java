/*
 * Toggles a TextView between a collapsed state and full text on each click. When collapsed, it is
 * limited to collapsedLines and ends in an ellipsis. apply() pushes the current state into the
 * real line limit.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的文字：超过 maxLines 行时收起并在末尾显示“全文”（closeText），点击展开全部，再点收起。
 * initWidth 给出文字可用的宽度（列表里测量前就要知道行数时用）。
 */
public class ExpandTextView extends AppCompatTextView {
    private int collapsedLines;
    private String closeText = "全文";
    private boolean expanded;
    private int availableWidth;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A limit already stored by the overridden setMaxLines while the superclass constructor
        // ran is kept. Otherwise the collapsed text has no line limit.
        if (collapsedLines == 0) {
            collapsedLines = Integer.MAX_VALUE;
        }
        setOnClickListener(v -> {
            expanded = !expanded;
            apply();
        });
    }

    public void initWidth(int width) {
        this.availableWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Records only the collapsed limit. While expanded, apply keeps the text unlimited, so the
        // limit takes effect on the next collapse.
        this.collapsedLines = maxLines;
        apply();
    }

    public void setCloseText(String closeText) {
        this.closeText = closeText;
        apply();
    }

    private void apply() {
        super.setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
        // closeText is used only as the content description, and only while collapsed; expanded
        // text has none.
        setContentDescription(expanded || closeText == null ? null : closeText);
    }
}
