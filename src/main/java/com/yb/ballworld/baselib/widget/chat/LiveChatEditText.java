/*
 * An AppCompatEditText subclass that adds no behaviour; each of its three constructors passes its
 * arguments straight to the matching parent constructor.
 */
package com.yb.ballworld.baselib.widget.chat;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 直播间聊天输入框。
 */
public class LiveChatEditText extends androidx.appcompat.widget.AppCompatEditText {

    public LiveChatEditText(Context context) {
        super(context);
    }

    public LiveChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveChatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
