/*
 * Wraps an AlertDialog that is built once in the constructor. show, isShowing and dismiss only
 * forward to it. The listener is read when an item is clicked, not when the dialog is built.
 */
package com.belnevio.sports;

import android.app.AlertDialog;
import android.content.Context;

import com.yb.ballworld.baselib.data.live.ChatUserInfo;

/**
 * 超管点聊天消息时的用户操作框：标题为对方昵称；超管模式（AdminInfoDialog.modeAnchor）下列出
 * 禁设备、禁IP 两项（按对方当前状态写成禁/解禁），点一项即回调并关闭。
 */
public class UserActionDialog {

    public interface ActionListener {
        void onDeviceBanToggled(ChatUserInfo userInfo);

        void onIpBanToggled(ChatUserInfo userInfo);
    }

    private final AlertDialog dialog;
    /**
     * Not final, because it is read at click time. Setting it at any point before the click works.
     */
    private ActionListener listener;

    public UserActionDialog(Context context, ChatUserInfo userInfo, int mode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(userInfo == null ? "" : userInfo.getNickname())
                .setNegativeButton("取消", null);
        // Without a user, or outside modeAnchor, the dialog has only the title and the cancel
        // button.
        if (userInfo != null && mode == AdminInfoDialog.modeAnchor) {
            CharSequence[] items = {userInfo.isBanDevice() ? "解禁设备" : "禁设备", userInfo.isBanIP() ? "解禁IP" : "禁IP"};
            // which is the item index. 0 is the device entry and 1 is the IP entry, matching the
            // order of items.
            builder.setItems(items, (d, which) -> {
                // The dialog is dismissed before the listener check, so it closes even when no
                // listener is set.
                d.dismiss();
                if (listener == null) {
                    return;
                }
                if (which == 0) {
                    listener.onDeviceBanToggled(userInfo);
                } else {
                    listener.onIpBanToggled(userInfo);
                }
            });
        }
        dialog = builder.create();
    }

    public void setOnActionListener(ActionListener listener) {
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
