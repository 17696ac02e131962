/*
 * Manages one floating overlay badge for the whole process, showing how many entries
 * SuspensionCache holds. floatView is non-null exactly while the badge is attached to the
 * WindowManager. showIfPermitted adds it or refreshes its count, hideWindow removes it, and
 * lastContext lets openDetailActivity re-show it with no context at hand. The methods share these
 * fields without locking.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.yb.ballworld.common.manager.levitation.suspension.SuspensionCache;

/**
 * 文章浮窗：浮窗列表（SuspensionCache）不空且有悬浮窗权限时，在屏幕边上显示一个小圆标（写着条数）；应用切到后台时隐藏。
 */
public class SuspensionWindowManager {
    private static final SuspensionWindowManager INSTANCE = new SuspensionWindowManager();
    private View floatView;
    private WindowManager windowManager;
    /**
     * The application context from the last show that passed the permission check.
     */
    private Context lastContext;

    public static SuspensionWindowManager getInstance() {
        return INSTANCE;
    }

    /** 是否有悬浮窗权限 */
    public static boolean isFloatPermissionGranted(Context context) {
        // Below Android M overlay permission is granted at install, so only M and later need the
        // runtime check.
        return context != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context));
    }

    /** 同 isFloatPermissionGranted（详情页收进浮窗前检查） */
    public static boolean checkFloatPermission(Context context) {
        return isFloatPermissionGranted(context);
    }

    /** 浮窗已满时打开浮窗（显示已存的条数）；还没显示过浮窗时什么也不做 */
    public void openDetailActivity() {
        if (lastContext != null) {
            showIfPermitted(lastContext);
        }
    }

    /** 浮窗是否正在显示 */
    public boolean isShowing() {
        return floatView != null;
    }

    /** 显示浮窗（同 showIfPermitted：列表为空或没有权限时不显示） */
    public void showWindow(Context context) {
        showIfPermitted(context);
    }

    /** 有权限且列表不空时显示（已显示则只更新条数） */
    public void showIfPermitted(Context context) {
        int count = SuspensionCache.getInstance().getCount();
        // An empty cache or a null context removes any visible badge.
        if (count == 0 || context == null) {
            hideWindow();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            // Without permission it returns without hiding, so an already attached badge stays.
            return;
        }
        Context app = context.getApplicationContext();
        // Stores the application context so the singleton does not hold an Activity.
        lastContext = app;
        if (floatView == null) {
            TextView view = new TextView(app);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(0xFFFFFFFF);
            view.setBackgroundColor(0xCC3F8EFC);
            // A 44dp square; at density 3 that is 132 px.
            int size = (int) (44 * app.getResources().getDisplayMetrics().density);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(size, size,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
            try {
                windowManager.addView(view, lp);
                // Set only after addView succeeds, so a failed add leaves the badge hidden and the
                // next call tries again.
                floatView = view;
            } catch (RuntimeException e) {
                e.printStackTrace();
                return;
            }
        }
        ((TextView) floatView).setText(String.valueOf(count));
    }

    public void hideWindow() {
        if (floatView != null && windowManager != null) {
            try {
                windowManager.removeView(floatView);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Cleared even if removal threw, so the next show builds a new view.
        floatView = null;
    }
}
