/*
 * Shows a supplied filter view in a full-width dialog pinned to the bottom of the screen. The view
 * is passed at construction, moved into the dialog's container in onCreate, and told through
 * onShow each time the dialog is shown. Without a view, show does nothing.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.material.view.widget.MaterialZoneFilterView;

public class ZoneFilterDialog extends Dialog {

    private MaterialZoneFilterView filterView;

    public ZoneFilterDialog(Activity context, MaterialZoneFilterView filterView) {
        this(context, R.style.common_dialog);
        // Assigned once the chained constructor returns, which is before onCreate can run.
        this.filterView = filterView;
    }

    /**
     * Leaves filterView null, so a dialog built only through this constructor never shows.
     */
    public ZoneFilterDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_anchor_gift2);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setCancelable(true);
        setupListeners();
        attachFilterView();
    }

    private void setupListeners() {

    }

    private void attachFilterView() {
        if (filterView == null) return;

        ViewGroup contentContainer = findViewById(R.id.layout_container);

            // A view can have only one parent, so it is removed from any earlier parent first;
            // otherwise addView would throw IllegalStateException.
            ViewParent parent = filterView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(filterView);
            }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.BOTTOM;
        contentContainer.addView(filterView, layoutParams);
    }

    @Override
    public void show() {
        if (filterView == null) return;

        // On the first show, super.show runs onCreate, which attaches the view before onShow is
        // called on it.
        super.show();

        filterView.onShow();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
