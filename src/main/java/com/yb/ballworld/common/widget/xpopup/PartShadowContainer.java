/*
 * A FrameLayout subclass that adds no behavior; the attach popup inflates it as the holder for its
 * content.
 */
package com.yb.ballworld.common.widget.xpopup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 依附弹窗（下拉列表）的内容容器。
 */
public class PartShadowContainer extends FrameLayout {

    public PartShadowContainer(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one used when the view is inflated from XML.
     */
    public PartShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartShadowContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
