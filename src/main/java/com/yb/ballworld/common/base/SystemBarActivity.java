/*
 * Styles the status and navigation bars with ImmersionBar in initImmersionBar, using the two color
 * getters that subclasses override and that return white by default. Dark status bar text follows
 * the skin setting.
 */
package com.yb.ballworld.common.base;

import com.belnevio.sports.ColorUtils2;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 带沉浸式状态栏的 Activity 基类：状态栏与导航栏用 getStatusBarColor / getNavigationBarColor 的颜色，
 * 浅色皮肤下状态栏用深色文字。
 */
public abstract class SystemBarActivity extends BaseActivity {

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(ColorUtils2.getInstance().isStatusBarDarkFont(), 0.2f)
                .statusBarColor(getStatusBarColor())
                .navigationBarColor(getNavigationBarColor())
                .init();
    }

    /** 状态栏颜色（颜色资源） */
    protected int getStatusBarColor() {
        return android.R.color.white;
    }

    /** 导航栏颜色（颜色资源） */
    protected int getNavigationBarColor() {
        return android.R.color.white;
    }
}
