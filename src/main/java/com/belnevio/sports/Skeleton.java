/*
 * Thin fluent facade over Skeletons.ViewBuilder: each setter forwards to the same-named call,
 * except that load forwards to layout, and returns this for chaining. show builds the placeholder
 * and wraps it in a SkeletonScreen, whose hide calls the placeholder's hide.
 */
package com.belnevio.sports;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

/**
 * 评论页的骨架屏：Skeleton.bind(view).load(..).duration(..).shimmer(..).color(..).angle(..).show()。
 */
public final class Skeleton {

    private Skeleton() {
    }

    public static ViewBuilder bind(View view) {
        return new ViewBuilder(view);
    }

    public static class ViewBuilder {
        private final Skeletons.ViewBuilder builder;

        ViewBuilder(View view) {
            builder = Skeletons.bind(view);
        }

        public ViewBuilder load(@LayoutRes int layoutRes) {
            builder.layout(layoutRes);
            return this;
        }

        public ViewBuilder duration(int duration) {
            builder.duration(duration);
            return this;
        }

        public ViewBuilder shimmer(boolean shimmer) {
            builder.shimmer(shimmer);
            return this;
        }

        public ViewBuilder color(@ColorRes int color) {
            builder.color(color);
            return this;
        }

        public ViewBuilder angle(int angle) {
            builder.angle(angle);
            return this;
        }

        /**
         * Uses the package-private SkeletonScreen constructor, so the returned screen has no view
         * options and only drives the placeholder.
         */
        public SkeletonScreen show() {
            return new SkeletonScreen(builder.show());
        }
    }
}
