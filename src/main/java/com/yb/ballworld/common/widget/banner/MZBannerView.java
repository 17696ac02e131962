/*
 * An auto-scrolling banner: a ViewPager whose pages are built by holders from setPages, with a row
 * of indicator dots over its bottom edge. A page change listener keeps the dots in step with the
 * current page, whether a swipe or the timer moved it. start posts the nextPage runnable on the
 * main-thread handler, and each run moves one page and posts itself again. pause and detaching
 * from the window remove the runnable. The adapter, the dot code and the timer share data,
 * indicators and the playing flag.
 */
package com.yb.ballworld.common.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.BannerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager 显示各页（页面由 setPages 给的持有者创建、绑定），下方一排指示点；
 * start 之后每 delayedTime 毫秒翻到下一页，能循环时从最后一页回到第一页。
 */
public class MZBannerView extends FrameLayout {

    public enum IndicatorAlign {
        LEFT, CENTER, RIGHT
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /** 为每一页创建持有者 */
    public interface HolderCreator<VH extends BannerHolder> {
        VH createViewHolder();
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    /**
     * The handler is tied to the main looper, so nextPage runs on the UI thread where the
     * ViewPager may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> indicators = new ArrayList<>();
    private List<?> data = new ArrayList<>();
    private int delayedTime = 3000;
    private boolean canLoop = true;
    private boolean playing;
    private int indicatorNormalRes;
    private int indicatorSelectedRes;
    private int indicatorWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
    private int indicatorHeight = LinearLayout.LayoutParams.WRAP_CONTENT;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = data.size();
            // With fewer than two pages there is nothing to scroll to. Returning here without
            // posting ends the cycle until start is called again.
            if (!playing || count < 2) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            // Example with 3 pages: from page 2, next is 3, which wraps to 0 when looping. Without
            // looping, playback stops on the last page.
            if (next >= count) {
                if (!canLoop) {
                    playing = false;
                    return;
                }
                next = 0;
            }
            // The jump back to page 0 is made without animation, so it does not scroll backwards
            // across every page. Other steps animate.
            viewPager.setCurrentItem(next, next != 0);
            // The next step is timed from now, so a swipe between runs does not reset the
            // interval.
            handler.postDelayed(this, delayedTime);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The container is added after the pager, so the dots draw on top of it. They sit at the
        // bottom centre until setIndicatorAlign changes that.
        addView(indicatorContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
            }
        });
    }

    public <T> void setPages(List<T> pages, HolderCreator<? extends BannerHolder> creator) {
        // A null list becomes empty, which gives zero pages and no dots.
        data = pages == null ? new ArrayList<T>() : pages;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // This reads the field rather than the argument, so it reflects the latest
                // setPages call.
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is returned as its own key, so identity comparison matches a key to
                // its view.
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new holder is created for every page instantiation, and views are not reused
                // between pages.
                BannerHolder<T> holder = creator.createViewHolder();
                View page = holder.createView(container.getContext(), position);
                // The item is cast to T unchecked, so the list passed to setPages decides the real
                // type.
                holder.bindView(container.getContext(), position, (T) data.get(position), page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildIndicators();
    }

    public void start() {
        // Clearing any pending run first means calling start twice does not double the speed.
        pause();
        playing = true;
        // The first advance comes after one full delay, not immediately.
        handler.postDelayed(nextPage, delayedTime);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(nextPage);
    }

    public void setDelayedTime(int delayedTime) {
        // The new delay takes effect at the next post. A run already queued keeps its old delay.
        this.delayedTime = delayedTime;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorResources(int normalRes, int selectedRes) {
        indicatorNormalRes = normalRes;
        indicatorSelectedRes = selectedRes;
        // Existing dots are repainted right away, so resources set after setPages still apply.
        updateIndicators(viewPager.getCurrentItem());
    }

    public void setIndicatorPadding(int left, int top, int right, int bottom) {
        indicatorContainer.setPadding(left, top, right, bottom);
    }

    public void setIndicatorAlign(IndicatorAlign align, int margin) {
        // The cast is to FrameLayout params, which is what the container was added with.
        LayoutParams params = (LayoutParams) indicatorContainer.getLayoutParams();
        // The horizontal gravity picks the side. The margin is kept only on that side, and centred
        // dots get none.
        int horizontal = align == IndicatorAlign.LEFT ? Gravity.START
                : align == IndicatorAlign.RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        params.gravity = Gravity.BOTTOM | horizontal;
        params.leftMargin = align == IndicatorAlign.LEFT ? margin : 0;
        params.rightMargin = align == IndicatorAlign.RIGHT ? margin : 0;
        indicatorContainer.setLayoutParams(params);
    }

    public void setIndicatorSize(int width, int height) {
        indicatorWidth = width;
        indicatorHeight = height;
        // The dots are rebuilt because each dot's size is fixed when it is created.
        buildIndicators();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private void buildIndicators() {
        indicatorContainer.removeAllViews();
        indicators.clear();
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
            // Each dot gets a left gap of half its width, for example 8 px for a 16 px dot.
            // WRAP_CONTENT is negative, so it gets no gap.
            params.setMargins(indicatorWidth > 0 ? indicatorWidth / 2 : 0, 0, 0, 0);
            indicatorContainer.addView(dot, params);
            indicators.add(dot);
        }
        updateIndicators(viewPager.getCurrentItem());
    }

    private void updateIndicators(int selected) {
        for (int i = 0; i < indicators.size(); i++) {
            int res = i == selected ? indicatorSelectedRes : indicatorNormalRes;
            // A resource id of 0 means unset, so the dot keeps its current image until
            // setIndicatorResources supplies both.
            if (res != 0) {
                indicators.get(i).setImageResource(res);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending runnable stops the handler from advancing a detached view.
        pause();
        super.onDetachedFromWindow();
    }
}
