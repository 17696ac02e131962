/*
 * Builds a skeleton placeholder from a layout resource for a source view, optionally wrapped in a
 * ShimmerLayout that animates. Builder gathers the layout, color, angle, duration and autoStart
 * settings. build() constructs the placeholder and shows it at once, so the source view must
 * already have a parent by then. show inflates the placeholder against that parent and hands it to
 * a ShimmerDelegate created for the source view. hide stops any running shimmer and then asks the
 * delegate to hide.
 */
package com.belnevio.sports;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.ethanhua.skeleton.R;
import com.ethanhua.skeleton.ShimmerLayout;

public class ShimmerPlaceholder implements LoadingSkeleton {
    private static final String TAG = "com.belnevio.sports.s15";
    /**
     * When false, the plain layout is inflated with no shimmer wrapper and no animation.
     */
    private final boolean autoStart;
    private final int duration;
    private final int angle;
    private final int color;

    private final int layoutId;
    private final View sourceView;
    /**
     * show and hide both go through this delegate, and hide reads its current view to decide
     * whether an animation must be stopped first.
     */
    private final ShimmerDelegate shimmerDelegate;

    private ShimmerPlaceholder(Builder builder) {
        this.sourceView = builder.view;
        this.layoutId = builder.layoutRes;
        this.autoStart = builder.autoStart;
        this.duration = builder.durationMs;
        this.angle = builder.angleValue;
        this.color = builder.colorValue;
        this.shimmerDelegate = new ShimmerDelegate(builder.view);
    }

    private ShimmerLayout createShimmerLayout(ViewGroup parent) {
        // Inflating against the parent without attaching gives the wrapper layout params of the
        // parent's type.
        ShimmerLayout shimmerLayout = (ShimmerLayout) LayoutInflater.from(this.sourceView.getContext()).inflate(R.layout.layout_shimmer, parent, false);
        shimmerLayout.setShimmerColor(this.color);
        shimmerLayout.setShimmerAngle(this.angle);
        shimmerLayout.setShimmerAnimationDuration(this.duration);
        View realShimmerView = LayoutInflater.from(this.sourceView.getContext()).inflate(this.layoutId, shimmerLayout, false);

        // The wrapper adopts the inner layout's params, so it takes the size the placeholder
        // layout asks for. When the inner view has none, the wrapper keeps its own.
        ViewGroup.LayoutParams placeHolderLayoutParams = realShimmerView.getLayoutParams();
        if (placeHolderLayoutParams != null) {
            shimmerLayout.setLayoutParams(placeHolderLayoutParams);
        }

        shimmerLayout.addView(realShimmerView);
        // The animation stops when the wrapper leaves the window and restarts when it is attached
        // again, so a detached placeholder does not keep animating.
        shimmerLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                shimmerLayout.startShimmerAnimation();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                shimmerLayout.stopShimmerAnimation();
            }
        });
        shimmerLayout.startShimmerAnimation();
        return shimmerLayout;
    }

    private View createPlaceholder() {
        ViewParent viewParent = this.sourceView.getParent();
        // Without a parent there is nothing to inflate against, so show logs the problem and
        // displays nothing.
        if (viewParent == null) {
            Log.e(TAG, "the source view have not attach to any view");
            return null;
        } else {
            ViewGroup parent = (ViewGroup) viewParent;
            return this.autoStart ? this.createShimmerLayout(parent) : LayoutInflater.from(this.sourceView.getContext()).inflate(this.layoutId, parent, false);
        }
    }

    /**
     * Called by Builder.build. When createPlaceholder returns null, the delegate is left
     * untouched.
     */
    public void show() {
        View placeholder = this.createPlaceholder();
        if (placeholder != null) {
            this.shimmerDelegate.show(placeholder);
        }
    }

    @Override
    public void hide() {
        // stopShimmerAnimation() is called only when the current view is a ShimmerLayout; plain
        // placeholders skip straight to hide.
        if (this.shimmerDelegate.getCurrentView() instanceof ShimmerLayout) {
            ((ShimmerLayout) this.shimmerDelegate.getCurrentView()).stopShimmerAnimation();
        }
        this.shimmerDelegate.hide();
    }


    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean autoStart;
        private int durationMs;
        private int angleValue;
        private int colorValue;

        public Builder(View view) {
            // Defaults are autoStart on, a 1000 ms duration, an angle of 20 and the library's
            // shimmer_color resource.
            this.autoStart = true;
            this.durationMs = 1000;
            this.angleValue = 20;
            this.view = view;
            this.colorValue = ContextCompat.getColor(this.view.getContext(), R.color.shimmer_color);
        }

        /**
         * IntRange is only a lint hint, so values outside 0 to 30 are stored as given.
         */
        public ShimmerPlaceholder.Builder setAngle(@IntRange(from = 0L, to = 30L) int angle) {
            this.angleValue = angle;
            return this;
        }

        /**
         * Takes a color resource id and resolves it at once against the source view's context, so
         * the field holds the actual color value.
         */
        public ShimmerPlaceholder.Builder setColor(@ColorRes int res) {
            this.colorValue = ContextCompat.getColor(this.view.getContext(), res);
            return this;
        }

        public ShimmerPlaceholder.Builder setDuration(int durationMillis) {
            this.durationMs = durationMillis;
            return this;
        }

        /**
         * Must be set before build, because the default of 0 is not a valid layout id and
         * inflating it fails.
         */
        public ShimmerPlaceholder.Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public ShimmerPlaceholder.Builder setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        /**
         * Showing happens here, so every built placeholder has already been handed to the delegate
         * or has logged a missing parent.
         */
        public ShimmerPlaceholder build() {
            ShimmerPlaceholder placeholder = new ShimmerPlaceholder(this);
            placeholder.show();
            return placeholder;
        }
    }

}
