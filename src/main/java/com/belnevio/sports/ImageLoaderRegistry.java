/*
 * Singleton holding one replaceable Loader in a volatile field, so a loader set on one thread is
 * seen by reads on other threads. Each setLoader call replaces the earlier loader.
 */
package com.belnevio.sports;

import android.widget.ImageView;

/**
 * 图片加载器的登记处：应用启动时登记一个加载实现，其余地方通过 load 加载图片。
 */
public final class ImageLoaderRegistry {

    public interface Loader {
        void load(String url, ImageView imageView, boolean centerCrop);
    }

    private static final ImageLoaderRegistry INSTANCE = new ImageLoaderRegistry();

    private volatile Loader loader;

    private ImageLoaderRegistry() {
    }

    public static ImageLoaderRegistry getInstance() {
        return INSTANCE;
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }
}
