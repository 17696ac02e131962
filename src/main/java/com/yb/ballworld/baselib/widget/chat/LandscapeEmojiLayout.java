/*
 * A subclass of EmojiLayout that adds nothing; its three constructors forward to the parent's, so
 * it keeps that LinearLayout behaviour and can be used from code or XML.
 */
package com.yb.ballworld.baselib.widget.chat;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 横屏（全屏播放）时的表情面板容器。
 */
public class LandscapeEmojiLayout extends EmojiLayout {

    public LandscapeEmojiLayout(Context context) {
        super(context);
    }

    public LandscapeEmojiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandscapeEmojiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
