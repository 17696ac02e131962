/*
 * Two-button confirm dialog: onCreate inflates the layout and wires both buttons to close, which
 * dismisses the dialog first and then reports the choice to the listener if one is set.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.information.R;

/**
 * 提示弹窗：一句提示，“取消”与“确定”；点任一个都关闭弹窗，并告诉监听点的是不是“确定”。
 */
public class TipsConfirmDialog extends Dialog {
    private final String message;
    /**
     * May stay null; it must be set before a button is tapped for it to be called.
     */
    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onClick(Dialog dialog, boolean isConfirm);
    }

    public TipsConfirmDialog(@NonNull Context context, String message) {
        super(context, R.style.common_dialog);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sure_cancel);
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(message);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> close(false));
        findViewById(R.id.tv_dialog_sure).setOnClickListener(v -> close(true));
    }

    /**
     * Only the two buttons reach here; closing the dialog another way, such as with the back key,
     * does not call the listener.
     */
    private void close(boolean confirm) {
        dismiss();
        if (listener != null) {
            listener.onClick(this, confirm);
        }
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
