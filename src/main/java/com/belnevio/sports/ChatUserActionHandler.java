/*
 * Turns the admin dialog's per-user actions into calls on a ChatUserManager. Device and IP bans
 * ask for confirmation in a dialog that shows the highlighted nickname. The room admin flag is
 * toggled at once through the view model. Mute either asks to lift an existing mute or opens a
 * duration picker, and kick-out asks for confirmation. Every action does nothing for a null user.
 */
package com.belnevio.sports;

import android.text.SpannableStringBuilder;

import com.yb.ballworld.baselib.data.live.ChatUserInfo;

class ChatUserActionHandler implements AdminInfoDialog.ActionListener {
    final ChatUserManager manager;

    ChatUserActionHandler(ChatUserManager manager) {
        this.manager = manager;
    }

    @Override
    public void toggleBanDevice(ChatUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        SpannableStringBuilder ss = new SpannableStringBuilder();
        if (userInfo.isBanDevice()) {
            ss.append("是否确定解禁");
            ss.append(manager.highlightNickname(userInfo.getNickname()));
            ss.append("设备？");
            // The type codes match the switch in showBanActionDialog: 1 unbans the device, 2 bans
            // it, 3 unbans the IP, and 4 bans the IP.
            manager.showBanActionDialog(userInfo, 1, ss);
        } else {
            ss.append("是否确定禁止");
            ss.append(manager.highlightNickname(userInfo.getNickname()));
            ss.append("设备？");
            manager.showBanActionDialog(userInfo, 2, ss);
        }
    }

    @Override
    public void toggleBanIp(ChatUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        SpannableStringBuilder title = new SpannableStringBuilder();
        if (userInfo.isBanIP()) {
            title.append("是否确定解禁");
            title.append(manager.highlightNickname(userInfo.getNickname()));
            title.append("IP？");
            manager.showBanActionDialog(userInfo, 3, title);
        } else {
            title.append("是否确定禁止");
            title.append(manager.highlightNickname(userInfo.getNickname()));
            title.append("IP？");
            manager.showBanActionDialog(userInfo, 4, title);
        }
    }

    @Override
    public void toggleRoomAdmin(ChatUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // No confirmation is shown here. The current flag decides whether the view model removes
        // or grants room admin for this chat and room.
        if (userInfo.isRoomAdmin()) {
            manager.viewModel.unSetRoomAdmin(manager.roomParams.getChatId(), manager.roomParams.getRoomId(), userInfo.getUserId());
        } else {
            manager.viewModel.setRoomAdmin(manager.roomParams.getChatId(), manager.roomParams.getRoomId(), userInfo.getUserId());
        }
    }

    @Override
    public void toggleMute(ChatUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // A muted user is offered an unmute. Otherwise the picker chooses a duration before any
        // mute request is sent.
        if (userInfo.isMute()) {
            manager.showUnmuteConfirm(userInfo);
        } else {
            manager.showMuteDurationPicker(userInfo);
        }
    }

    @Override
    public void kickOut(ChatUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        manager.showKickOutConfirm(userInfo);
    }
}
