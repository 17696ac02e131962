/*
 * Shows a caller-supplied view in a centered dialog with no background dim. onCreate sets the view
 * only when it is non-null, lets a touch outside cancel the dialog, and sets the window flags to
 * FLAG_NOT_TOUCH_MODAL so touches outside the window can reach windows behind it.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.yb.ballworld.main.R;

public class LuckyPkgDialog extends Dialog{

    private View contentView;

    public LuckyPkgDialog(@NonNull Context context,View contentView) {
        super(context, R.style.common_dialog);
        this.contentView=contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(contentView!=null) {
            setContentView(contentView);
        }
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.dimAmount = 0;
            // Plain assignment, not a bitwise OR, so any flags already set on the window are
            // cleared.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            window.setAttributes(params);
        }
        init();
    }

    private void init() {
    }
}
