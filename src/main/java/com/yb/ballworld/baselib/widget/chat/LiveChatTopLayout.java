/*
 * A LinearLayout subclass with no behaviour of its own; its three constructors forward unchanged
 * to the platform ones, so it can be inflated from XML or built in code.
 */
package com.yb.ballworld.baselib.widget.chat;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 直播间聊天输入栏上方的一排（快捷语、@ 提示等）的容器。
 */
public class LiveChatTopLayout extends android.widget.LinearLayout {

    public LiveChatTopLayout(Context context) {
        super(context);
    }

    public LiveChatTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveChatTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
