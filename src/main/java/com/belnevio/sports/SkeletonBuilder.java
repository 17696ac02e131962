/*
 * Gathers view animation options into one SkeletonScreen and shows or hides it. add skips a null
 * option, or one without a view, by logging an error rather than throwing an exception.
 */
package com.belnevio.sports;

import android.graphics.Color;
import android.util.Log;

public class SkeletonBuilder {
    protected final static int placeholderColor = Color.parseColor("#dddddd");

    /**
     * Each builder owns one SkeletonScreen, so show and hide act on every option added to this
     * builder.
     */
    private SkeletonScreen skeleton = new SkeletonScreen();

    /**
     * 添加单个View进动画集合
     *
     * @param viewAnimationOptions ViewAnimationOptions包含了需要对View做的动画参数
     * @return SkeletonBuilder
     */
    public SkeletonBuilder add(ViewAnimationOptions viewAnimationOptions) {
        if (viewAnimationOptions == null || viewAnimationOptions.getView() == null) {
            Log.e("Skeleton", "If you want to display a placeholder for view, you can't pass a null parameter or view");
        } else {
            skeleton.add(viewAnimationOptions);
        }

        return this;
    }

    /**
     * 添加所有View进动画集合
     *
     * @param viewAnimationOptions ViewAnimationOptions包含了需要对View做的动画参数
     * @return SkeletonBuilder
     */
    public SkeletonBuilder addAll(ViewAnimationOptions... viewAnimationOptions) {
        // A null or empty array changes nothing; null entries in a non-empty array reach add and
        // are logged there one by one.
        if (viewAnimationOptions == null || viewAnimationOptions.length == 0) {
            return this;
        }

        for (ViewAnimationOptions v : viewAnimationOptions) {
            add(v);
        }

        return this;
    }

    /**
     * 显示骨架屏
     */
    public void show() {
        skeleton.show(true);
    }

    /**
     * 隐藏骨架屏
     */
    public void hide() {
        skeleton.hide();
    }

}
