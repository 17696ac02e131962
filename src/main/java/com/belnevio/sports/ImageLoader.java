/*
 * Fetches small drawables in the background with Glide and keeps them in a static cache keyed by
 * URL, shared by all instances. Each load call submits one job to a two-thread pool. That job
 * fetches every spec not yet cached, then posts a single main-thread callback with the task so the
 * caller can redraw and read the images through getCachedDrawable. The static helpers hand plain
 * ImageView loading to GlideImageLoader2.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 聊天行里的小图（主播等级、财富等级、彩色弹幕图标）：在后台按给定尺寸取图并缓存，
 * 一组图都取到后在主线程回调一次，调用方据此重绘那一行。也提供普通的 ImageView 加载。
 */
public class ImageLoader {
    /**
     * Concurrent map, because pool threads write while the main thread reads. No entry is removed
     * in this class.
     */
    private static final Map<String, Drawable> CACHE = new ConcurrentHashMap<>();
    /**
     * Two workers, so at most two load calls run at once and further calls queue up.
     */
    private static final ExecutorService POOL = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    public ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    /** 已取到的图，没有时为 null */
    public Drawable getCachedDrawable(String url) {
        return TextUtils.isEmpty(url) ? null : CACHE.get(url);
    }

    /**
     * 取一组图；全部结束（失败的不缓存）后在主线程把 task 交给 callback。返回的 Disposable 可取消。
     */
    public Disposable load(List<ImageSpec> specs, ImageLoadTask task, IndexDataCallback<ImageLoadTask> callback) {
        // One-element arrays let the lambda and the Disposable share the future and the flag. The
        // future is only stored after submit returns.
        final Future<?>[] holder = new Future<?>[1];
        final boolean[] disposed = {false};
        Disposable d = new Disposable() {
            @Override
            public void dispose() {
                disposed[0] = true;
                if (holder[0] != null) {
                    // cancel(true) interrupts the worker, which can break out of a blocking Glide
                    // get. The disposed flag also stops the loop and suppresses the callback.
                    holder[0].cancel(true);
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        };
        holder[0] = POOL.submit(() -> {
            for (ImageSpec spec : specs) {
                if (disposed[0]) {
                    return;
                }
                // Skips null specs, empty URLs and URLs already cached. Calling again with the
                // same list therefore just triggers the callback.
                if (spec == null || TextUtils.isEmpty(spec.url) || CACHE.containsKey(spec.url)) {
                    continue;
                }
                try {
                    Drawable drawable = Glide.with(context).asDrawable().load(spec.url)
                            .submit(spec.width, spec.height).get();
                    if (drawable != null) {
                        CACHE.put(spec.url, drawable);
                    }
                } catch (Exception e) {
                    // 取不到的图不缓存，行里就不画它
                }
            }
            // Posted even when some images failed. disposed is checked again on the main thread,
            // because dispose may run while the post is still pending.
            MAIN.post(() -> {
                if (!disposed[0] && callback != null) {
                    callback.onMainThread(task);
                }
            });
        });
        return d;
    }

    public Disposable loadImages(List<ImageSpec> specs, ImageLoadTask task, IndexDataCallback<ImageLoadTask> callback) {
        // Same as load.
        return load(specs, task, callback);
    }

    public void cancel(Disposable disposable) {
        // Null or already-disposed handles are ignored, so calling cancel twice is harmless.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        GlideImageLoader2.loadDefault(context, url, imageView);
    }

    /**
     * 一张要取的图：地址与宽高（像素）
     */
    public static class ImageSpec {
        public final String url;
        public final int width;
        public final int height;

        public ImageSpec(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * 图取到后要重绘的那一行：文字控件、消息和位置（有的调用方只给位置）
     */
    public static class ImageLoadTask {
        public final TextView textView;
        public final ChatMsgBody msgBody;
        public final int position;
        /** 同 textView、msgBody：跑马灯聊天列表按这两个名字读 */
        public final TextView view;
        public final ChatMsgBody body;

        public ImageLoadTask(TextView textView, ChatMsgBody msgBody, int position) {
            this.textView = textView;
            this.msgBody = msgBody;
            this.position = position;
            this.view = textView;
            this.body = msgBody;
        }

        public ImageLoadTask(int position) {
            // Task with a position only: textView, msgBody, view and body are all null.
            this(null, null, position);
        }

        public int getPosition() {
            return position;
        }
    }

    /** 资料库列表的队徽、头像：等布局后按控件大小加载 */
    public static void loadDefault(Context context, String url, ImageView imageView) {
        GlideImageLoader2.loadDefault(context, url, imageView);
    }

    /** 无占位图、无渐显 */
    public static void loadUrlNoPlaceholder(Context context, String url, ImageView imageView) {
        GlideImageLoader2.loadUrlNoPlaceholder(context, url, imageView);
    }
}
