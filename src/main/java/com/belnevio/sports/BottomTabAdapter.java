/*
 * Bottom tab bar adapter that inflates each tab's icon and title and switches the icon when a tab
 * is selected. Once scrolling is idle, setSelected shows the select image and plays the tab
 * animation. From the second idle selection on, tabs that have a GIF resource get that GIF as
 * their background, played once. Decoded GIFs are shared through a static cache keyed by resource
 * id.
 */
package com.belnevio.sports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dragonports.sports.R;
import com.yb.ballworld.common.widget.DataListAdapter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 首页底部Tab Adapter
 */
public class BottomTabAdapter extends DataListAdapter<MainTabItem> {
    /**
     * Static, so every adapter instance shares it; the weak references let unused GIFs be
     * collected, after which loadGif decodes them again.
     */
    private static Map<Integer, WeakReference<GifDrawable>> gifCache = new HashMap<>();
    /**
     * Stays false until the first idle selection, so the tab selected first shows only its static
     * image.
     */
    private boolean animated = false;

    /**
     * Returns the cached drawable while its reference is still live, otherwise decodes and caches
     * a new one; returns null when decoding throws.
     */
    private GifDrawable loadGif(Context context, int gifResId) {
        GifDrawable gifDrawable = null;
        WeakReference<GifDrawable> weakReference = gifCache.get(gifResId);
        if (weakReference != null && weakReference.get() != null) {
            return weakReference.get();
        }
        try {
            gifDrawable = new GifDrawable(context.getResources(), gifResId);
            gifCache.put(gifResId, new WeakReference<GifDrawable>(gifDrawable));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gifDrawable;
    }

    private void playTabAnimation(GifImageView giv) {
        Animation animation = AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.anim_tab_scale);
        giv.startAnimation(animation);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_main_bot, parent, false);
        if (view != null) {
            ImageView ivIcon = view.findViewById(R.id.iv_item_bot_icon);
            TextView tvTitle = view.findViewById(R.id.tv_item_bot_title);
            MainTabItem tabItem = getItem(position);
            if (tabItem != null) {
                try {
                    ivIcon.setBackgroundResource(tabItem.getNormalImageRes());
                    tvTitle.setText(tabItem.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return view;
    }

    @Override
    public void setReselected(View view, boolean isScrollIdle, int position) {
        setSelected(view, isScrollIdle, position);
    }

    @Override
    public void setSelected(View view, boolean isScrollIdle, int position) {
        if (view != null) {
            GifImageView ivIcon = view.findViewById(R.id.iv_item_bot_icon);
            TextView tvTitle = view.findViewById(R.id.tv_item_bot_title);
            // The title's selected state follows isScrollIdle, so it is deselected while
            // scrolling.
            tvTitle.setSelected(isScrollIdle);
            MainTabItem tabItem = getItem(position);
            if (tabItem != null) {
                if (isScrollIdle) {
                    playTabAnimation(ivIcon);
                    ivIcon.setBackgroundResource(tabItem.getSelectImageRes());
                    //首次设置选中时不播放gif
                    if (animated && tabItem.getSelectGifRes() != -1) {
                        GifDrawable gifDrawable = loadGif(view.getContext(), tabItem.getSelectGifRes());
                        if (gifDrawable != null) {
                            // Resetting and limiting to one loop makes a cached GIF play once from
                            // its first frame each time it is shown.
                            gifDrawable.reset();
                            gifDrawable.setLoopCount(1);
                            ivIcon.setBackground(gifDrawable);
                        }
                    }
                    // Set after the check above, so the GIF branch is skipped exactly on the first
                    // idle selection.
                    animated = true;
                } else {
                    // While scrolling is not idle the normal image is restored.
                    ivIcon.setBackgroundResource(tabItem.getNormalImageRes());
                }
            }
        }
    }
}
