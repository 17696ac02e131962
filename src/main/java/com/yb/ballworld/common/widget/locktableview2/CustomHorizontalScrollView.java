/*
 * A HorizontalScrollView subclass that adds no behaviour of its own; its three constructors only
 * forward to the matching superclass constructors, so it can be created in code or inflated from
 * XML with or without a default style attribute.
 */
package com.yb.ballworld.common.widget.locktableview2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 锁定表格里可横向滚动的部分。
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
