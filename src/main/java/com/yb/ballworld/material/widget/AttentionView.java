/*
 * Re-exposes the main module's AttentionView under this package; its three constructors only
 * forward to the parent and add no behaviour.
 */
package com.yb.ballworld.material.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 关注按钮（资料库与资讯功能栏里用的）：与主播的关注按钮是同一个视图。
 */
public class AttentionView extends com.yb.ballworld.main.widget.AttentionView {

    public AttentionView(Context context) {
        super(context);
    }

    public AttentionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttentionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
