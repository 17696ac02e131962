/*
 * Shows a confirm dialog with a message and cancel and confirm buttons. With a listener set, each
 * button only calls the matching listener method, and the dialog stays open unless the listener
 * dismisses it. With no listener, either button just dismisses.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.information.R;

/**
 * 确认弹窗：一句提示，“取消”与“确定”两个按钮，点哪个交给监听（弹窗不自己关闭）。
 */
public class SureCancelDialog extends Dialog {
    private final String message;
    /**
     * Read at click time, so it can be set before or after show.
     */
    private OnSureCancelListener listener;

    public interface OnSureCancelListener {
        void cancel();

        void sure();
    }

    public SureCancelDialog(@NonNull Context context, String message) {
        // Uses the shared common_dialog theme.
        super(context, R.style.common_dialog);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups below depend on this layout containing the three ids.
        setContentView(R.layout.dialog_sure_cancel);
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(message);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            } else {
                dismiss();
            }
        });
        findViewById(R.id.tv_dialog_sure).setOnClickListener(v -> {
            if (listener != null) {
                listener.sure();
            } else {
                dismiss();
            }
        });
    }

    public void setOnSureCancelListener(OnSureCancelListener listener) {
        this.listener = listener;
    }
}
