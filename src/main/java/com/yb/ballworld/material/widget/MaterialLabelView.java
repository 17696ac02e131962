/*
 * A small centred text label, 10sp with 4dp side padding, whose text, background and text colour
 * come from the StatusStyle passed to setLabel.
 */
package com.yb.ballworld.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.belnevio.sports.StatusStyle;

/**
 * 专家标签（等级或平台）：显示标签文字，背景与文字颜色取自标签样式。
 */
public class MaterialLabelView extends AppCompatTextView {

    public MaterialLabelView(Context context) {
        this(context, null);
    }

    public MaterialLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // Converts 4dp to pixels for this screen; at density 3 that is 12 px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(pad, 0, pad, 0);
    }

    public void setLabel(StatusStyle style) {
        // A null style leaves the previous label unchanged.
        if (style == null) {
            return;
        }
        setText(style.getText());
        // A background of 0 means no resource, so the previous background stays while the text and
        // colour are still replaced.
        if (style.getBackground() != 0) {
            setBackgroundResource(style.getBackground());
        }
        setTextColor(style.getTextColor());
    }
}
