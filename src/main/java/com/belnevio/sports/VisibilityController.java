/*
 * Hides a target view once it is marked not visible, moving an INVISIBLE target to GONE and
 * recycling and clearing any held pending view.
 */
package com.belnevio.sports;

import android.view.View;

/**
 * 控制器
 *
 */
public class VisibilityController {
    private final View targetView;
    private boolean visible;
    private View pendingView;

    public VisibilityController(View targetView) {
        this.targetView = targetView;
    }

    private void hideAndRecycle() {
        targetView.setVisibility(View.INVISIBLE);
        ViewRecycler.recycle(pendingView);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // Only an already INVISIBLE target becomes GONE; a VISIBLE one is left unchanged.
        if (!visible && targetView.getVisibility() == View.INVISIBLE) {
            targetView.setVisibility(View.GONE);
        }
        // Runs after the GONE step, so with a pending view the target ends INVISIBLE.
        if (!visible && pendingView != null) {
            hideAndRecycle();
            pendingView = null;
        }
    }

}
