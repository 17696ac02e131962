package com.belnevio.sports;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 资源加载好后交给它：可以对目标 View 做动画或换图。
 *
 * @param <R> 资源的类型
 */
public interface ResourceReadyListener<R> {

    /**
     * @return true 表示已经自己把资源放进了 View，调用方不必再设置
     */
    boolean onResourceReady(R resource, ViewHolder2 viewHolder);

    /**
     * 被加载的目标 View 及其当前图片。
     */
    interface ViewHolder2 {
        View getView();

        Drawable getCurrentDrawable();

        void setDrawable(Drawable drawable);
    }
}
