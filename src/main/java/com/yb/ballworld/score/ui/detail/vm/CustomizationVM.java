/*
 * Sizes the customization page's status-bar placeholder view to the given height.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yb.ballworld.common.base.BaseViewModel;

/**
 * 公司定制页：让顶部的状态栏占位与状态栏一样高。
 */
public class CustomizationVM extends BaseViewModel {

    public CustomizationVM(@NonNull Application application) {
        super(application);
    }

    public void getStatusBarHeight(View statusBarView, int statusHeight) {
        if (statusBarView == null) {
            return;
        }
        // A null view, or a view without layout params, is left alone; otherwise the height is set
        // and the params are reapplied so the view is laid out again.
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        if (lp != null) {
            lp.height = statusHeight;
            statusBarView.setLayoutParams(lp);
        }
    }
}
