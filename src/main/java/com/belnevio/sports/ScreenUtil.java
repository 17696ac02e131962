package com.belnevio.sports;

/**
 * 当前应用窗口的屏幕尺寸量：状态栏高度，以及全屏弹层内容的顶部偏移（就是状态栏高度）。
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getStatusBarHeight() {
        return StatusBarHeightUtils.getStatusBarHeight(AppContext.getContext());
    }

    /** 全屏弹层的内容从状态栏下方开始 */
    public static int getTopOffset() {
        return getStatusBarHeight();
    }
}
