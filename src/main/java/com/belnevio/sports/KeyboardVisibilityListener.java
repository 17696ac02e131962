/*
 * Detects the soft keyboard showing or hiding by watching global layout passes of a window's
 * content view. Each pass compares the screen height with the bottom of the window's visible
 * frame. When that gap crosses 300 pixels in either direction, it reports the new state and the
 * gap once. Callers attach it, set a listener, and call unregisterListener when done.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {


    /**
     * Registers on the activity's content view immediately, but nothing is reported until
     * setListener is called.
     */
    public static KeyboardVisibilityListener attach(Activity activity) {
        return new KeyboardVisibilityListener(activity);
    }

    private View contentView;
    private Window window;
    /**
     * Last state reported; it starts false, so a keyboard already open at the first layout pass is
     * reported as shown.
     */
    private boolean keyboardShown = false;


    /**
     * Accepts an Activity or a Dialog; null or any other type leaves both fields null, so nothing
     * is registered and onGlobalLayout does nothing.
     */
    private KeyboardVisibilityListener(Object activityObject) {
        if (activityObject == null) {
            return;
        }
        if (activityObject instanceof Activity) {
            Activity activity = (Activity) activityObject;
            contentView = findContentView(activity);
            window = activity.getWindow();
        } else if (activityObject instanceof Dialog) {
            Dialog dialog = (Dialog) activityObject;
            contentView = findDialogContent(dialog);
            window = dialog.getWindow();
        }

        if (contentView != null && window != null) {
            registerListener();
        }
    }

    private void registerListener() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private View findContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private View findDialogContent(Dialog dialog) {
        return dialog.findViewById(android.R.id.content);
    }

    private int getScreenHeight() {
        Display display = window.getWindowManager().getDefaultDisplay();
        Point screenPoint = new Point();
        display.getSize(screenPoint);
        return screenPoint.y;
    }

    public void unregisterListener() {
        if (contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    private OnKeyboardChangeListener listener;

    public interface OnKeyboardChangeListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }


    public void setListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        if (contentView != null && window != null) {
            Rect actualScreenSize = new Rect();
            int contentViewHeight = contentView.getHeight();
            // A content view that has not been laid out yet has height 0 and is skipped.
            if (contentViewHeight == 0) {
                return;
            }

            int screenHeight = getScreenHeight();
            window.getDecorView().getWindowVisibleDisplayFrame(actualScreenSize);
            // Example: a screen height of 2400 with the visible frame ending at 1500 gives 900,
            // which is over 300 and counts as shown; a gap of 120 counts as hidden.
            int keyboardHeight = screenHeight - actualScreenSize.bottom;
            if (listener != null) {
                boolean isShow = keyboardHeight > 300;
                // Only transitions are reported; while no listener is set the stored state is not
                // updated.
                if (keyboardShown != isShow) {
                    keyboardShown = isShow;
                    listener.onKeyboardChange(isShow, keyboardHeight);
                }
            }
        }

    }
}
