/*
 * Process-wide image-loading settings held in one eagerly created singleton. They are a loader
 * strategy that must be set before use, an options builder, and a cache flag that starts enabled.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.glide.strategy.ImageLoader;
import com.yb.ballworld.common.glide.strategy.ImageOptions;

public class ImageGoConfig {
    public final static ImageGoConfig INSTANCE  = new  ImageGoConfig();
    private     ImageLoader strategy;
    private ImageOptions .Builder options;
    private     boolean cacheEnabled = true;


    private ImageGoConfig() { }

    public final      ImageOptions .Builder getOptions() {
        return options;
    }

    public final ImageLoader    getStrategy() {
        ImageLoader strategy = this.strategy;
        // Fails fast with a NullPointerException when setStrategy has not yet been called with a
        // non-null loader.
        if(strategy==null){
            throw new NullPointerException("ImageStrategy can not be null,please call ImageGoEngine.setStrategy() first.");
        }
        return strategy;
    }

    public final boolean  isCacheEnabled() {
        return cacheEnabled;
    }

    public final   ImageGoConfig   setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        // Each setter returns this, so calls can be chained on INSTANCE.
        return this;
    }

    public final ImageGoConfig    setStrategy(ImageLoader strategy) {
        this.strategy = strategy;
        return this;
    }


}
