/*
 * Image view whose constructors all end in the three-argument one, so it gets center-crop scaling
 * whether it is created in code or from XML.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 资讯条目里只有一张图时的大图位（居中裁切）。
 */
public class SingleImageView extends AppCompatImageView {

    public SingleImageView(Context context) {
        this(context, null);
    }

    public SingleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after the super constructor has read the XML attributes, so it overrides any
        // scaleType given in a layout.
        setScaleType(ScaleType.CENTER_CROP);
    }
}
