/*
 * A FrameLayout subclass that adds no behavior; its three constructors just forward to the
 * matching FrameLayout constructors.
 */
package com.yb.ballworld.common.widget.xpopup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 侧滑抽屉弹窗的外层容器。
 */
public class PopupDrawerLayout extends FrameLayout {

    public PopupDrawerLayout(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one used when the view is inflated from XML.
     */
    public PopupDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
