/*
 * A paging image banner built on MZBannerView. setData copies the list, builds one ImageView page
 * per item through PageHolder, and starts autoplay only when there are two or more pages. The
 * indicator and padding setters reapply their combined state at once, so they can be called in any
 * order. A tap on a page goes to the optional listener with the item and its position.
 */
package com.yb.ballworld.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.BannerHolder;
import com.belnevio.sports.ImageLoader;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.common.widget.banner.MZBannerView;
import com.yb.ballworld.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用轮播条：每页一张图（CommonBannerInfo 的图片；锦鲤红包那一页是红包图），点一页交给监听；
 * 多于一页时每 delayTime 毫秒翻页，能循环时从最后一页回到第一页。
 * currentType 为 2 时每页占满宽度，其他类型两侧各留 leftRightMargin 露出相邻页；选中/未选中的指示点资源为 -1 时不显示指示点。
 */
public class CommonBannerView<T> extends MZBannerView {

    public interface OnBannerClickListener<T> {
        void onBannerClick(T data, int position);
    }

    /**
     * Only this type gives full-width pages; any other value switches to the side-peeking layout
     * that uses leftRightMargin.
     */
    public static final int TYPE_FULL = 2;

    private OnBannerClickListener<T> listener;
    private List<T> data = new ArrayList<>();
    private int selectRes;
    private int unSelectRes;
    /**
     * Defaults to full width, so leftRightMargin has no effect until setCurrentType picks another
     * type.
     */
    private int currentType = TYPE_FULL;
    private int leftRightMargin;

    public CommonBannerView(Context context) {
        super(context);
    }

    public CommonBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnBannerClickListener<T> listener) {
        this.listener = listener;
    }

    public void setDelayTime(int delayTime) {
        setDelayedTime(delayTime);
    }

    public void setBannerCanLoop(boolean canLoop) {
        setCanLoop(canLoop);
        // Turning looping off also pauses autoplay, but turning it back on does not call start
        // here; a later setData with two or more items does.
        if (!canLoop) {
            pause();
        }
    }

    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        getViewPager().setPageTransformer(false, transformer);
    }

    public void setSelectRes(int selectRes) {
        this.selectRes = selectRes;
        updateIndicator();
    }

    public void setUnSelectRes(int unSelectRes) {
        this.unSelectRes = unSelectRes;
        updateIndicator();
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
        updatePadding();
    }

    public void setLeftRightMargin(int leftRightMargin) {
        this.leftRightMargin = leftRightMargin;
        updatePadding();
    }

    public void setData(List<T> list) {
        // Takes a copy so later changes to the caller's list do not touch the pages; null becomes
        // an empty list.
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        setPages(data, PageHolder::new);
        // With zero or one item there is nothing to rotate, so autoplay is paused.
        if (data.size() > 1) {
            start();
        } else {
            pause();
        }
    }

    private void updateIndicator() {
        // The ids default to 0, so indicators stay hidden until both are set to positive ids;
        // setting only setSelectRes leaves them hidden.
        boolean shown = selectRes > 0 && unSelectRes > 0;
        setIndicatorVisible(shown);
        if (shown) {
            // The unselected resource is passed first and the selected one second.
            setIndicatorResources(unSelectRes, selectRes);
        }
    }

    private void updatePadding() {
        // For example, a non-full type with leftRightMargin 20 gives 20 px of padding on each
        // side, and clipToPadding false lets the neighbouring pages draw inside it. Full type
        // gives 0 padding with clipping on.
        int margin = currentType == TYPE_FULL ? 0 : leftRightMargin;
        getViewPager().setClipToPadding(margin == 0);
        getViewPager().setPadding(margin, 0, margin, 0);
    }

    private class PageHolder implements BannerHolder<T> {
        @Override
        public View createView(Context context, int position) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return image;
        }

        @Override
        public void bindView(Context context, int position, T item, View view) {
            ImageView image = (ImageView) view;
            // Items that are not CommonBannerInfo get a blank ImageView, but they still get the
            // click listener below.
            if (item instanceof CommonBannerInfo) {
                CommonBannerInfo info = (CommonBannerInfo) item;
                image.setContentDescription(info.getTitle());
                // A page that carries a lucky box group shows the fixed drawable, and its imgUrl
                // is not loaded.
                if (info.getLuckyBoxGroup() != null) {
                    image.setImageResource(R.drawable.main_banner_lucky_box);
                } else {
                    ImageLoader.loadImage(context, info.getImgUrl(), image);
                }
            }
            // The listener is read at tap time, so one set after setData still receives clicks.
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerClick(item, position);
                }
            });
        }
    }
}
