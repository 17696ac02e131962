/*
 * Edit text that starts masked and switches between masked and plain text when a touch ends over
 * its right compound drawable. The visible flag holds the mode, and applyVisibility turns it into
 * an input type and a selected state.
 */
package com.yb.ballworld.baselib.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 密码输入框：默认隐藏明文；右侧图标（drawableRight/End，如有）点一下在明文与密文间切换。
 */
public class PasswordEditText extends AppCompatEditText {
    private boolean visible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyVisibility();
    }

    private void applyVisibility() {
        // The cursor position is saved and put back afterwards, but only if it still lies inside
        // the text.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT
                | (visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Selected mirrors visible, so a state_selected selector on the icon can show the current
        // mode.
        setSelected(visible);
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch counts when x lies within the drawable's width to the left of the right
        // padding edge; for example, a 500 px width, 20 px padding and a 40 px icon mean x of 440
        // or more.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - getCompoundDrawables()[2].getBounds().width()) {
            visible = !visible;
            applyVisibility();
            // Returns true so the superclass does not also handle this UP.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
