/*
 * A text toggle. Each click flips the selected state and then tells every registered listener the
 * new state. Changing the selection from code with setSelected notifies no one.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点一下切换选中的文字开关（如"同主客"）：选中态用 selected 表示，切换后通知所有 addSelectedListener 加的监听。
 */
public class SelectorView extends AppCompatTextView {
    private final List<OnSelectedListener> listeners = new ArrayList<>();

    public SelectorView(Context context) {
        this(context, null);
    }

    public SelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            // The state is flipped before the loop, so each listener receives the state after the
            // click.
            setSelected(!isSelected());
            // The loop iterates over a copy, so a listener that adds another listener during the
            // callback does not break it.
            for (OnSelectedListener l : new ArrayList<>(listeners)) {
                l.onSelected(isSelected());
            }
        });
    }

    public void addSelectedListener(OnSelectedListener listener) {
        // Null listeners are ignored.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public interface OnSelectedListener {
        void onSelected(boolean check);
    }
}
