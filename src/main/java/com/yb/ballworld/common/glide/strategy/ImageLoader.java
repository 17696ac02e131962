/*
 * Contract for an image loader: saving a source to a directory, supplying a default options
 * builder, and loading a source into a view with a result callback.
 */
package com.yb.ballworld.common.glide.strategy;

import android.content.Context;
import android.view.View;

import com.belnevio.sports.ImageLoadCallback;
import com.belnevio.sports.SaveCallback;

public interface ImageLoader {

    /**
     * 保存图片到手机
     */
    void save(Context context, Object any, String directory, SaveCallback callback);

    /**
     * 获取默认的配置项
     */
    ImageOptions.Builder getDefaultOptions();

    /**
     * 加载图片
     */
    void load2(Object obj, View view, ImageLoadCallback loadCallback, ImageOptions options);

}
