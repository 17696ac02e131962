/*
 * Image view that finishes the activity it sits in when clicked.
 */
package com.yb.ballworld.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 返回键图标：点击关闭所在的 Activity。
 */
public class FinishImageView extends AppCompatImageView {

    public FinishImageView(Context context) {
        this(context, null);
    }

    public FinishImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinishImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            Context c = getContext();
            // Unwraps ContextWrapper layers, such as a theme wrapper, until it reaches the
            // Activity. If no Activity is found, the click does nothing.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                ((Activity) c).finish();
            }
        });
    }
}
