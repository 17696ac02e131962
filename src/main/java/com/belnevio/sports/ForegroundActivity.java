/*
 * Static helpers around the activity that AppContext reports as topmost. They hand that activity
 * out, bring a given activity class forward by starting it from the top one, or recreate the top
 * one; each helper does nothing when no activity is on top.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Intent;

/**
 * 前台页面：取最上层页面、把某个页面带回前台、刷新最上层页面。
 */
public final class ForegroundActivity {

    private ForegroundActivity() {
    }

    public static Activity getTopActivity() {
        return AppContext.getTopActivity();
    }

    /**
     * Same result as getTopActivity; both delegate to AppContext.
     */
    public static Activity getCurrentActivity() {
        return AppContext.getTopActivity();
    }

    /** 把 clazz 页面带回前台（已打开时不新建） */
    public static void bringToFront(Class<? extends Activity> clazz) {
        Activity top = getTopActivity();
        // Nothing to do when no activity is on top or the requested class is already the top one.
        if (top == null || clazz.isInstance(top)) {
            return;
        }
        Intent intent = new Intent(top, clazz);
        // REORDER_TO_FRONT moves an existing instance of clazz in the task to the front instead of
        // creating another; a new one is started only when none exists.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        top.startActivity(intent);
    }

    /** 重新创建最上层页面 */
    public static void refresh() {
        Activity top = getTopActivity();
        // A finishing activity is not recreated.
        if (top != null && !top.isFinishing()) {
            top.recreate();
        }
    }
}
