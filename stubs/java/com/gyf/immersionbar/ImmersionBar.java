// Stand-in for ImmersionBar, under the real names: sets the window's status/navigation bar colours, icon darkness and fitsSystemWindows.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class ImmersionBar {

    private final Activity activity;
    private final c params = new c();

    protected ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    // ---------------------------------------------------------------- entry points

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** 状态栏高度（像素） */
    public static int getStatusBarHeight(Fragment fragment) {
        Context context = fragment.getContext();
        return context == null ? 0 : getStatusBarHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    // ---------------------------------------------------------------- settings

    /** 状态栏深色字体；设备不支持时改为叠加 statusAlpha 的黑色 */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        params.statusBarDarkFont = isDarkFont;
        params.statusBarAlpha = isDarkFont ? statusAlpha : 0f;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0.2f);
    }

    public ImmersionBar statusBarColor(@ColorRes int colorRes) {
        return statusBarColorInt(ContextCompat.getColor(activity, colorRes));
    }

    public ImmersionBar statusBarColorInt(@ColorInt int color) {
        params.statusBarColor = color;
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int colorRes) {
        return navigationBarColorInt(ContextCompat.getColor(activity, colorRes));
    }

    public ImmersionBar navigationBarColorInt(@ColorInt int color) {
        params.navigationBarColor = color;
        return this;
    }

    /** 内容是否让出状态栏的高度 */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        params.fits = fits;
        return this;
    }

    /** 由状态栏、导航栏颜色的深浅自动决定字体和图标的深浅 */
    public ImmersionBar autoDarkModeEnable(boolean enable) {
        params.autoDarkMode = enable;
        return this;
    }

    // ---------------------------------------------------------------- apply

    /** 把设置写到窗口上 */
    public void init() {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        boolean darkFont = params.statusBarDarkFont;
        boolean darkIcon = params.navigationBarDarkIcon;
        if (params.autoDarkMode) {
            darkFont = isLight(params.statusBarColor);
            darkIcon = isLight(params.navigationBarColor);
        }
        int statusColor = params.statusBarColor;
        boolean canDarkFont = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (darkFont && !canDarkFont && params.statusBarAlpha > 0f) {
            statusColor = blend(statusColor, Color.BLACK, params.statusBarAlpha);
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        window.setNavigationBarColor(params.navigationBarColor);

        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (canDarkFont) {
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = darkIcon ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);

        // 内容画到状态栏下面；fits 时内容让出状态栏的高度
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            View root = content.getChildAt(0);
            if (root != null) {
                root.setFitsSystemWindows(params.fits);
                root.requestApplyInsets();
            }
        }
    }

    private static boolean isLight(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return Color.alpha(color) > 0 && luminance > 0.5;
    }

    private static int blend(int color, int over, float ratio) {
        float inverse = 1 - ratio;
        int r = (int) (Color.red(color) * inverse + Color.red(over) * ratio);
        int gr = (int) (Color.green(color) * inverse + Color.green(over) * ratio);
        int b = (int) (Color.blue(color) * inverse + Color.blue(over) * ratio);
        return Color.argb(Color.alpha(color), r, gr, b);
    }
}
