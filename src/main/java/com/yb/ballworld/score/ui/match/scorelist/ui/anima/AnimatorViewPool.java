/*
 * Reuses inflated pop-up views and keeps at most five idle ones. push and poll both work at the
 * head of the deque, so the view recycled last is handed out first.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.anima;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

/**
 * 比分弹窗视图池：按布局填充，回收时从父布局移除并复原动画属性。
 */
public class AnimatorViewPool implements ViewPool {
    private static final int MAX_SIZE = 5;
    private final LayoutInflater inflater;
    private final int layoutId;
    private final ArrayDeque<View> pool = new ArrayDeque<>();

    public AnimatorViewPool(LayoutInflater inflater, int layoutId) {
        this.inflater = inflater;
        this.layoutId = layoutId;
    }

    @Override
    public View get() {
        View view = pool.poll();
        // The view is inflated with a null root, so its root layout params are applied only when
        // the caller adds it to a parent.
        return view != null ? view : inflater.inflate(layoutId, null);
    }

    @Override
    public void recycle(View view) {
        if (view == null) {
            return;
        }
        // Clears any view animation still on the pop-up, then detaches it from its parent so it
        // can be added again later.
        view.clearAnimation();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Resets the alpha and translationY that the pop-up animations change, so a reused view
        // starts fully visible at its layout position.
        view.setAlpha(1f);
        view.setTranslationY(0f);
        // Views beyond five are dropped rather than pooled. The contains check, a short scan of at
        // most five views, keeps one view from being pooled twice.
        if (pool.size() < MAX_SIZE && !pool.contains(view)) {
            pool.push(view);
        }
    }
}
