/*
 * A TextView that swaps between two texts by selected state. setSelected and both setters call
 * showText, which picks the text for the current state. The texts can come from the styled
 * attributes read in the constructor or from code.
 */
package com.yb.ballworld.common.widget;

import android.content.res.TypedArray;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import com.yb.ballworld.baselib.R;

/**
 * 选中/未选中各显示一段文字的 TextView（如"关注"/"已关注"），文字颜色、背景可用 selector 随选中变化。
 */
public class SelectorTextView extends AppCompatTextView {
    private CharSequence selectedText;
    private CharSequence unSelectedText;

    public SelectorTextView(Context context) {
        this(context, null);
    }

    public SelectorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SelectorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 两段文字也可由布局给出（app:stvSelectedText / app:stvUnSelectedText）
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectorTextView);
        // getText returns null when the attribute is absent, and a null text leaves the existing
        // text in place.
        selectedText = a.getText(R.styleable.SelectorTextView_stvSelectedText);
        unSelectedText = a.getText(R.styleable.SelectorTextView_stvUnSelectedText);
        a.recycle();
        // A new view starts unselected, so this applies the unselected text at creation.
        showText();
    }

    public void setSelectedText(CharSequence text) {
        selectedText = text;
        showText();
    }

    public void setUnSelectedText(CharSequence text) {
        unSelectedText = text;
        showText();
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first so that isSelected already reports the new state when showText reads
        // it.
        super.setSelected(selected);
        showText();
    }

    private void showText() {
        CharSequence text = isSelected() ? selectedText : unSelectedText;
        // A state with no text keeps whatever was shown last, such as android:text.
        if (text != null) {
            setText(text);
        }
    }
}
