/*
 * Shows a centered toast whose content is the pay-success layout instead of text.
 */
package com.belnevio.sports;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.yb.ballworld.information.R;

public class ToastHelper2 {


    //显示样式：充值成功
    public static void showSuccessToast(Context context, int duration) {
        // makeText with empty text only supplies a Toast with the given duration; its view is
        // replaced below.
        Toast toast = Toast.makeText(context, "", duration);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout's root layout_* attributes are not applied.
        View view = inflater.inflate(R.layout.layout_material_pay_success_toast, null);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }
}
