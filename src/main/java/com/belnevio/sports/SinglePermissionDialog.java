/*
 * Shows a centred permission dialog with a transparent window background and wrap-content width
 * that ignores back presses and outside touches. The open text calls listener.sure, and both the
 * close icon and the close text call listener.cancel. Each click reads the listener field when it
 * happens, so setListener can be called any time before a click.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.R;

public class SinglePermissionDialog extends Dialog {
    private DialogActionListener listener;
    public interface DialogActionListener {
        void cancel();
        void sure();
    }
    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }
    public SinglePermissionDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The empty body swallows the back press, and the click handlers do not dismiss the dialog
     * themselves, so the listener has to close it.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_single);
        // Any exception during window setup is only printed, and the steps after it, including the
        // click bindings, are then skipped.
        try {
            setCanceledOnTouchOutside(false);
            Window mWindow = this.getWindow();
            WindowManager.LayoutParams mWindowParamsl = mWindow
                    .getAttributes();
            mWindowParamsl.gravity = Gravity.CENTER;
            mWindow.setBackgroundDrawableResource(R.color.transparent);
            // Only the width is changed; the height keeps its existing layout value.
            mWindowParamsl.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mWindow.setAttributes(mWindowParamsl);
            bindClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Relies on the content layout set in onCreate holding all three ids; a missing one gives null
     * and makes setOnClickListener throw inside onCreate's try.
     */
    private void bindClickListeners() {
        TextView tvClickOpen = findViewById(R.id.tv_click_open);
        ImageView iv_del = findViewById(R.id.iv_del);
        TextView tv_click_close = findViewById(R.id.tv_click_close);
        tvClickOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, a click does nothing.
                if (listener != null) listener.sure();
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.cancel();
            }
        });
        tv_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.cancel();
            }
        });
    }
}
