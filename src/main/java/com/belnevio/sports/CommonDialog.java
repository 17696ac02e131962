/*
 * Passes the title and message straight to ConfirmDialog. ActionListener adds nothing to
 * ConfirmDialogListener, so setActionListener simply hands it to setListener.
 */
package com.belnevio.sports;

import android.content.Context;

/**
 * 通用确认框：标题（可空）与提示文字，确定/取消两个按钮，回调以 ActionListener 设置。
 */
public class CommonDialog extends ConfirmDialog {

    public interface ActionListener extends ConfirmDialogListener {
    }

    public CommonDialog(Context context, String title, String msg) {
        super(context, title, msg);
    }

    public void setActionListener(ActionListener listener) {
        setListener(listener);
    }
}
