/*
 * Connects a live room's chat panel to moderation features backed by LiveChatMuteVM. Panel
 * callbacks trigger view-model requests for the current user's role or for a target user's info.
 * The view model's LiveData results, observed on the given lifecycle owner, drive the mute state
 * reported to MuteStateListener, toasts, the user action dialog and the message delete dialog.
 * Role checks gate each step: a role must be loaded first, and only a super admin reaches the
 * delete dialog or the target lookup.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.baselib.data.live.ChatUserInfo;
import com.yb.ballworld.launcher.entity.LiveRoomParams;
import com.yb.ballworld.main.liveroom.vm.LiveChatMuteVM;

import java.util.List;

/**
 * 聊天禁言控制器
 */
public class LiveChatMuteController implements ChatPanelCallback {
    private FragmentActivity activity;
    private LifecycleOwner lifecycleOwner;
    private MuteStateListener muteListener;
    private boolean muteState;

    LiveRoomParams roomParams;
    LiveChatMuteVM viewModel;
    private UserActionDialog userActionDialog;
    private MessageDeleteDialog messageDeleteDialog;

    public LiveChatMuteController(FragmentActivity activity, LifecycleOwner lifecycleOwner,
                                  LiveRoomParams roomParams, MuteStateListener listener) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        // A null roomParams is replaced by an empty LiveRoomParams, so later getRoomId, getChatId
        // and getAnchorUserId calls have an object to read.
        if (roomParams == null) roomParams = new LiveRoomParams();
        this.roomParams = roomParams;
        this.viewModel = ResUtils.getViewModel(activity, LiveChatMuteVM.class);
        this.viewModel.setAnchorUserId(roomParams.getAnchorUserId());
        this.muteListener = listener;
        init();
        observeViewModel();
    }

    private void init() {
    }

    private void observeViewModel() {
        //当前用户信息
        viewModel.muteUserDate.observe(lifecycleOwner, userInfo -> {
            if (userInfo != null) {
                // The user counts as muted when any of the three mute flags is set. Only a
                // permanent mute also opens the locked-account dialog.
                setMuteState(userInfo.isMute() || userInfo.isMuteForever() || userInfo.isMuteGlobal());
                if (!userInfo.isMuteForever()) {
                    return;
                }
                showAccountLockedDialog();
            }
        });

        //操作结果
        viewModel.actionData.observe(lifecycleOwner, result -> {
                    ToastUtils.show(result.isSuccessed() ? result.getData() : result.getErrorMsg());
                }
        );

        //删除消息结果
        viewModel.deleteData.observe(lifecycleOwner, result -> {
            if (result.isSuccessed()) {
                if (muteListener != null) {
                    muteListener.onDeleteSuccess(result.getData());
                }
            } else {
                ToastUtils.show(result.getErrorMsg());
            }

        });

        viewModel.targetUserData.observe(lifecycleOwner, result -> {
            showUserActionDialog(result);
        });
    }

    private boolean canOperate(ChatUserInfo userInfo) {
        // Returns false for a null, permanently muted, globally muted or kicked-out target.
        // Otherwise the viewer must be a super admin, room admin or anchor, and the target must
        // not be a super admin. A room admin also cannot act on the anchor or on another room
        // admin. For example, an anchor viewing a room admin target gets true, while a room admin
        // viewing a room admin target gets false.
        if (userInfo == null) return false;
        if (userInfo.isMuteForever()) {
            return false;
        }
        if (userInfo.isMuteGlobal()) {
            return false;
        }
        if (userInfo.isKickOut()) { //已被踢出
            return false;
        }
        return (viewModel.isSuperAdmin() || viewModel.isRoomAdmin() || viewModel.isAnchor())
                && ((viewModel.isSuperAdmin() && !userInfo.isSuperAdmin())
                || (viewModel.isAnchor() && !userInfo.isSuperAdmin())//主播和超管
                || (viewModel.isRoomAdmin() && !userInfo.isSuperAdmin()
                && !viewModel.isAnchor(userInfo.getUserId()) && !userInfo.isRoomAdmin()));
    }

    private void showUserActionDialog(LiveDataResult result) {
        if (result.isSuccessed()) {
            ChatUserInfo userInfo = (ChatUserInfo) result.getData();
            if (!canOperate(userInfo)) return;
            if (userActionDialog != null && userActionDialog.isShowing()) return;
            // Mode follows the viewer's role: a super admin gets modeAnchor, an anchor gets
            // modeAdmin, and anyone else gets modeNone. Super admin is checked first when both
            // roles apply.
            int mode = AdminInfoDialog.modeNone;
            if (viewModel.isSuperAdmin()) {
                mode = AdminInfoDialog.modeAnchor;
            } else if (viewModel.isAnchor()) {
                mode = AdminInfoDialog.modeAdmin;
            }
            userActionDialog = new UserActionDialog(activity, userInfo, mode);
            userActionDialog.setOnActionListener(new MuteActionHandler(this));
            userActionDialog.show();
        }
    }

    private void navigateToUserInfo(ConfirmDialog5 dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The user-info screen is opened through the provider registered at this ARouter path, and
        // the current activity is finished afterwards.
        UserInfoApi jumpApi = (UserInfoApi) ARouter.getInstance()
                .build("/USER/info_http_api_provider").navigation();
        jumpApi.init(activity);
        jumpApi.setLifecycleOwner(lifecycleOwner);
        jumpApi.open();
        if (activity != null) {
            activity.finish();
        }
    }

    private void showAccountLockedDialog() {
        ConfirmDialog5 dialog = new ConfirmDialog5(activity, "该账号已被锁定");
        dialog.setOnConfirmListener(() -> {
            navigateToUserInfo(dialog);
        });
        dialog.show();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Only true triggers a reload of the current user's chat info; false does nothing.
        if (refreshing) {
            viewModel.getCurrentChatUserInfo(roomParams.getRoomId());
        }
    }

    @Override
    public void showMessages(ChatMsgBody curMSg, List<ChatMsgBody> messages) {
        if (curMSg == null || messages == null || messages.isEmpty() || !this.viewModel.isLogin()) {
            return;
        }
        String userId = curMSg.getUserId();
        String latestMsgUid = curMSg.getMsgUid();
        // The send time is turned into a string once here. The delete dialog listener captures it
        // together with the user id and message uid.
        String latestSendTime = curMSg.getSendTime() + "";
        if(TextUtils.isEmpty(userId)){
            return;
        }
        // Without a loaded role, the method requests the role and returns. The dialog therefore
        // appears only on a later call, after the role has arrived.
        if(!this.viewModel.hasRole()){//还没获取角色
            this.viewModel.getCurrentChatUserInfo(roomParams.getRoomId());
            return;
        }
        if (messageDeleteDialog != null && messageDeleteDialog.isShowing()) {
            return;
        }
        if(this.viewModel.isSuperAdmin()){//有超管权限才具权限进行删除信息
            messageDeleteDialog = new MessageDeleteDialog(activity);
            messageDeleteDialog.setDeleteOptionListener(new MessageDeleteDialog.DeleteOptionListener() {
                @Override
                public void onOptionSelected(int option) {
                    // Option 0 deletes the tapped message by its uid, and option 1 passes the
                    // whole messages list to deleteBatch. Other values are ignored.
                    if (option == 0) {//删除当前
                        if (viewModel != null) {
                            viewModel.deleteItem(userId, roomParams.getChatId(), latestMsgUid, latestSendTime);
                        }
                    } else if (option == 1) {//删除所有
                        if (viewModel != null) {
                            viewModel.deleteBatch(userId, roomParams.getChatId(), messages, latestSendTime);
                        }
                    }
                }
            });
            messageDeleteDialog.show();

        }
    }


    @Override
    public void clearMessages() {
        this.viewModel.getCurrentChatUserInfo(roomParams.getRoomId());
    }


    @Override
    public void showMessage(ChatMsgBody curMsg) {
        if (curMsg == null || !this.viewModel.isLogin()) return;
        String userId = curMsg.getUserId();
        if(TextUtils.isEmpty(userId)) return;//userId 为空
        if(userId.equals(this.viewModel.getUserId())) return;//非自己才能进行
        if(!this.viewModel.hasRole()){
            this.viewModel.getCurrentChatUserInfo(roomParams.getRoomId());
            return;
        }
        // Only the request is made here. The dialog opens later, when targetUserData delivers the
        // result to showUserActionDialog, which still applies canOperate.
        if(this.viewModel.isSuperAdmin()){//有超管权限才能显示用户操作弹框
            this.viewModel.getTargetUserInfo(userId, roomParams.getRoomId(), curMsg.getNobleLevel(), curMsg.getWealthImgUrl());
        }
    }

    @Override
    public void onDestroy() {
        // Only dialogs still showing are dismissed; the references themselves are kept.
        if (userActionDialog != null && userActionDialog.isShowing()) {
            userActionDialog.dismiss();
        }
        if (messageDeleteDialog != null && messageDeleteDialog.isShowing()) {
            messageDeleteDialog.dismiss();
        }
    }

    /**
     * 设置禁言状态
     */
    public void setMuteState(boolean isAllMuted) {
        // Stores the flag and notifies the listener on every call, even when the value is
        // unchanged.
        this.muteState = isAllMuted;
        if (muteListener != null) {
            muteListener.onMuteStateChanged(isAllMuted);
        }
    }
}
