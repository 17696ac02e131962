/*
 * A LinearLayout subclass that adds no behaviour of its own; all three constructors pass straight
 * to the platform ones, so it can be built in code or inflated from XML.
 */
package com.yb.ballworld.baselib.widget.chat;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 表情面板的容器（竖屏聊天输入栏下方）。
 */
public class EmojiLayout extends android.widget.LinearLayout {

    public EmojiLayout(Context context) {
        super(context);
    }

    public EmojiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
