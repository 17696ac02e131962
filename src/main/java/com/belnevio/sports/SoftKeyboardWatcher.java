/*
 * Detects the soft keyboard by comparing the window's visible height on every global layout pass.
 * The first pass only records a baseline; a later shrink of more than 200 pixels is reported as
 * shown and a growth of more than 200 as hidden, each with the difference, and only then does the
 * baseline move. The listener may be set at any time after construction.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher {

	private View rootView;
	int lastWindowHeight;

	private KeyboardListener listener;

	public interface KeyboardListener {
		void onKeyboardHidden(int keyboardHeight);

		void onKeyboardShown(int keyboardHeight);
	}

	public SoftKeyboardWatcher (final Activity act) {
		this.rootView = act.getWindow().getDecorView();
		// initial screen height
		this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect outRect = new Rect();
				rootView.getWindowVisibleDisplayFrame(outRect);
				int visibleDisplayHeight = outRect.height();
				if(lastWindowHeight == 0) {
					lastWindowHeight = visibleDisplayHeight;
					return;
				}
				if (lastWindowHeight == visibleDisplayHeight) return;
				if (lastWindowHeight - visibleDisplayHeight > 200) { // window shrinks
					if(listener != null) listener.onKeyboardShown(lastWindowHeight - visibleDisplayHeight);
				} else if (visibleDisplayHeight - lastWindowHeight > 200) {// window expands
					if(listener != null) listener.onKeyboardHidden(visibleDisplayHeight - lastWindowHeight);
				} else {
					return;
				}
				lastWindowHeight = visibleDisplayHeight;
			}
		});
	}

	private void setOnSoftKeyBoardChangeListener(KeyboardListener listener) {
		this.listener = listener;
	}

	public void setListener(KeyboardListener listener) {
		setOnSoftKeyBoardChangeListener(listener);
	}

}
