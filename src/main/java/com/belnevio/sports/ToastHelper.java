/*
 * Shows toasts: the static show makes a plain text toast, while showFilterToast keeps the last
 * custom toast in a field and cancels it before showing a new centered one with a bold message, so
 * rapid calls replace rather than queue.
 */
package com.belnevio.sports;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yb.ballworld.baselib.R;

public class ToastHelper {

    Toast toast;

    public static void show(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public void showFilterToast(Context context, String content) {
        if (toast != null) {
            toast.cancel();
            toast.setView(null);
        }
        // Built on the application context with empty text because the inflated layout set below
        // replaces the default view.
        toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_match_filter_toast, null);
        TextView title = inflate.findViewById(R.id.toast_text);
        // Fake bold draws bold strokes regardless of the font's own weight.
        title.getPaint().setFakeBoldText(true);
        title.setText(content);
        toast.setView(inflate);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
