/*
 * Implements the picture library's ImageEngine with Glide, served as one shared instance from
 * getInstance. Each load method first checks the context with
 * ActivityCompatHelper.assertValidRequest and returns quietly if the check fails. Otherwise it
 * starts a Glide request bound to that context, and the methods differ only in sizing and styling.
 * pauseRequests and resumeRequests pause or resume the Glide requests for the given context
 * without running that check.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.yb.ballworld.baselib.R;

public class GlideImageEngine implements ImageEngine {

    private GlideImageEngine() {
    }

    private static GlideImageEngine instance;

    //单例
    public static GlideImageEngine getInstance() {
        // Created on first call; the second check inside the lock stops two threads that both saw
        // null from each creating an instance.
        if (null == instance) {
            synchronized (GlideImageEngine.class) {
                if (null == instance) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 展示图片控件
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // When the context fails the check, no request starts and the view keeps whatever it
        // showed before.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // A null or empty url loads the default ball drawable instead, so an empty address still
        // shows an image.
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? R.drawable.icon_default_info_ball : url)
                .into(imageView);
    }

    /**
     * 加载网格图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 展示图片控件
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes at 200x200 and center-crops to fill the grid cell; the placeholder shows until
        // the image arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载相册目录封面
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 展示图片控件
     */
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Requests 180x180, then sizeMultiplier(0.5f) halves that to about 90x90 before the center
        // crop and the radius-8 corner rounding.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 展示图片控件
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Limits the decoded bitmap to the caller's maxWidth and maxHeight; no placeholder is set.
        Glide
                .with(context)
                .asBitmap()
                .override(maxWidth, maxHeight)
                .load(url)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Unlike the load methods, this skips the context validity check.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

}
