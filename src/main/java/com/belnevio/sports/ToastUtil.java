/*
 * Shows a toast centered on screen whose body is a custom layout, with no message text.
 */
package com.belnevio.sports;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.yb.ballworld.baselib.R;

/**
 * 提示框工具类
 *
 */
public class ToastUtil {

    /*** 自定义toast
     * @param context
     * @param timeType
     */
    public static void showCustomToast(Context context, int timeType) {
        // timeType is the toast duration, passed straight to makeText; the text given here is not
        // displayed because setView replaces the view.
        Toast toast = Toast.makeText(context, "", timeType);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastView = li.inflate(R.layout.view_custom_toast, null);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
