/*
 * Loads images into ImageViews with Glide and saves them to storage. load2 chooses a GIF or bitmap
 * request from the source and the options. It attaches a listener that forwards the outcome to an
 * ImageLoadCallback, applies RequestOptions built from the same ImageOptions, and loads into the
 * view. save checks its inputs and the storage permission, then hands a SaveImageTask to
 * ImageFileUtils.executeOnWorker. That task calls back into downloadFile, which blocks on Glide's
 * download future. The class keeps no fields, and every call builds fresh requests.
 */
package com.yb.ballworld.common.glide.strategy;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.belnevio.sports.BlurTransformation;
import com.belnevio.sports.CircleBorderTransformation;
import com.belnevio.sports.ImageFileUtils;
import com.belnevio.sports.ImageLoadCallback;
import com.belnevio.sports.RoundedCornerTransformation;
import com.belnevio.sports.SaveCallback;

import java.io.File;
import java.util.concurrent.ExecutionException;

public final class GlideImageLoader implements ImageLoader {
    /**
     * Adds cross-fade, a thumbnail and a result listener to a bitmap request for obj. Both
     * listener methods return false, so Glide still delivers the bitmap or the error drawable to
     * the target after the callback runs.
     */
    @SuppressLint({"CheckResult"})
    private final RequestBuilder<Bitmap> buildBitmapRequest(Context context, Object obj, ImageOptions options, RequestBuilder<Bitmap> requestBuilder, final ImageLoadCallback loadCallback) {
        if (options.isCrossFade()) {
            requestBuilder.transition(BitmapTransitionOptions.withCrossFade());
        }
        // A multiplier of 0, the ImageOptions default, adds no size-scaled thumbnail.
        if (options.getThumbnailMultiplier() > 0.0f) {
            requestBuilder.thumbnail(options.getThumbnailMultiplier());
        }
        if (!TextUtils.isEmpty(options.getThumbnailUrl())) {
            // A thumbnail URL replaces the builder with a new request for obj whose thumbnail
            // loads from that URL. The cross-fade and multiplier set above on the old builder do
            // not carry over.
            requestBuilder = Glide.with(context).asBitmap().load(obj).thumbnail(Glide.with(context).asBitmap().load(options.getThumbnailUrl()));
        }
        requestBuilder.listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean b) {
                                        ImageLoadCallback callback;
                                        if (loadCallback != null) {
                                            callback = loadCallback;
                                            String message = null;
                                            if (e != null) {
                                                message = e.getMessage();
                                            }
                                            callback.onLoadFail(message);
                                        }
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                                        ImageLoadCallback callback;
                                        if (loadCallback != null) {
                                            callback = loadCallback;
                                            callback.onLoadSuccess(bitmap);
                                        }
                                        return false;
                                    }
                                }
        );
        return requestBuilder;
    }

    /**
     * GIF counterpart of buildBitmapRequest, without the cross-fade step. The callback gets the
     * GIF's first frame as a Bitmap, or null when Glide hands over no drawable.
     */
    @SuppressLint({"CheckResult"})
    private final RequestBuilder<GifDrawable> buildGifRequest(Context context, Object obj, ImageOptions options, RequestBuilder<GifDrawable> requestBuilder, final ImageLoadCallback loadCallback) {
        if (options.getThumbnailMultiplier() > 0.0f) {
            requestBuilder.thumbnail(options.getThumbnailMultiplier());
        }
        if (!TextUtils.isEmpty(options.getThumbnailUrl())) {
            // As in the bitmap case, the rebuilt builder drops the multiplier thumbnail set just
            // above.
            requestBuilder = Glide.with(context).asGif().load(obj).thumbnail(Glide.with(context).asGif().load(options.getThumbnailUrl()));
        }
        requestBuilder.listener(new RequestListener<GifDrawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object obj, Target<GifDrawable> target, boolean z) {
                                        ImageLoadCallback callback;
                                        if (loadCallback != null) {
                                            callback = loadCallback;
                                            String message = null;
                                            if (e != null) {
                                                message = e.getMessage();
                                            }
                                            callback.onLoadFail(message);
                                        }
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GifDrawable gifDrawable, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
                                        ImageLoadCallback callback;
                                        if (loadCallback != null) {
                                            callback = loadCallback;
                                            Bitmap bitmap = null;
                                            if (gifDrawable != null) {
                                                bitmap = gifDrawable.getFirstFrame();
                                            }
                                            callback.onLoadSuccess(bitmap);
                                        }
                                        return false;
                                    }
                                }
        );
        return requestBuilder;
    }


    /**
     * Maps ImageOptions onto Glide RequestOptions: disk cache, priority, memory cache,
     * placeholder, error image, animation, cache signature and transformations.
     */
    @SuppressLint({"CheckResult"})
    private final RequestOptions buildRequestOptions(View view, Context context, Object obj, ImageOptions options) {
        Priority priority;
        CenterCrop centerCrop;
        RequestOptions requestOptions = new RequestOptions();
        // Without write-storage permission, the chosen disk cache strategy is ignored and RESOURCE
        // is used.
        if (ImageFileUtils.hasPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            int strategy = options.getDiskCache().getStrategy();
            if (strategy == ImageOptions.DiskCache.NONE.getStrategy()) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            } else if (strategy == ImageOptions.DiskCache.AUTOMATIC.getStrategy()) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            } else if (strategy == ImageOptions.DiskCache.DATA.getStrategy()) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
            } else if (strategy == ImageOptions.DiskCache.ALL.getStrategy()) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            } else {
                // RESOURCE itself (code 3) has no case above, so it lands here together with any
                // unmatched code.
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            }

        } else {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        }
        int priority2 = options.getPriority2().getPriority();
        if (priority2 == ImageOptions.LoadPriority.LOW.getPriority()) {
            priority = Priority.LOW;
        } else {
            // IMMEDIATE has no case of its own. Code 4 fails both tests and yields
            // Priority.NORMAL.
            priority = priority2 == ImageOptions.LoadPriority.HIGH.getPriority() ? Priority.HIGH : Priority.NORMAL;
        }
        requestOptions.priority(priority);
        requestOptions.skipMemoryCache(options.isSkipMemoryCache());
        // A non-zero resource id wins over a drawable. Builder.placeholder(Drawable) sets the id
        // to 0 so that its drawable is used.
        if (options.getPlaceholderResId() != 0) {
            requestOptions.placeholder(options.getPlaceholderResId());
        } else if (options.getPlaceholderDrawable() != null) {
            requestOptions.placeholder(options.getPlaceholderDrawable());
        }

        if (options.getErrorResId() != 0) {
            requestOptions.error(options.getErrorResId());
        } else if (options.getErrorDrawable() != null) {
            requestOptions.error(options.getErrorDrawable());
        }
        if (options.isDontAnimate()) {
            requestOptions.dontAnimate();
        }

        // Without an explicit key, the signature is the source's string form, such as a URL
        // string, so the same source always maps to the same signature.
        String signatureKey = options.getSignatureKey();
        if (signatureKey != null) {
            requestOptions.signature(new ObjectKey(signatureKey));
        } else {
            requestOptions.signature(new ObjectKey(String.valueOf(obj)));
        }

        options.getTransformOptions();

        if (options.isCircleCrop()) {
            requestOptions.transform(new CircleBorderTransformation(options.getBorderWidth(), options.getBorderColor()));
        }
        if (options.isBlur()) {
            requestOptions.transform(new BlurTransformation(context, options.getBlurRadius(), options.getBlurSampling()));
        }


        // Center-crop runs before rounding only for ImageViews whose scale type is FIT_CENTER,
        // CENTER_INSIDE, CENTER or CENTER_CROP. For example, FIT_XY or a view that is not an
        // ImageView gets rounding alone.
        if (options.isRoundCorners()) {
            if (view instanceof ImageView) {
                ImageView imgView = (ImageView) view;
                ImageView.ScaleType scaleType = imgView.getScaleType();
                if ((scaleType == ImageView.ScaleType.FIT_CENTER) || (scaleType == ImageView.ScaleType.CENTER_INSIDE) || (scaleType == ImageView.ScaleType.CENTER) || (scaleType == ImageView.ScaleType.CENTER_CROP)) {
                    centerCrop = new CenterCrop();
                } else {
                    centerCrop = null;
                }
            } else {
                centerCrop = null;
            }
            if (centerCrop == null) {
                requestOptions.transform(new RoundedCornerTransformation(options.getCornerRadius(), options.getRoundType()));
            } else {
                requestOptions.transform(centerCrop, new RoundedCornerTransformation(options.getCornerRadius(), options.getRoundType()));
            }
        }
        return requestOptions;
    }

    /**
     * Signals onSaveStart first whenever a callback exists. With a null context or source, or
     * without write-storage permission, it reports a failure message instead of starting the task.
     * Otherwise SaveImageTask does the work and reports through the same callback.
     */
    @Override
    public void save(Context context, Object obj, String str, SaveCallback callback) {
        String str2;
        if (callback != null) {
            callback.onSaveStart();
        }
        if (context != null && obj != null) {
            if (ImageFileUtils.hasPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ImageFileUtils.executeOnWorker(new SaveImageTask(this, obj, str, context, callback));
                return;
            }
            str2 = "图片保存失败：没有储存权限";
            if (callback == null) {
                return;
            }
        } else {
            ImageFileUtils.logDebug("图片保存失败：context为null或者any为null");
            str2 = "图片保存失败：context为null或者any为null";
            if (callback == null) {
                return;
            }
        }
        callback.onSaveFail(str2);
    }

    /**
     * Matches the ImageOptions constructor defaults (AUTOMATIC cache, NORMAL priority, cross-fade
     * and GIFs on) and adds a flat color placeholder drawable.
     */
    @Override
    public ImageOptions.Builder getDefaultOptions() {
        return new ImageOptions.Builder()
                .placeholder(new ColorDrawable(Color.parseColor("#F2F2F2")))
                .diskCache(ImageOptions.DiskCache.AUTOMATIC)
                .priority(ImageOptions.LoadPriority.NORMAL)
                .crossFade(true)
                .allowGif(true);
    }

    /**
     * A null view fails at once, through both the callback and the log. A GIF request is used only
     * when the source is a GIF and the options allow it; otherwise the source is loaded as a
     * bitmap.
     */
    @Override
    public void load2(Object obj, View view, ImageLoadCallback loadCallback, ImageOptions options) {
        RequestBuilder requestBuilder;
        String str;
        if (view == null) {
            str = "图片加载失败：any为null或者view为null";
            if (loadCallback != null) {
                loadCallback.onLoadFail(str);
            }
            ImageFileUtils.logDebug(str);
            return;
        }
        Context context = view.getContext();
        if (context != null) {
            try {
                // A GIF source with allowGif off falls through to the bitmap branch and is shown
                // as a still image.
                if (ImageFileUtils.isGif(obj) && options.isAllowGif()) {
                    requestBuilder = buildGifRequest(context, obj, options, Glide.with(context).asGif().load(obj), loadCallback);
                    if (view instanceof ImageView) {
                        // Options are applied to a clone, so the builder returned by
                        // buildGifRequest is left unchanged.
                        requestBuilder.clone().apply(buildRequestOptions(view, context, obj, options)).into((ImageView) view);
                    } else {
                        // Thrown into the catch below, which turns it into a load failure.
                        throw new IllegalStateException("Glide只支持ImageView展示图片");
                    }
                } else {
                    requestBuilder = buildBitmapRequest(context, obj, options, Glide.with(context).asBitmap().load(obj), loadCallback);
                    if (view instanceof ImageView) {
                        requestBuilder.clone().apply(buildRequestOptions(view, context, obj, options)).into((ImageView) view);
                    } else {
                        throw new IllegalStateException("Glide只支持ImageView展示图片");
                    }
                }
                return;
            } catch (Exception e) {
                if (loadCallback != null) {
                    loadCallback.onLoadFail("图片加载失败：" + e.getMessage());
                }
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageResource(options.getErrorResId());
                }
                return;
            }
        } else {
            // A view with no context fails the load, and the message is logged after the branch.
            str = "图片加载失败：context为null";
            if (loadCallback != null) {
                loadCallback.onLoadFail(str);
            }

        }
        ImageFileUtils.logDebug(str);
    }

    /**
     * 同步下载网络文件
     */
    public File downloadFile(Context context, Object any) {
        try {
            // Blocks the calling thread until Glide has the file, so it must run off the main
            // thread, as it does from SaveImageTask.
            return Glide.with(context).download(any).submit().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        // An interruption or a failed download yields null. Other exceptions propagate to the
        // caller.
        return null;
    }
}
