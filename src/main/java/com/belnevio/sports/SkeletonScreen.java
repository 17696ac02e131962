/*
 * Holds two independent modes: a list of ViewAnimationOptions whose backgrounds are swapped and
 * later restored, and an optional LoadingSkeleton driven by show and hide. The showing flag makes
 * a repeated show a no-op and lets hide restore backgrounds only after a show.
 */
package com.belnevio.sports;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 骨架屏：要么是一组 View（show 时各自换成占位背景并播放动画，hide 时复原），
 * 要么是 Skeleton.bind(..).show() 顶替整块布局的占位（hide 时换回原布局）。
 */
public class SkeletonScreen {
    private final List<ViewAnimationOptions> options = new ArrayList<>();
    /**
     * Saved backgrounds, index-aligned with options and refilled on each show.
     */
    private final List<Drawable> backgrounds = new ArrayList<>();
    private final LoadingSkeleton placeholder;
    private boolean showing;

    public SkeletonScreen() {
        this(null);
    }

    SkeletonScreen(LoadingSkeleton placeholder) {
        this.placeholder = placeholder;
    }

    public void add(ViewAnimationOptions option) {
        options.add(option);
    }

    public void show(boolean animate) {
        if (showing) {
            return;
        }
        showing = true;
        backgrounds.clear();
        for (ViewAnimationOptions option : options) {
            View view = option.getView();
            backgrounds.add(view.getBackground());
            Drawable drawable = option.getDrawable();
            // Without a custom drawable, the shared SkeletonBuilder.placeholderColor fills the
            // view.
            view.setBackground(drawable != null ? drawable : new ColorDrawable(SkeletonBuilder.placeholderColor));
            if (animate && option.getAnimation() != null) {
                view.startAnimation(option.getAnimation());
            }
        }
        if (placeholder != null) {
            placeholder.show();
        }
    }

    public void hide() {
        // The placeholder is hidden even when showing is false, before the early return.
        if (placeholder != null) {
            placeholder.hide();
        }
        if (!showing) {
            return;
        }
        showing = false;
        // Stops at the shorter list, so an option added after show, which has no saved background,
        // is left as it is.
        for (int i = 0; i < options.size() && i < backgrounds.size(); i++) {
            View view = options.get(i).getView();
            view.clearAnimation();
            view.setBackground(backgrounds.get(i));
        }
    }
}
