/*
 * Tracks input views and touch-outside listeners in two static lists shared by every caller. Each
 * entry is held through a weak reference, so registering it does not keep it alive, and entries
 * whose referents were collected are skipped during each scan. A touch handler can call
 * isTouchOutside with an event and, when it returns true, call dispatchTouchOutside to hide the
 * soft keyboard and notify every listener still reachable.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 输入框状态帮助类
 */
public class InputFocusHelper {

    private static List<WeakReference<View>> trackedViews = new ArrayList<>();
    private static List<WeakReference<View.OnClickListener>> touchOutsideListeners = new ArrayList<>();

    /**
     * A null array and null entries are ignored, and a view already tracked (compared by identity)
     * is not added twice.
     */
    public static void trackViews(View... views) {
        if (views == null)
            return;

        for (View view : views) {
            if (view == null)
                continue;

            if (isTracked(view)) {
                continue;
            }
            trackedViews.add(new WeakReference<View>(view));
        }
    }

    public static void clearTrackedViews() {
        trackedViews.clear();
    }

    public static boolean isTracked(View view) {
        if (view == null)
            return false;

        for (WeakReference<View> viewWeakReference : trackedViews) {
            if (viewWeakReference == null)
                continue;
            if (viewWeakReference.get() == view) {
                return true;
            }
        }
        return false;
    }

    public static void hideKeyboard(Context context) {
        if (context == null)
            return;

        // Only Activity contexts are handled, using the decor view's window token. Any other
        // context does nothing, and failures are printed rather than thrown.
        if (context instanceof Activity) {
            try {
                View focusView = ((Activity) context).getWindow().getDecorView();
                InputMethodManager imm = (InputMethodManager) focusView.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void dispatchTouchOutside(Context context) {
        if (context == null)
            return;

        //发送收起键盘事件
        hideKeyboard(context);
        // Each listener gets onClick with a null view, so listeners must not rely on that
        // argument. A listener that throws does not stop the others from being called.
        for (WeakReference<View.OnClickListener> wr : touchOutsideListeners) {
            if (wr == null)
                continue;
            try {
                View.OnClickListener listener = wr.get();
                if (listener != null) {
                    listener.onClick(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bounds come from getLocationInWindow, so the event's x and y must be in the same window
     * space. The test is strict: a view at (100, 200) sized 50 by 40 contains only x strictly
     * between 100 and 150 and y strictly between 200 and 240, so a touch at x = 100 counts as
     * outside. With no live tracked views, the result is true.
     */
    public static boolean isTouchOutside(MotionEvent e) {
        for (WeakReference<View> viewWeakReference : trackedViews) {
            if (viewWeakReference == null)
                continue;
            View view = viewWeakReference.get();
            if (view == null)
                continue;
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int eventX = location[0];
            int eventY = location[1];
            int right = eventX + view.getWidth();
            int bottom = eventY + view.getHeight();

            //如果在控件内部,则判定点击为内部点击
            if (e.getX() > eventX && e.getX() < right && e.getY() > eventY && e.getY() < bottom)
                return false;
        }
        return true;
    }

    public static void untrackView(View view) {
        if (view == null)
            return;

        WeakReference<View> removeItem = null;
        // The whole list is scanned and only the last matching reference is removed. trackViews
        // keeps duplicates out, so there is normally one match.
        for (WeakReference<View> viewWeakReference : trackedViews) {
            if (viewWeakReference == null)
                continue;
            if (viewWeakReference.get() == view) {
                removeItem = viewWeakReference;
            }
        }
        if (removeItem != null) {
            trackedViews.remove(removeItem);
        }
    }


    public static void showKeyboard(View view) {
        if (view == null || view.getContext() == null)
            return;
        try {
            final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            view.requestFocus();
            // Focus is requested at once, but the keyboard is shown with SHOW_FORCED only after a
            // 200 ms delay posted on the view.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                }
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setOnTouchOutsideListener(View.OnClickListener listener) {
        if (listener == null)
            return;
        touchOutsideListeners.add(new WeakReference<>(listener));
    }
}
