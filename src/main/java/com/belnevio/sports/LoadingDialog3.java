/*
 * Wraps a ProgressBar in a Dialog tied to one Activity and guards show and dismiss with that
 * activity's finishing state.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * 检测内容时的加载圈：不可取消，页面已关闭时不弹出也不收起。
 */
public class LoadingDialog3 extends Dialog {
    private final Activity activity;

    public LoadingDialog3(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(new ProgressBar(activity));
        setCancelable(false);
        if (getWindow() != null) {
            // The window background is transparent, so only the spinner shows over the page.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        if (!activity.isFinishing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Dismiss is skipped when the dialog is not showing or when the activity is finishing.
        if (isShowing() && !activity.isFinishing()) {
            super.dismiss();
        }
    }
}
