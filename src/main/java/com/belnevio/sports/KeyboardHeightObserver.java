/*
 * Detects the soft keyboard opening and closing by watching global layouts of a root view. attach
 * registers the observer both as a global layout listener and as a lifecycle observer. Each
 * portrait layout compares the gap between the window root's height and the view's height with the
 * gap at the previous layout. Listeners hear only transitions, and ON_DESTROY detaches everything.
 */
package com.belnevio.sports;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Listeners are notified in insertion order; adding the same listener twice makes it receive
     * two calls.
     */
    private List<KeyboardListener> listeners = new ArrayList<>();
    /**
     * Weakly held, so the observer alone does not keep the view alive; it is set to null on
     * destroy.
     */
    private WeakReference<View> rootViewRef;
    private boolean keyboardVisible = false;
    /**
     * A quarter-screen-width threshold would be width / 4; here it is width / 5, so a screen 1080
     * wide gives 216.
     */
    private int keyboardThreshold;
    /**
     * A value of 0 means there is no baseline yet, so a change away from 0 only records the new
     * value.
     */
    private int previousHeightDiff = 0;

    private KeyboardHeightObserver(Lifecycle lifecycle, View rootView) {
        this.rootViewRef = new WeakReference<>(rootView);
        this.keyboardThreshold = DensityUtils.getScreenWidth(rootView.getContext()) / 5;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> onLifecycleEvent(rootView, source, event));
    }

    public static KeyboardHeightObserver attach(Lifecycle lifecycle, View rootView) {
        KeyboardHeightObserver keyboardHeightObserver = new KeyboardHeightObserver(lifecycle, rootView);
        return keyboardHeightObserver;
    }

    private void onLifecycleEvent(View rootView, LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_DESTROY is handled. Nulling rootViewRef makes any later onGlobalLayout call
        // return early.
        if (event == Lifecycle.Event.ON_DESTROY) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            listeners.clear();
            rootViewRef = null;
        }
    }

    private void notifyListeners(boolean visible, int height) {
        // The live list is iterated directly, so a listener must not add listeners from inside its
        // callback.
        List<KeyboardListener> list = listeners;
        for (KeyboardListener listener : list) {
            listener.onKeyboardChanged(visible, height);
        }
    }

    public void addKeyBoardChangeListener(KeyboardListener keyboardListener) {
        listeners.add(keyboardListener);
    }

    @Override
    public void onGlobalLayout() {
        try {
            // Once the view is gone, the listeners are dropped, since they can never be notified
            // again.
            if (rootViewRef == null || rootViewRef.get() == null) {
                listeners.clear();
                return;
            }
            int screenHeight = rootViewRef.get().getRootView().getHeight();
            // Layouts where the root is wider than tall are skipped entirely, and they do not
            // update the baseline.
            if (screenHeight < rootViewRef.get().getRootView().getWidth()) {
                return;
            }
            int heightDiff = screenHeight - rootViewRef.get().getHeight();
            // Example: a baseline of 100 rising to 900 gives 800, which is above 216, so listeners
            // get (true, 800). Dropping back to 100 gives -800, so listeners get (false, 0). A
            // delta exactly equal to the threshold changes nothing.
            if (heightDiff != previousHeightDiff && previousHeightDiff != 0) {
                int keyboardHeight = heightDiff - previousHeightDiff;
                if (keyboardHeight > keyboardThreshold && !keyboardVisible) {
                    keyboardVisible = true;
                    notifyListeners(true, keyboardHeight);
                } else if (keyboardHeight < keyboardThreshold && keyboardVisible) {
                    keyboardVisible = false;
                    notifyListeners(false, 0);
                }
            }
            // The baseline is updated on every portrait layout, so the reported height is the
            // change since the previous layout.
            previousHeightDiff = heightDiff;
        } catch (Exception e) {
            // Failures are logged and not rethrown, so one bad layout pass does not crash the
            // caller.
            Log.e("KeyBoard", "onGlobalLayout: ", e);
        }
    }

    public interface KeyboardListener {

        //status true：打开 false：关闭
        void onKeyboardChanged(boolean status, int height);

    }
}
