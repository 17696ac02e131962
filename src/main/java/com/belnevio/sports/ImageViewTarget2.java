/*
 * Load target bound to one ImageView. The load callbacks put the placeholder, error and result
 * drawables on the view, and the current Request2 is kept in the view's tag. getSize reports the
 * view's laid-out size, waiting for the first pre-draw pass if layout has not happened yet.
 * Subclasses supply only setResource; onStart, onStop and onDestroy do nothing.
 */
package com.belnevio.sports;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * 把加载结果放进一个 ImageView 的目标：占位图、错误图、结果都设到这个 View 上，
 * 请求记在 View 的 tag 里，尺寸取 View 布局后的宽高。
 *
 * @param <Z> 资源类型
 */
public abstract class ImageViewTarget2<Z> implements ImageTarget<Z>, ResourceReadyListener.ViewHolder2 {

    protected final ImageView view;

    public ImageViewTarget2(ImageView view) {
        if (view == null) {
            // Fails at construction, because every method uses view.
            throw new NullPointerException("View must not be null!");
        }
        this.view = view;
    }

    /**
     * 把资源放进 View。
     */
    protected abstract void setResource(Z resource);

    @Override
    public View getView() {
        return view;
    }

    @Override
    public Drawable getCurrentDrawable() {
        return view.getDrawable();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Z resource, ResourceReadyListener<? super Z> listener) {
        // 监听没有自己处理（比如淡入）时才直接设置
        if (listener == null || !listener.onResourceReady(resource, this)) {
            setResource(resource);
        }
    }

    @Override
    public Request2 getRequest() {
        Object tag = view.getTag();
        // A tag that is not a Request2 reads as no request.
        return tag instanceof Request2 ? (Request2) tag : null;
    }

    @Override
    public void setRequest(Request2 request) {
        // Overwrites whatever tag the view held, so the view's tag cannot carry other data while
        // this target is in use.
        view.setTag(request);
    }

    @Override
    public void getSize(final SizeReadyCallback callback) {
        int width = view.getWidth();
        int height = view.getHeight();
        // A size of zero means layout has not happened yet. For example, a view that was just
        // inflated reports 0x0 and takes the listener path below.
        if (width > 0 && height > 0) {
            callback.onSizeReady(width, height);
            return;
        }
        // 还没布局：等到第一次绘制前再量
        final ViewTreeObserver observer = view.getViewTreeObserver();
        // The listener stays registered through passes where the size is still 0. It removes
        // itself once both dimensions are positive, so onSizeReady fires once.
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int w = view.getWidth();
                int h = view.getHeight();
                if (w > 0 && h > 0) {
                    // The observer is fetched again because the one captured earlier may no longer
                    // be alive. Removing a listener from an observer that is not alive throws.
                    ViewTreeObserver current = view.getViewTreeObserver();
                    if (current.isAlive()) {
                        current.removeOnPreDrawListener(this);
                    }
                    callback.onSizeReady(w, h);
                }
                // Returning true lets the frame draw normally.
                return true;
            }
        });
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
