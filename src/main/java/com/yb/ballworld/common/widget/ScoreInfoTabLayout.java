/*
 * Draws image indicators under the tabs of a sliding tab bar in place of its colour bar. After the
 * base class draws, onDraw walks the tab strip and paints the selected image under the current tab
 * and the unselected image under every other tab. Each image is a fixed 20×4 dp box centred at the
 * bottom. The two setters store the drawables and invalidate, so the next draw uses them.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * 指示器用图片的 Tab 栏：当前 Tab 下画 setGradientIndicatorDrawable 的图，其余 Tab 下画 setUnSelectIndicatorDrawable 的图。
 */
public class ScoreInfoTabLayout extends SlidingTabLayout {
    private Drawable selectedIndicator;
    private Drawable unselectedIndicator;
    private final int indicatorWidth;
    private final int indicatorHeight;

    public ScoreInfoTabLayout(Context context) {
        this(context, null);
    }

    public ScoreInfoTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreInfoTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is one dp in pixels, and the sizes are truncated: density 2.75 gives 55×11 px.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        indicatorWidth = (int) (20 * dp);
        indicatorHeight = (int) (4 * dp);
    }

    public void setGradientIndicatorDrawable(Drawable drawable) {
        selectedIndicator = drawable;
        // Colour 0 is fully transparent, so the base class's own indicator no longer shows beside
        // the image.
        setIndicatorColor(0);
        invalidate();
    }

    public void setUnSelectIndicatorDrawable(Drawable drawable) {
        unselectedIndicator = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first child is taken as the strip that holds the tab views. Without it there is
        // nothing to place indicators under.
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup tabs = (ViewGroup) getChildAt(0);
        int bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // A null drawable skips that tab, so only the current tab gets a mark until
            // setUnSelectIndicatorDrawable is called.
            Drawable d = i == getCurrentTab() ? selectedIndicator : unselectedIndicator;
            if (d == null) {
                continue;
            }
            View tab = tabs.getChildAt(i);
            int center = (tab.getLeft() + tab.getRight()) / 2;
            // Example at density 3: a tab spanning 100..300 gives centre 200 and bounds 170..230,
            // 12 px tall, ending at the bottom padding edge.
            d.setBounds(center - indicatorWidth / 2, bottom - indicatorHeight, center + indicatorWidth / 2, bottom);
            d.draw(canvas);
        }
    }
}
