/*
 * Holds the current user's standing in one chat room and sends moderation requests about other
 * users. getCurrentChatUserInfo stores the caller's ChatUserInfo in currentUser, and the role
 * checks read it. isAnchor compares ids with anchorUserId instead, so setAnchorUserId has to be
 * called before it. Room operations go through operate, which posts a success or error result to
 * actionData. For device and IP bans, operate also tells a caller-supplied callback the outcome.
 * Recalls go through recall and publish the recalled ids on deleteData.
 */
package com.yb.ballworld.main.liveroom.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.ChatUserManager;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.WheelItem;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.baselib.data.live.ChatUserInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室管理：当前用户在房间里的身份（超管、房管、主播）与禁言状态，
 * 以及对其他用户的禁言、踢出、禁设备/IP、设房管和撤回消息。
 */
public class LiveChatMuteVM extends BaseViewModel {
    /** 房间用户操作类型（/anonymous/v1/room/online/user/operator 的 operatorType） */
    public static final String OP_UNMUTE = "0";
    public static final String OP_MUTE = "1";
    public static final String OP_KICK_OUT = "2";
    public static final String OP_BAN_DEVICE = "3";
    public static final String OP_UNBAN_DEVICE = "4";
    public static final String OP_BAN_IP = "5";
    public static final String OP_UNBAN_IP = "6";
    public static final String OP_SET_ROOM_ADMIN = "7";
    public static final String OP_UNSET_ROOM_ADMIN = "8";

    /**
     * One API instance per view model; every request here is made through it with an OwnedCallback
     * bound to this view model.
     */
    private final LiveRoomApi api = new LiveRoomApi();
    /** 当前用户在本房间的信息，取到之前为 null（没有身份） */
    private ChatUserInfo currentUser;
    /**
     * Read by isAnchor(String). While it is null, equals never matches, so isAnchor is false for
     * every id.
     */
    private String anchorUserId;

    /**
     * Receives the current user's info only when getCurrentChatUserInfo succeeds with non-null
     * data; nothing is posted on failure.
     */
    public MutableLiveData<ChatUserInfo> muteUserDate = new MutableLiveData<>();
    /**
     * Carries the outcome of every room operation and block request, built by postAction.
     */
    public MutableLiveData<LiveDataResult<String>> actionData = new MutableLiveData<>();
    /**
     * Carries the exact message ids a recall covered, so an observer can drop just those items.
     */
    public MutableLiveData<LiveDataResult<List<String>>> deleteData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<ChatUserInfo>> targetUserData = new MutableLiveData<>();

    public LiveChatMuteVM(@NonNull Application application) {
        super(application);
    }

    public void setAnchorUserId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public boolean isLogin() {
        return UserSession.isLogin();
    }

    public String getUserId() {
        return NetworkApi.getUidStr();
    }

    /**
     * True once any successful fetch has stored a ChatUserInfo, whichever role flags it holds.
     */
    public boolean hasRole() {
        return currentUser != null;
    }

    public boolean isSuperAdmin() {
        return currentUser != null && currentUser.isSuperAdmin();
    }

    public boolean isRoomAdmin() {
        return currentUser != null && currentUser.isRoomAdmin();
    }

    /**
     * Needs both a login and a logged-in id equal to anchorUserId.
     */
    public boolean isAnchor() {
        return isLogin() && isAnchor(getUserId());
    }

    public boolean isAnchor(String userId) {
        return !TextUtils.isEmpty(userId) && userId.equals(anchorUserId);
    }

