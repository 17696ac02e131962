/*
 * Static helpers that read the application context from AppContext: dp conversion, screen metrics,
 * resource lookup and small view operations. Every conversion routes through dp2px or dp with the
 * app's display metrics, so AppContext must already hold a context. ClickHelper and TouchHelper
 * are exposed as single shared static instances, so isFastClick's 500 ms window is shared by all
 * of its callers.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 尺寸换算与视图小工具（显示/隐藏、文字、防连点、扩大点击区域）。方法都是静态的；
 * INSTANCE / instance 是同一个对象，便于以实例方式调用。
 */
public final class DensityUtils3 {
    /**
     * Both fields refer to one object, which is needed only to call resolveColor.
     */
    public static final DensityUtils3 INSTANCE = new DensityUtils3();
    public static final DensityUtils3 instance = INSTANCE;
    /** 防连点 */
    public static final ClickHelper clickHelper = new ClickHelper();
    /** 扩大点击区域 */
    public static final TouchHelper touchHelper = new TouchHelper();

    /** 应用上下文 */
    public final Context context;

    private DensityUtils3() {
        this.context = null;
    }

    private static Context app() {
        return AppContext.getContext();
    }

    private static DisplayMetrics metrics() {
        // There is no null check: unlike DensityUtils, nothing falls back to the system metrics
        // when app() has no context.
        return app().getResources().getDisplayMetrics();
    }

    // ---- 换算 ----
    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPxInt(float dp) {
        return dp2px(dp);
    }

    /** dp 换算成 px（浮点） */
    public static float dp(float dp) {
        // Unrounded: 10dp at density 2.75 returns 27.5.
        return dp * metrics().density;
    }

    public static float convert(float dp) {
        return dp(dp);
    }

    /** 按屏幕宽度（以 375dp 为准）等比调整尺寸 */
    public static int adaptSize(int px) {
        // Width in dp is pixels divided by density: a 1080px screen at density 2.75 is about
        // 392.7dp, so adaptSize(100) is round(100 * 392.7 / 375) = 105.
        float widthDp = metrics().widthPixels / metrics().density;
        // A width of zero dp or less returns the input unchanged.
        return widthDp <= 0 ? px : Math.round(px * widthDp / 375f);
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** 列表滚动多少后显示吸顶的日期头：48dp */
    public static int getScrollOffset() {
        return dp2px(48);
    }

    /** 状态栏高度；context 为 null 时用应用上下文 */
    public static int getStatusBarHeight(Context context) {
        Context c = context == null ? app() : context;
        // Looks the framework's status_bar_height dimension up by name; getIdentifier returns 0
        // when it is absent, which makes the height 0.
        int id = c.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? c.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 屏幕高宽比不超过 16:9 为普通屏 */
    public static boolean isNormalScreen() {
        DisplayMetrics m = metrics();
        int longSide = Math.max(m.widthPixels, m.heightPixels);
        // Using the long and short sides makes orientation irrelevant, and the floor of 1 keeps
        // the short side positive. Cross-multiplying avoids division: 1920x1080 gives 17280
        // against 17280, so exactly 16:9 counts as normal, while 2340x1080 gives 21060 and does
        // not.
        int shortSide = Math.max(1, Math.min(m.widthPixels, m.heightPixels));
        return longSide * 9 <= shortSide * 16;
    }

    // ---- 资源 ----
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(app(), colorRes);
    }

    public static String getString(int stringRes) {
        return app().getString(stringRes);
    }

    public static ViewGroup getDecorView(Activity activity) {
        // A null activity yields null instead of throwing.
        return activity == null ? null : (ViewGroup) activity.getWindow().getDecorView();
    }

    // ---- 视图 ----
    public static void setVisibility(View view, int visibility) {
        // A null view is ignored, and the call is skipped when the visibility already matches.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisible(View view, boolean visible) {
        // false maps to GONE, not INVISIBLE, so the hidden view gives up its layout space.
        setVisibility(view, visible ? View.VISIBLE : View.GONE);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /** 重新套用文字的当前样式（皮肤颜色变化后） */
    public static void refreshStyle(TextView view) {
        if (view != null) {
            // Passing the current ColorStateList back in makes the view resolve its colours again
            // before the redraw.
            view.setTextColor(view.getTextColors());
            view.invalidate();
        }
    }

    public static boolean isFastClick() {
        return clickHelper.isFastClick();
    }

    /** 500ms 内的第二次点击算连点 */
    /** 颜色资源的颜色值（随当前皮肤） */
    public int resolveColor(int colorRes) {
        // Unlike the static getColor, this goes through ColorUtils2 and is reached through
        // INSTANCE.
        return ColorUtils2.resolveColor(AppContext.getContext(), colorRes);
    }

    public static final class ClickHelper {
        private long last;

        /**
         * Each call records its time, even a rejected one, so tapping every 300 ms keeps being
         * treated as fast; the first call compares against 0.
         */
        public synchronized boolean isFastClick() {
            long now = SystemClock.elapsedRealtime();
            boolean fast = now - last < 500;
            last = now;
            return fast;
        }
    }

    /** 把视图的点击区域向四周各扩大 10dp */
    public static final class TouchHelper {
        public void expandTouchArea(final View view) {
            // The delegate must live on a View parent; a null view, or one whose parent is not a
            // View, is left as it is.
            if (view == null || !(view.getParent() instanceof View)) {
                return;
            }
            final View parent = (View) view.getParent();
            // Posted so that the hit rect is read after layout has given the view its bounds.
            parent.post(() -> {
                Rect r = new Rect();
                view.getHitRect(r);
                // The extra space is 10dp on each edge, for example 30px per edge at density 3.
                int extra = dp2px(10);
                r.left -= extra;
                r.top -= extra;
                r.right += extra;
                r.bottom += extra;
                // A parent holds only one TouchDelegate, so expanding a second child of the same
                // parent replaces the first child's.
                parent.setTouchDelegate(new TouchDelegate(r, view));
            });
        }
    }
}
