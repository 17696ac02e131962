// Stand-in for FlycoTabLayout (served version lacks setViewPager(ViewPager, List<String>) and setTitles): a scrolling row of text tabs with an indicator, switching the ViewPager's pages.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> titles = new ArrayList<>();

    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;
    private float currentPositionOffset;
    private boolean snapOnTabClick;
    private float tabWidthPx = -1;

    private int textSelectColor = 0xFF333333;
    private int textUnselectColor = 0xFF999999;
    private float textSizeSp = 14;
    private int indicatorHeight;
    private int indicatorWidth;
    private int tabPadding;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet only goes to the scroll view; none of the library's tl_ attributes are
     * read, so colors, text size, indicator and padding keep the fixed values set in code until a
     * setter changes them.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFF3377FF);
        indicatorHeight = dp(2);
        indicatorWidth = dp(16);
        tabPadding = dp(15);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- binding to the pager

    public void setViewPager(ViewPager vp) {
        // A null pager fails here with a NullPointerException, and a pager with no adapter gives
        // no tabs unless titles are set; the library's method throws IllegalStateException in both
        // cases.
        List<String> fromAdapter = new ArrayList<>();
        PagerAdapter adapter = vp.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                fromAdapter.add(title == null ? "" : title.toString());
            }
        }
        setViewPager(vp, fromAdapter);
    }

    /** 页签文字由 titles 给出，页数以 ViewPager 为准 */
    public void setViewPager(ViewPager vp, @Nullable List<String> titles) {
        // Titles and page count may differ in this stub: 3 titles for 5 pages give two tabs with
        // empty text, and titles beyond the page count are dropped; the library's array version
        // throws when the titles are empty or their count differs from the page count.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        currentTab = vp.getCurrentItem();
        notifyDataSetChanged();
    }

    /** 换页签文字（页数不变时就地刷新） */
    public void setTitles(@Nullable List<String> titles) {
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        int count = getTabCount();
        for (int i = 0; i < count; i++) {
            addTab(i, i < titles.size() ? titles.get(i) : "");
        }
        if (currentTab >= count) {
            currentTab = Math.max(0, count - 1);
        }
        updateTabSelection(currentTab);
    }

    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = tabsContainer.indexOfChild(v);
                if (index < 0) {
                    return;
                }
                if (currentTab != index) {
                    setCurrentTab(index, !snapOnTabClick);
                    if (listener != null) {
                        listener.onTabSelect(index);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(index);
                }
            }
        });
        LinearLayout.LayoutParams lp = tabWidthPx > 0
                ? new LinearLayout.LayoutParams((int) tabWidthPx, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, position, lp);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
        }
        invalidate();
    }

    // ---------------------------------------------------------------- selection

    public int getTabCount() {
        if (viewPager != null && viewPager.getAdapter() != null) {
            return viewPager.getAdapter().getCount();
        }
        return titles.size();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        setCurrentTab(position, true);
    }

    public void setCurrentTab(int position, boolean smoothScroll) {
        currentTab = position;
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothScroll);
        }
        updateTabSelection(position);
        scrollToCurrentTab();
    }

    @Nullable
    public TextView getTitleView(int position) {
        View tab = tabsContainer.getChildAt(position);
        return tab instanceof TextView ? (TextView) tab : null;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** 点页签时不做平滑滚动，直接跳页 */
    public void setSnapOnTabClick(boolean snapOnTabClick) {
        this.snapOnTabClick = snapOnTabClick;
    }

    /** 每个页签的宽度，单位 dp */
    public void setTabWidth(float tabWidthDp) {
        this.tabWidthPx = dp(tabWidthDp);
        notifyDataSetChanged();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        int offset = (int) (currentPositionOffset * tab.getWidth());
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    // ---------------------------------------------------------------- ViewPager.OnPageChangeListener

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentTab = position;
        currentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentPositionOffset = 0;
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // ---------------------------------------------------------------- indicator

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null || getHeight() == 0) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentPositionOffset > 0) {
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        float center = (left + right) / 2;
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight, center + indicatorWidth / 2f, bottom, indicatorPaint);
    }
}
