/*
 * Dialog that can't be cancelled, showing a message and a single confirm button. A message set
 * before the dialog is created is stored and applied in onCreate once the views exist; one set
 * later updates the TextView directly. The button does nothing on its own, so closing the dialog
 * is left to the listener.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yb.ballworld.baselib.R;

/**
 * app过期弹框：一段说明和一个按钮，不能取消；按钮交给 setSureOrCancelListener 设下的监听。
 */
public class DeprecatedAlertDialog extends Dialog {

    private TextView tvMessage;
    private String message;
    private View.OnClickListener listener;

    public DeprecatedAlertDialog(Context context) {
        super(context, R.style.common_dialog);
        // With both flags off, neither back nor an outside tap closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_deprecated_alert);
        tvMessage = findViewById(R.id.tv_message);
        // An empty stored message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Without a listener the button click has no effect.
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void setMessage(String message) {
        this.message = message;
        // Before onCreate tvMessage is still null, so the value waits in message until then.
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
    }

    public void setSureOrCancelListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
