/*
 * Wraps a list AlertDialog whose tapped index goes to a single listener; the cancel button does
 * nothing more than close the dialog. The listener can be set after construction because the item
 * click reads the field only at click time.
 */
package com.belnevio.sports;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 超管/主播长按聊天消息时的删除选项：0 删除这一条，1 删除该用户的全部消息；选中即关闭。
 */
public class MessageDeleteDialog {

    public interface DeleteOptionListener {
        void onOptionSelected(int option);
    }

    private final AlertDialog dialog;
    private DeleteOptionListener listener;

    public MessageDeleteDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{"删除该条消息", "删除该用户全部消息"}, (d, which) -> {
                    // Dismisses before notifying, so the dialog closes even when no listener is
                    // set.
                    d.dismiss();
                    if (listener != null) {
                        listener.onOptionSelected(which);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void setDeleteOptionListener(DeleteOptionListener listener) {
        this.listener = listener;
    }

    /**
     * The same as setDeleteOptionListener; both methods replace the one listener field.
     */
    public void setOnOptionSelectedListener(DeleteOptionListener listener) {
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
