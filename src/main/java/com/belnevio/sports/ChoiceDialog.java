/*
 * The buttons start with null listeners and are wired in the show listener, because AlertDialog
 * buttons exist only once the dialog is showing. A click then goes straight to the button, past
 * the dialog's automatic dismiss. The listener is read at click time, so setListener works before
 * or after show. With no listener, a click does nothing and the dialog stays open.
 */
package com.belnevio.sports;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 两个按钮的提示框（如“球票余额不足,请前往充值”）：确定调 sure，取消调 cancel；
 * 按钮只回调，关不关由监听者决定。
 */
public class ChoiceDialog {

    public interface ChoiceListener {
        void sure();

        void cancel();
    }

    private final AlertDialog dialog;
    private ChoiceListener listener;

    public ChoiceDialog(Context context, CharSequence message) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        // Runs on each show and re-attaches the same two handlers.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (listener != null) {
                    listener.sure();
                }
            });
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (listener != null) {
                    listener.cancel();
                }
            });
        });
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
