/*
 * Lets one holder type serve two banner widgets: each default forwards to its counterpart, so an
 * implementer fills in only one set.
 */
package com.belnevio.sports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 轮播图的一页：MZBannerView 调 createView/bindView，BannerViewPager 调 layoutId/bind/onPageClick；
 * 只写一组的持有者由默认方法接到另一组（按布局生成页面，再交给 bind）
 */
public interface BannerHolder<T> {

    default View createView(Context context, int position) {
        return LayoutInflater.from(context).inflate(layoutId(), null);
    }

    default void bindView(Context context, int position, T data, View view) {
        bind(view, data);
    }

    default int layoutId() {
        // A holder reached through createView must override this, because the default inflation
        // calls it and the default throws.
        throw new IllegalStateException("BannerHolder without a page layout");
    }

    default void bind(View itemView, T data) {
    }

    default void onPageClick(View view, int position, T data) {
    }
}
