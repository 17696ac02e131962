/*
 * Builds a small horizontal legend entry entirely in code: a 9dp square whose background shows a
 * color, followed by a grey 12sp TextView placed 4dp to its right. Both constructors call init to
 * create the two children. setData then colors the square and sets the text, and it can be called
 * again to update both.
 */
package com.zalmebex.sncomponent.chartlib.wrapper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnevio.sports.ColorPalette;

public class ChartLableView extends LinearLayout {

    private View leftView;
    private TextView rightView;

    public ChartLableView(Context context) {
        super(context);
        init();
    }

    public ChartLableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * removeAllViews runs first so that the row holds only the square and the text view created
     * below, vertically centered in a horizontal row.
     */
    private void init() {
        removeAllViews();

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        leftView = new View(getContext());
        LayoutParams leftParams = new LayoutParams(ColorPalette.dpToPx(getContext(), 9), ColorPalette.dpToPx(getContext(), 9));
        leftView.setLayoutParams(leftParams);
        addView(leftView);

        rightView = new TextView(getContext());
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightParams.leftMargin = ColorPalette.dpToPx(getContext(), 4);
        rightView.setLayoutParams(rightParams);
        rightView.setTextColor(Color.parseColor("#666666"));
        rightView.setTextSize(12);
        addView(rightView);
    }

    /**
     * Each call replaces the square's background color and the label text; a null label is passed
     * straight to setText.
     */
    public void setData(int color, String label) {
        if(leftView != null) {
            leftView.setBackgroundColor(color);
        }
        if(rightView != null) {
            rightView.setText(label);
        }
    }
}
