/*
 * Fluent wrapper around ShimmerPlaceholder.Builder, created for each bound view: each setter
 * forwards one value and returns this, and show ends the chain by returning builder.build().
 */
package com.belnevio.sports;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

/**
 * 页面加载中的骨架屏：Skeletons.bind(view).layout(..).duration(..).shimmer(..).color(..).angle(..).show()。
 */
public final class Skeletons {

    private Skeletons() {
    }

    public static ViewBuilder bind(View view) {
        return new ViewBuilder(view);
    }

    public static class ViewBuilder {
        private final ShimmerPlaceholder.Builder builder;

        /**
         * Each bind call gets its own ShimmerPlaceholder.Builder, so chains for different views
         * share no state.
         */
        ViewBuilder(View view) {
            builder = new ShimmerPlaceholder.Builder(view);
        }

        public ViewBuilder layout(@LayoutRes int layoutRes) {
            builder.setLayoutRes(layoutRes);
            return this;
        }

        public ViewBuilder duration(int duration) {
            builder.setDuration(duration);
            return this;
        }

        public ViewBuilder shimmer(boolean shimmer) {
            // shimmer maps onto the builder's autoStart flag, not onto a setting of the same name.
            builder.setAutoStart(shimmer);
            return this;
        }

        public ViewBuilder color(@ColorRes int color) {
            builder.setColor(color);
            return this;
        }

        public ViewBuilder angle(int angle) {
            builder.setAngle(angle);
            return this;
        }

        public LoadingSkeleton show() {
            return builder.build();
        }
    }
}