    /** 取当前用户在房间里的身份与禁言状态 */
    public void getCurrentChatUserInfo(String roomId) {
        // Without a login there is no user id to query, so currentUser keeps its previous value.
        if (!isLogin()) {
            return;
        }
        api.getChatUserInfo(getUserId(), roomId, new OwnedCallback<ChatUserInfo>(this) {
            @Override
            public void onSuccess(ChatUserInfo data) {
                // A null payload is ignored and failures are silent, so currentUser and
                // muteUserDate keep their earlier values.
                if (data != null) {
                    currentUser = data;
                    muteUserDate.setValue(data);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    /** 取被点中的用户信息，用来弹出管理框（等级与财富图标以服务端返回为准） */
    public void getTargetUserInfo(String userId, String roomId, String nobleLevel, String wealthImgUrl) {
        // Uses the same lookup as the current-user fetch, but success and failure both land on
        // targetUserData; a failure carries the server code and message.
        api.getChatUserInfo(userId, roomId, new OwnedCallback<ChatUserInfo>(this) {
            @Override
            public void onSuccess(ChatUserInfo data) {
                targetUserData.setValue(new LiveDataResult<>(data));
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<ChatUserInfo> result = new LiveDataResult<>();
                result.setError(code, msg);
                targetUserData.setValue(result);
            }
        });
    }

    /** 禁言时长（分钟），最后一项为永久 */
    public List<WheelItem> getWhells() {
        // Values are minutes: one day is 24 * 60 = 1440 and seven days is 7 * 24 * 60 = 10080. The
        // permanent entry uses Integer.MAX_VALUE. A new list is built on each call.
        List<WheelItem> list = new ArrayList<>();
        list.add(new MuteTime("10分钟", 10));
        list.add(new MuteTime("30分钟", 30));
        list.add(new MuteTime("1小时", 60));
        list.add(new MuteTime("1天", 24 * 60));
        list.add(new MuteTime("7天", 7 * 24 * 60));
        list.add(new MuteTime("永久", Integer.MAX_VALUE));
        return list;
    }

    public void sendMuteUser(String chatId, String roomId, String userId, String time) {
        // time is forwarded unchanged as the mute duration; every other operation passes null
        // here.
        operate(chatId, roomId, OP_MUTE, userId, time, null);
    }

    public void sendUnmuteUser(String chatId, String roomId, String userId) {
        operate(chatId, roomId, OP_UNMUTE, userId, null, null);
    }

    public void sendKickOutRoom(String chatId, String roomId, String nickname, String userId) {
        operate(chatId, roomId, OP_KICK_OUT, userId, null, null);
    }

    public void sendBanDevice(String chatId, String roomId, String userId, ChatUserManager.ResultCallback callback) {
        // Only the device and IP operations take a callback; it learns true or false in addition
        // to what actionData receives.
        operate(chatId, roomId, OP_BAN_DEVICE, userId, null, callback);
    }

    public void sendUnBanDevice(String chatId, String roomId, String userId, ChatUserManager.ResultCallback callback) {
        operate(chatId, roomId, OP_UNBAN_DEVICE, userId, null, callback);
    }

    public void sendBanIP(String chatId, String roomId, String userId, ChatUserManager.ResultCallback callback) {
        operate(chatId, roomId, OP_BAN_IP, userId, null, callback);
    }

    public void sendUnBanIP(String chatId, String roomId, String userId, ChatUserManager.ResultCallback callback) {
        operate(chatId, roomId, OP_UNBAN_IP, userId, null, callback);
    }

    public void setRoomAdmin(String chatId, String roomId, String userId) {
        operate(chatId, roomId, OP_SET_ROOM_ADMIN, userId, null, null);
    }

    public void unSetRoomAdmin(String chatId, String roomId, String userId) {
        operate(chatId, roomId, OP_UNSET_ROOM_ADMIN, userId, null, null);
    }

    /** 永久禁言（拉黑） */
    public void sendBlockUser(String userId) {
        // Uses the block endpoint instead of operate but reports through postAction the same way,
        // so actionData observers see one result shape for both paths.
        api.addBlock(getUserId(), userId, new OwnedCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                postAction(true, TextUtils.isEmpty(data) ? "操作成功" : data, 0);
            }

            @Override
            public void onFailed(int code, String msg) {
                postAction(false, msg, code);
            }
        });
    }

    private void operate(String chatId, String roomId, String type, String userId, String time,
                         ChatUserManager.ResultCallback callback) {
        // The logged-in user's id goes out as the operator and userId as the target.
        api.operateRoomUser(chatId, roomId, type, getUserId(), userId, time, new OwnedCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                // An empty server reply is replaced by a default success text before it reaches
                // actionData; the callback runs afterwards.
                postAction(true, TextUtils.isEmpty(data) ? "操作成功" : data, 0);
                if (callback != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                postAction(false, msg, code);
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    /**
     * On success the text becomes the result's data. On failure the code and text become the
     * error, with a default message when the text is empty.
     */
    private void postAction(boolean ok, String text, int code) {
        LiveDataResult<String> result = new LiveDataResult<>();
        if (ok) {
            result.setSuccessed(true);
            result.setData(text);
        } else {
            result.setError(code, TextUtils.isEmpty(text) ? "操作失败" : text);
        }
        actionData.setValue(result);
    }

    /** 撤回该用户的一条消息 */
    public void deleteItem(String userId, String chatId, String msgUid, String sendTime) {
        // A single id goes out as recall type 1; deleteData still receives a one-element list.
        List<String> ids = new ArrayList<>();
        ids.add(msgUid);
        recall(userId, chatId, msgUid, 1, sendTime, ids);
    }

    /** 撤回该用户在列表里的全部消息 */
    public void deleteBatch(String userId, String chatId, List<ChatMsgBody> messages, String sendTime) {
        List<String> ids = new ArrayList<>();
        // Keeps only messages sent by userId that have a non-empty msgUid. userId must be
        // non-null, since equals is called on it.
        for (ChatMsgBody body : messages) {
            if (body != null && userId.equals(body.getUserId()) && !TextUtils.isEmpty(body.getMsgUid())) {
                ids.add(body.getMsgUid());
            }
        }
        // With nothing to recall, no request is made and deleteData receives nothing.
        if (ids.isEmpty()) {
            return;
        }
        // Ids are joined with commas, so [a, b] becomes "a,b", and sent as recall type 2.
        recall(userId, chatId, TextUtils.join(",", ids), 2, sendTime, ids);
    }

    private void recall(String userId, String chatId, String msgIds, int type, String sendTime, List<String> ids) {
        api.recallChatMessage(getUserId(), userId, chatId, msgIds, type, sendTime, new OwnedCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                // Publishes the ids list built by the caller, not the server reply.
                deleteData.setValue(new LiveDataResult<>(ids));
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<String>> result = new LiveDataResult<>();
                result.setError(code, msg);
                deleteData.setValue(result);
            }
        });
    }

    /** 禁言时长的一项 */
    static class MuteTime implements WheelItem {
        private final String text;
        private final int minutes;

        MuteTime(String text, int minutes) {
            this.text = text;
            this.minutes = minutes;
        }

        @Override
        public String getWheelText() {
            return text;
        }

        @Override
        public int getValue() {
            // Minutes, as set in getWhells.
            return minutes;
        }

        @Override
        public String toString() {
            // Returns the same label as getWheelText.
            return text;
        }
    }
}
