/*
 * A FrameLayout subclass with no behaviour of its own; its three constructors forward unchanged to
 * the platform ones, so it works both from code and from XML inflation.
 */
package com.yb.ballworld.baselib.widget.chat;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 礼物面板里飘动效果的容器。
 */
public class FlowLikeView extends android.widget.FrameLayout {

    public FlowLikeView(Context context) {
        super(context);
    }

    public FlowLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
