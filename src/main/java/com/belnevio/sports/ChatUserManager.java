/*
 * Drives the moderation UI of a live-room chat. A tapped message loads the target user's info, and
 * when it arrives an AdminInfoDialog opens if the current user's role allows acting on that user.
 * The chosen action is confirmed in a ChoiceDialog or wheel picker before it is sent to
 * LiveChatMuteVM. Results come back through LiveData observers registered in the constructor: they
 * update the own mute state, show toasts, pass deleted messages to the MuteStateListener, or lock
 * the account. When the view model does not yet know the current role, each entry point only
 * requests it and stops.
 */
package com.belnevio.sports;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.baselib.data.live.ChatUserInfo;
import com.yb.ballworld.launcher.entity.LiveRoomParams;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.liveroom.vm.LiveChatMuteVM;

import java.util.List;

/**
 * Shows the admin dialogs for chat users (mute, kick out, device/IP bans, message deletion)
 * and forwards the chosen actions to LiveChatMuteVM.
 */
public class ChatUserManager {

    private FragmentActivity activity;
    private LifecycleOwner lifecycleOwner;
    /**
     * Package-visible so ChatUserActionHandler can read the chat and room ids; it is never null
     * after construction.
     */
    LiveRoomParams roomParams;
    /**
     * Whether the current user is muted in this room. It is set from muteUserDate or by
     * setMuteState and reported to the listener.
     */
    private boolean muted = false;
    private MuteStateListener listener;
    /**
     * Package-visible so ChatUserActionHandler can call the admin requests directly.
     */
    LiveChatMuteVM viewModel;
    /**
     * Kept so that a tap while this dialog is showing opens no second one, and so that
     * dismissDialogs can close it.
     */
    private AdminInfoDialog userDialog;
    private MessageDeleteDialog deleteDialog;

