/*
 * Handles the user action dialog's ban toggles for LiveChatMuteController, reading its
 * package-private viewModel and roomParams. Each toggle checks the target's current ban flag and
 * sends the opposite request: unban when banned, ban otherwise. The request carries the room's
 * chat id, the room id and the user id. A null user is ignored.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.data.live.ChatUserInfo;

class MuteActionHandler implements UserActionDialog.ActionListener {
    final LiveChatMuteController owner;

    MuteActionHandler(LiveChatMuteController owner) {
        this.owner = owner;
    }

    @Override
    public void onDeviceBanToggled(ChatUserInfo userInfo) {
        if (userInfo == null) return;
        if (userInfo.isBanDevice()) {
            owner.viewModel.sendUnBanDevice(owner.roomParams.getChatId(), owner.roomParams.getRoomId(), userInfo.getUserId(), null);
        } else {
            owner.viewModel.sendBanDevice(owner.roomParams.getChatId(), owner.roomParams.getRoomId(), userInfo.getUserId(), null);
        }
    }

    @Override
    public void onIpBanToggled(ChatUserInfo userInfo) {
        if (userInfo == null) return;
        if (userInfo.isBanIP()) {
            owner.viewModel.sendUnBanIP(owner.roomParams.getChatId(), owner.roomParams.getRoomId(), userInfo.getUserId(), null);
        } else {
            owner.viewModel.sendBanIP(owner.roomParams.getChatId(), owner.roomParams.getRoomId(), userInfo.getUserId(), null);
        }
    }
}
