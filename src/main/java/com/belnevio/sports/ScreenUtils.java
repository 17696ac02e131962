package com.belnevio.sports;

import android.content.Context;

/**
 *获取屏幕的宽度
 */
public class ScreenUtils {
    /**
     * 获取屏幕的宽度
     *
     * @param context
     */
    public static int getScreenWidth(Context context) {
        return context.getResources()
                .getDisplayMetrics().widthPixels;
    }
}
