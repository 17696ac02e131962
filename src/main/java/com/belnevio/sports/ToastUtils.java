/*
 * Every public method goes through showText, and all use the short duration except showLong and
 * showToastLong. Resource ids are turned into text with AppContext.getString on the caller's
 * thread before showText runs.
 */
package com.belnevio.sports;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 提示条：任意线程调用，在主线程显示；空文字不显示。
 */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    private static void showText(final CharSequence text, final int duration) {
        // Null or empty text, or no application context yet, shows nothing and posts nothing.
        if (TextUtils.isEmpty(text) || AppContext.getContext() == null) {
            return;
        }
        // The context is read again when the runnable runs, not reused from the check above.
        Runnable r = () -> Toast.makeText(AppContext.getContext(), text, duration).show();
        // On the main thread the toast shows at once; from any other thread it is posted to the
        // main looper, because Toast.makeText throws on a thread without a Looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void show(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        showText(AppContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        showText(AppContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        showText(AppContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showMessage(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showError(int resId) {
        showText(AppContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showRes(int resId) {
        showText(AppContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastRes(int resId) {
        showText(AppContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        showText(text, Toast.LENGTH_LONG);
    }

    public static void showToastLong(CharSequence text) {
        showText(text, Toast.LENGTH_LONG);
    }
}
