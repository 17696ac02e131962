/*
 * Shows a centered tip dialog built from the dialog_material_play_tip layout, using the
 * common_dialog style unless a theme is passed. onCreate sets the content, centers the window
 * through its layout attributes and wires the iv_close view to dismiss the dialog.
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

import com.yb.ballworld.information.R;

public class MaterialPlayTipDialog extends Dialog {
    public MaterialPlayTipDialog(@NonNull Context context) {
        this(context, R.style.common_dialog);
    }

    public MaterialPlayTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_material_play_tip);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        // This lookup must follow setContentView, or the close view would not be found.
        findViewById(R.id.iv_close).setOnClickListener(v -> {

            onCloseClick(v);
        });
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
