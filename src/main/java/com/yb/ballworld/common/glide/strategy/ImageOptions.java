/*
 * Holds the settings that GlideImageLoader turns into Glide requests: cache and priority codes,
 * placeholder and error images, thumbnails, and transformations such as blur, circle border and
 * rounded corners. The constructor is private, so instances come only from the nested Builder and
 * start from the defaults the constructor sets. The loader reads every value through getters on
 * each load, so an options object is consulted afresh each time it is passed in.
 */
package com.yb.ballworld.common.glide.strategy;

import android.graphics.drawable.Drawable;

import com.yb.ballworld.common.glide.utils.RoundType;

public final class ImageOptions {
    /**
     * 对应Glide的DiskCacheStrategy
     */
    public enum DiskCache {
        /**
         * GlideImageLoader.buildRequestOptions compares these codes by value. RESOURCE has no case
         * there and, like unknown codes, maps to DiskCacheStrategy.RESOURCE.
         */
        NONE(1), AUTOMATIC(2), RESOURCE(3), DATA(4), ALL(5);

        private final int strategy;

        DiskCache(int value) {
            this.strategy = value;
        }

        public final int getStrategy() {
            return strategy;
        }
    }

    /**
     * Glide支持的4种加载优先级
     */
    public enum LoadPriority {
        /**
         * The loader matches only LOW and HIGH, so NORMAL and IMMEDIATE both become
         * Priority.NORMAL.
         */
        LOW(1), NORMAL(2), HIGH(3), IMMEDIATE(4);

        private final int priority;

        LoadPriority(int value) {
            this.priority = value;
        }

        public final int getPriority() {
            return priority;
        }
    }

    public static final class Builder {
        /**
         * One instance per Builder. build returns this same object, so setters called after build
         * also change options already handed out, and repeated build calls share it.
         */
        private final ImageOptions options = new ImageOptions();

        /**
         * 设置placeholder图片
         */
        public final Builder placeholder(Drawable drawable) {
            // A null drawable is ignored and leaves any earlier placeholder as it is.
            if (drawable != null) {
                options.setPlaceholderDrawable(drawable);
                // The id is cleared because the loader prefers a non-zero id over the drawable.
                options.setPlaceholderResId(0);
            }

            return this;
        }

        /**
         * 设置磁盘缓存策略
         */
        public final Builder diskCache(ImageOptions.DiskCache cache) {
            options.setDiskCache(cache);
            return this;
        }

        /**
         * 设置资源加载优先级
         */
        public final Builder priority(ImageOptions.LoadPriority priority) {
            options.setPriority(priority);
            return this;
        }

        /**
         * 是否开启图片渐现的显示效果，默认开启
         */
        public final Builder crossFade(boolean enable) {
            options.setCrossFade(enable);
            return this;
        }

        /**
         * 是否可以加载GIF图，默认可以
         */
        public final Builder allowGif(boolean enable) {
            options.setAllowGif(enable);
            return this;
        }

        public final ImageOptions build() {
            return options;
        }
    }

    private int placeholderResId;
    private Drawable placeholderDrawable;
    private int errorResId;
    private Drawable errorDrawable;

    private boolean skipMemoryCache;
    private ImageOptions.DiskCache diskCache;
    private ImageOptions.LoadPriority priority;
    private boolean crossFade;
    private boolean allowGif;
    /**
     * Values of 0 or less add no scaled thumbnail.
     */
    private float thumbnailMultiplier;
    /**
     * A null or empty URL means no separate thumbnail request.
     */
    private String thumbnailUrl;
    private int borderWidth;
    private int borderColor;
    private int blurRadius;
    private int blurSampling;
    private boolean blur;
    /**
     * When null, the loader uses String.valueOf of the source as the cache signature.
     */
    private String signatureKey;
    private boolean roundCorners;
    private boolean circleCrop;
    /**
     * Passed with cornerRadius to RoundedCornerTransformation when roundCorners is on.
     */
    private RoundType roundType;

    /**
     * 矩形四个角的圆角半径
     */
    private int cornerRadius;

    private boolean dontAnimate;

    public final boolean isRoundCorners() {
        return roundCorners;
    }

    /**
     * These defaults agree with GlideImageLoader.getDefaultOptions except for the placeholder,
     * which stays unset (id 0, null drawable).
     */
    private ImageOptions() {
        crossFade = true;
        allowGif = true;
        diskCache = DiskCache.AUTOMATIC;
        priority = LoadPriority.NORMAL;
        thumbnailMultiplier = 0.0f;
        thumbnailUrl = null;
        borderWidth = 0;
        borderColor = 0;
        // Used only when blur is on. 25 is the starting radius and sampling passed to
        // BlurTransformation.
        blurRadius = 25;
        blurSampling = 25;
        blur = false;
        signatureKey = null;
        roundCorners = false;
        roundType = RoundType.ALL;
        cornerRadius = 0;
        circleCrop = false;
    }

    public final int getPlaceholderResId() {
        return placeholderResId;
    }

    public final void setPlaceholderResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
    }

    public final Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public final void setPlaceholderDrawable(Drawable placeholderDrawable) {
        this.placeholderDrawable = placeholderDrawable;
    }

    public final int getErrorResId() {
        return errorResId;
    }

    public final Drawable getErrorDrawable() {
        return errorDrawable;
    }

    public final boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public final ImageOptions.DiskCache getDiskCache() {
        return diskCache;
    }

    public final void setDiskCache(ImageOptions.DiskCache diskCache) {
        this.diskCache = diskCache;
    }

    public final ImageOptions.LoadPriority getPriority2() {
        return priority;
    }

    public final void setPriority(ImageOptions.LoadPriority priority) {
        this.priority = priority;
    }

    public final boolean isCrossFade() {
        return crossFade;
    }

    public final void setCrossFade(boolean crossFade) {
        this.crossFade = crossFade;
    }

    public final boolean isAllowGif() {
        return allowGif;
    }

    public final void setAllowGif(boolean allowGif) {
        this.allowGif = allowGif;
    }

    public final float getThumbnailMultiplier() {
        return thumbnailMultiplier;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final int getBorderWidth() {
        return borderWidth;
    }

    public final int getBorderColor() {
        return borderColor;
    }

    public final int getBlurRadius() {
        return blurRadius;
    }

    public final int getBlurSampling() {
        return blurSampling;
    }

    public final boolean isBlur() {
        return blur;
    }

    public final String getSignatureKey() {
        return signatureKey;
    }

    public final RoundType getRoundType() {
        return roundType;
    }

    public final int getCornerRadius() {
        return cornerRadius;
    }

    public final ImageOptions.TransformOptions getTransformOptions() {
        return null;
    }

    public final boolean isCircleCrop() {
        return circleCrop;
    }

    public final boolean isDontAnimate() {
        return dontAnimate;
    }

    public static final class TransformOptions {
    }
}
