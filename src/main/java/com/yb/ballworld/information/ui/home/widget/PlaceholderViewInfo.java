/*
 * A PlaceholderView whose content is replaced by the information module's placeholder layout on a
 * light grey background. Each constructor runs the same steps after the superclass constructor.
 */
package com.yb.ballworld.information.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.belnevio.sports.DensityUtils3;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.information.R;

public class PlaceholderViewInfo extends PlaceholderView {


    public PlaceholderViewInfo(Context context) {
        super(context);
        setBackgroundColor(DensityUtils3.INSTANCE.getColor(R.color.grey_f8));
        // This removes whatever the superclass constructor put inside, so the inflated layout,
        // attached directly to this view, is the only content.
        removeAllViews();
        LayoutInflater.from(context)
                .inflate(R.layout.base_layout_place_holder_info, this);
    }

    public PlaceholderViewInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(DensityUtils3.INSTANCE.getColor(R.color.grey_f8));
        // Same steps as the one-argument constructor, used when inflating from XML.
        removeAllViews();
        LayoutInflater.from(context)
                .inflate(R.layout.base_layout_place_holder_info, this);
    }

    public PlaceholderViewInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(DensityUtils3.INSTANCE.getColor(R.color.grey_f8));
        // Same steps again, with a default style attribute passed to the superclass.
        removeAllViews();
        LayoutInflater.from(context)
                .inflate(R.layout.base_layout_place_holder_info, this);
    }


}
