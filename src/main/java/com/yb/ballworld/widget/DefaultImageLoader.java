/*
 * Implements `PowerTextView.ImageLoader`. Each of the four side methods calls `load` with a side
 * code. `load` starts a Glide request tied to the view's context and, once the Drawable is ready,
 * calls the matching `setDrawable*` on the view. Nothing is set on the view when a load fails.
 */
package com.yb.ballworld.widget;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * PowerTextView 默认的网络图片加载：Glide 取回图片后设到对应方向（大小按该方向的设置）。
 */
public class DefaultImageLoader implements PowerTextView.ImageLoader {
    /**
     * Side codes used only inside this class, to pick the setter in `onResourceReady`.
     */
    private static final int LEFT = 0;
    private static final int TOP = 1;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 3;

    @Override
    public void loadDrawableBottom(String url, PowerTextView textView) {
        load(url, textView, BOTTOM);
    }

    @Override
    public void loadDrawableLeft(String url, PowerTextView textView) {
        load(url, textView, LEFT);
    }

    @Override
    public void loadDrawableRight(String url, PowerTextView textView) {
        load(url, textView, RIGHT);
    }

    @Override
    public void loadDrawableTop(String url, PowerTextView textView) {
        load(url, textView, TOP);
    }

    private void load(String url, PowerTextView textView, int side) {
        // Each call creates its own `CustomTarget`, so several loads for the same side each set
        // their drawable as they finish. The no-argument `CustomTarget` asks Glide for the
        // original image size, so any sizing is left to the setter.
        Glide.with(textView.getContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (side == LEFT) {
                    textView.setDrawableLeft(resource);
                } else if (side == TOP) {
                    textView.setDrawableTop(resource);
                } else if (side == RIGHT) {
                    textView.setDrawableRight(resource);
                } else {
                    textView.setDrawableBottom(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