    public ChatUserManager(FragmentActivity activity, LifecycleOwner lifecycleOwner, LiveRoomParams roomParams, MuteStateListener listener) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        // A null params is replaced by an empty LiveRoomParams, so later getChatId and getRoomId
        // calls need no null checks.
        this.roomParams = roomParams != null ? roomParams : new LiveRoomParams();
        viewModel = ResUtils.getViewModel(activity, LiveChatMuteVM.class);
        viewModel.setAnchorUserId(this.roomParams.getAnchorUserId());
        this.listener = listener;
        setupPlaceholder();
        // Observers are registered last, after viewModel and listener are set, because their
        // callbacks use both.
        observeViewModel();
    }

    /**
     * Reached from the duration picker when the chosen value is Integer.MAX_VALUE. Confirming
     * sends sendBlockUser with the user id only, without a chat or room id.
     */
    private void showPermanentMuteConfirm(ChatUserInfo userInfo) {
        String nickname = userInfo.getNickname();
        String userId = userInfo.getUserId();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("是否确定永久禁止");
        ssb.append(highlightNickname(nickname));
        ssb.append("发言?");
        ChoiceDialog dialog = new ChoiceDialog(activity, ssb);
        dialog.setListener(new ChoiceDialog.ChoiceListener() {
            @Override
            public void cancel() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void sure() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                viewModel.sendBlockUser(userId);
            }
        });
        dialog.show();
    }

    /**
     * The type chooses the request: 1 unbans the device, 2 bans it, 3 unbans the IP, 4 bans the
     * IP. Any other value shows the dialog with no listener set.
     */
    final void showBanActionDialog(ChatUserInfo userInfo, int type, SpannableStringBuilder title) {
        ChoiceDialog dialog = new ChoiceDialog(activity, title);
        ChoiceDialog.ChoiceListener listener = null;
        switch (type) {
            case 1:
                listener = new ChoiceDialog.ChoiceListener() {
                    @Override
                    public void cancel() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void sure() {
                        // Unlike the other confirmation dialogs, this one stays open until the
                        // view model reports success through ResultCallback; a false result leaves
                        // it showing.
                        viewModel.sendUnBanDevice(roomParams.getChatId(), roomParams.getRoomId(), userInfo.getUserId(), new ResultCallback() {
                            @Override
                            public void onResult(boolean result) {
                                if (result) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                };
                break;
            case 2:
                listener = new ChoiceDialog.ChoiceListener() {
                    @Override
                    public void cancel() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void sure() {
                        viewModel.sendBanDevice(roomParams.getChatId(), roomParams.getRoomId(), userInfo.getUserId(), new ResultCallback() {
                            @Override
                            public void onResult(boolean result) {
                                if (result) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                };
                break;
            case 3:
                listener = new ChoiceDialog.ChoiceListener() {
                    @Override
                    public void cancel() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void sure() {
                        viewModel.sendUnBanIP(roomParams.getChatId(), roomParams.getRoomId(), userInfo.getUserId(), new ResultCallback() {
                            @Override
                            public void onResult(boolean result) {
                                if (result) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                };
                break;
            case 4:
                listener = new ChoiceDialog.ChoiceListener() {
                    @Override
                    public void cancel() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void sure() {
                        viewModel.sendBanIP(roomParams.getChatId(), roomParams.getRoomId(), userInfo.getUserId(), new ResultCallback() {
                            @Override
                            public void onResult(boolean result) {
                                if (result) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                };
                break;
            default:
                break;
        }
        if (listener != null) {
            dialog.setListener(listener);
        }
        dialog.show();
    }

    /**
     * Confirming dismisses the dialog first, then sends the kick-out with the nickname as well as
     * the user id.
     */
    final void showKickOutConfirm(ChatUserInfo userInfo) {
        String nickname = userInfo.getNickname();
        String userId = userInfo.getUserId();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("把");
        ssb.append(highlightNickname(nickname));
        ssb.append("踢出直播间吗？");
        ChoiceDialog dialog = new ChoiceDialog(activity, ssb);
        dialog.setListener(new ChoiceDialog.ChoiceListener() {
            @Override
            public void cancel() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void sure() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                viewModel.sendKickOutRoom(roomParams.getChatId(), roomParams.getRoomId(), nickname, userId);
            }
        });
        dialog.show();
    }

    /**
     * Confirming this locked-account notice logs the user out and finishes the activity through
     * openUserInfoPage.
     */
    private void showAccountLocked() {
        ConfirmDialog5 dialog = new ConfirmDialog5(activity, "该账号已被锁定");
        dialog.setOnConfirmListener(() -> openUserInfoPage(dialog));
        dialog.show();
    }

    /**
     * The duration is the picked WheelItem value, sent as its decimal string; for example, 30 is
     * sent as "30".
     */
    private void showMuteConfirm(ChatUserInfo userInfo, int duration) {
        String nickname = userInfo.getNickname();
        String userId = userInfo.getUserId();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("确定禁言");
        ssb.append(highlightNickname(nickname));
        ssb.append("？");

        ChoiceDialog dialog = new ChoiceDialog(activity, ssb);
        dialog.setListener(new ChoiceDialog.ChoiceListener() {
            @Override
            public void cancel() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void sure() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                viewModel.sendMuteUser(roomParams.getChatId(), roomParams.getRoomId(), userId, "" + duration);
            }
        });
        dialog.show();
    }

    final void showUnmuteConfirm(ChatUserInfo userInfo) {
        String nickname = userInfo.getNickname();
        String userId = userInfo.getUserId();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("是否确定解除");
        ssb.append(highlightNickname(nickname));
        ssb.append("禁言?");

        ChoiceDialog dialog = new ChoiceDialog(activity, ssb);
        dialog.setListener(new ChoiceDialog.ChoiceListener() {
            @Override
            public void cancel() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void sure() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                viewModel.sendUnmuteUser(roomParams.getChatId(), roomParams.getRoomId(), userId);
            }
        });
        dialog.show();
    }

    final void showMuteDurationPicker(ChatUserInfo userInfo) {
        WheelPickerDialog dialog = new WheelPickerDialog(activity);
        dialog.setHeight((int) ResUtils.getDimension(R.dimen.dp_217));
        dialog.setLineWidth((int) ResUtils.getDimension(R.dimen.dp_20));
        dialog.setTextSize(ResUtils.getDimension(R.dimen.sp_17));
        dialog.show();
        // The wheel options come from viewModel.getWhells(), so their values decide which branch
        // the positive button takes.
        dialog.setWheelData(viewModel.getWhells());
        dialog.setTitle("请选择禁言时间");
        dialog.setNegativeButton(SpanUtils.colored("取消", Color.parseColor("#a5a5a5")), new WheelPickerDialog.WheelSelectListener<WheelItem>() {
            @Override
            public boolean onClick(View view, WheelItem item) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                return false;
            }
        });

        dialog.setPositiveButton(SpanUtils.colored("确定", Color.parseColor("#cb9a66")), new WheelPickerDialog.WheelSelectListener<WheelItem>() {
            @Override
            public boolean onClick(View view, WheelItem item) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Integer.MAX_VALUE marks the permanent option. It gets its own confirmation and
                // sends a block instead of a timed mute.
                if (item.getValue() == Integer.MAX_VALUE) {
                    showPermanentMuteConfirm(userInfo);
                } else {
                    showMuteConfirm(userInfo, item.getValue());
                }
                return false;
            }
        });
    }

    private void observeViewModel() {

        viewModel.muteUserDate.observe(lifecycleOwner, new Observer<ChatUserInfo>() {
            @Override
            public void onChanged(ChatUserInfo userInfo) {
                if (userInfo != null) {
                    // Any of the three mute kinds counts as muted. A permanent mute also shows the
                    // locked-account dialog.
                    setMuteState(userInfo.isMute() || userInfo.isMuteForever() || userInfo.isMuteGlobal());
                    if (userInfo.isMuteForever()) {
                        showAccountLocked();
                    }
                }
            }
        });
        viewModel.actionData.observe(lifecycleOwner, new Observer<Resource2<String>>() {
            @Override
            public void onChanged(Resource2<String> result) {
                // On success the returned data string is shown as a toast; on failure the error
                // message is shown.
                ToastUtils.show(result.isSuccessed() ? result.getData() : result.getErrorMsg());
            }
        });
        viewModel.deleteData.observe(lifecycleOwner, new Observer<Resource2<List<String>>>() {
            @Override
            public void onChanged(Resource2<List<String>> result) {
                // The returned list reaches the listener only on success, and it is dropped when
                // no listener is set.
                if (result.isSuccessed()) {
                    if (listener != null) {
                        listener.onDeleteSuccess(result.getData());
                    }
                } else {
                    ToastUtils.show(result.getErrorMsg());
                }
            }
        });
        // Target-user lookups started by onMessageTapped land here.
        viewModel.targetUserData.observe(lifecycleOwner, result -> onTargetUserChanged(result));
    }

    /**
     * Decides whether the current user may open the admin dialog for the given user, based on both
     * users' roles and states.
     */
    private boolean canMuteUser(ChatUserInfo userInfo) {
        if (userInfo == null) {
            return false;
        }
        // Users already muted forever, muted globally or kicked out get no dialog.
        if (userInfo.isMuteForever() || userInfo.isMuteGlobal() ||
                userInfo.isKickOut()) return false;

        // Only a super admin, a room admin or the anchor may act at all.
        if (!viewModel.isSuperAdmin() && !viewModel.isRoomAdmin() && !viewModel.isAnchor()) {
            //can't show dialog.
            return false;
        }

        // super admin can not be block
        if (viewModel.isSuperAdmin()) {
            // A super admin may act on anyone except another super admin.
            if (userInfo.isSuperAdmin()) {
                return false;
            }
            return true;
        }
        // The anchor may act on anyone except a super admin.
        if (viewModel.isAnchor() && userInfo.isSuperAdmin()) {
            return false;
        } else if (viewModel.isAnchor()) {
            return true;
        }

        // Only a room admin reaches this line. It may not act on a super admin, the anchor or
        // another room admin; for example, a room admin tapping the anchor gets false.
        if (viewModel.isRoomAdmin() && userInfo.isSuperAdmin() || viewModel.isAnchor(userInfo.getUserId()) || userInfo.isRoomAdmin()) return false;

        return true;

    }

    /**
     * Colours the nickname blue and adds a ClickableSpan whose click does nothing. The span keeps
     * the same colour and turns off the underline, replacing the default link styling.
     */
    final SpannableString highlightNickname(String nickname) {
        int color = Color.parseColor("#2679F4");
        SpannableString ss = SpanUtils.colored(nickname, color);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                if (ds != null) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }
        }, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void setupPlaceholder() {

    }


    /**
     * ok is true when the view model reports that the ban or unban request succeeded; the ban
     * dialogs dismiss only then.
     */
    public interface ResultCallback {
        void onResult(boolean ok);
    }

    /**
     * Opens the admin dialog only for a successful lookup of a user the current role may act on,
     * and never while one is already showing.
     */
    private void onTargetUserChanged(Resource2<ChatUserInfo> resource) {
        if (resource.isSuccessed()) {
            ChatUserInfo userInfo = resource.getData();
            if (canMuteUser(userInfo)) {
                if (userDialog != null && userDialog.isShowing()) {
                    return;
                }
                // A super admin gets modeAnchor, the anchor gets modeAdmin, and a room admin keeps
                // modeNone.
                int mode = AdminInfoDialog.modeNone;
                if (viewModel.isSuperAdmin()) {
                    mode = AdminInfoDialog.modeAnchor;
                } else if (viewModel.isAnchor()) {
                    mode = AdminInfoDialog.modeAdmin;
                }
                userDialog = new AdminInfoDialog(activity, userInfo, mode);
                userDialog.setOnActionListener(new ChatUserActionHandler(this));
                userDialog.show();
            }
        }
    }

    private void openUserInfoPage(ConfirmDialog5 dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // navigation() returns whatever is registered under this path; the cast throws
        // ClassCastException if it is not a UserInfoApi.
        UserInfoApi service = (UserInfoApi) ARouter.getInstance().build("/USER/info_http_api_provider").navigation();
        service.init(activity);
        service.setLifecycleOwner(lifecycleOwner);
        // The service is set up with this activity and lifecycle before logout, and the activity
        // is finished afterwards.
        service.logout();
        if (activity != null) {
            activity.finish();
        }
    }

    /**-------------------------------------------外部调用方法---------------------------------------------**/

    public void onMessageTapped(ChatMsgBody body) {
        // Taps are ignored when logged out, on messages without a sender, and on the user's own
        // messages.
        if (body == null || !viewModel.isLogin()) {
            return;
        }

        String userId = body.getUserId();
        if (TextUtils.isEmpty(userId) || userId.equals(viewModel.getUserId())) {
            return;
        }

        // While the role is unknown, a tap only fetches the current user's info, so the user must
        // tap again once it arrives.
        if (!viewModel.hasRole()) {
            viewModel.getCurrentChatUserInfo(roomParams.getRoomId());
            return;
        }
        if (!viewModel.isSuperAdmin() && !viewModel.isRoomAdmin() && !viewModel.isAnchor()) {
            return;
        }
        // The result arrives through targetUserData and onTargetUserChanged, where canMuteUser
        // applies the finer per-user checks.
        viewModel.getTargetUserInfo(userId, roomParams.getRoomId(), body.getNobleLevel(), body.getWealthImgUrl());
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Only the user dialog and the delete dialog are tracked; confirmation dialogs opened from
     * them are not closed here.
     */
    public void dismissDialogs() {
        if (userDialog != null && userDialog.isShowing()) {
            userDialog.dismiss();
        }
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
    }

    /**
     * When logged out, no request is made.
     */
    public void onRoleRefresh(boolean loggedIn) {
        if (loggedIn) {
            viewModel.getCurrentChatUserInfo(roomParams.getRoomId());
        }
    }

    public void refreshCurrentUser() {
        viewModel.getCurrentChatUserInfo(roomParams.getRoomId());
    }

    /**
     * The listener is told on every call, even when the value has not changed.
     */
    public void setMuteState(boolean muted) {
        this.muted = muted;
        if (this.listener != null) {
            this.listener.onMuteStateChanged(this.muted);
        }
    }

    /**
     * @param msg         selected msg.
     * @param allMessages all messages.
     */
    public void showDeleteMessageDialog(ChatMsgBody msg, List<ChatMsgBody> allMessages) {
        // A missing message, a null or empty list, or a logged-out user means nothing happens.
        if (msg == null || allMessages == null || allMessages.isEmpty() || !viewModel.isLogin()) {
            return;
        }

        String userId = msg.getUserId();
        String msgUid = msg.getMsgUid();
        // The send time is passed on as its decimal string.
        String time = "" + msg.getSendTime();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (!viewModel.hasRole()) {
            viewModel.getCurrentChatUserInfo(roomParams.getRoomId());
            return;
        }
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        // Only a super admin or the anchor gets this dialog; a room admin who passes the role
        // check sees nothing.
        if (viewModel.isSuperAdmin() || viewModel.isAnchor()) {
            deleteDialog = new MessageDeleteDialog(activity);
            deleteDialog.setOnOptionSelectedListener(new MessageDeleteDialog.DeleteOptionListener() {
                @Override
                public void onOptionSelected(int which) {
                    // Option 0 deletes only this message by its uid, and option 1 hands the whole
                    // list to deleteBatch for this user. Other values do nothing, and results
                    // return through deleteData.
                    if (which == 0) {
                        if (viewModel != null) {
                            viewModel.deleteItem(userId, roomParams.getChatId(), msgUid, time);
                        }
                    } else if (which == 1) {
                        if (viewModel != null) {
                            viewModel.deleteBatch(userId, roomParams.getChatId(), allMessages, time);
                        }
                    }
                }
            });
            deleteDialog.show();
        }
    }

    public void onAccountLocked() {
        showAccountLocked();
    }
}
