/*
 * Joins, leaves and sends messages in one chat room by delegating to ChatRoomManager3. It also
 * listens on LiveEventBus for IM events. The constructor registers observers bound to the
 * lifecycle owner. A login-complete event or a rejoin event calls enterChatRoom. Incoming messages
 * are filtered by session id and allowed type before they reach the MessageListener. Results of
 * entering the room are moved onto the UI thread and reported to enterCallback only while the
 * fragment's activity is alive. joinCount tracks successful entries since the last enter attempt.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.baselib.data.live.callback.SendMsgCallback;
import com.yb.ballworld.main.liveroom.fragment.LiveChatFragment;

import java.util.Date;

public class ChatRoomManager2 {
    private LifecycleOwner lifecycleOwner;
    private LiveChatFragment chatFragment;
    private MessageListener messageListener;
    private ChatRoomCallback enterCallback;
    /**
     * Holds the server time of the last successful entry. The local clock value set just before it
     * is overwritten.
     */
    private long lastEnterTime;
    private String chatId;
    /**
     * Reset to 0 by every enterChatRoom call and raised on each success afterward. isJoined and
     * isFirstJoin read it.
     */
    private int joinCount;

    public ChatRoomManager2(LiveChatFragment fragment, LifecycleOwner lifecycleOwner, String chatId) {
        this.lifecycleOwner = lifecycleOwner;
        this.chatFragment = fragment;
        this.chatId = StringUtils6.nullToEmpty(chatId);
        // Observers are registered here, so events start arriving as soon as the manager is built
        // and the owner is active.
        this.observeImEvents();
    }

    private void observeImEvents() {
        LiveEventBus.get("KEY_IMLoginCompleteObserver", Integer.class).observe(this.lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer activeCount) {
                // Enters the room only when the posted count equals ChatRoomManager3.activeCount.
                // Events carrying any other count are ignored.
                if (activeCount.intValue() == ChatRoomManager3.activeCount) {
                   enterChatRoom();
                }

            }
        });
        LiveEventBus.get("KEY_IMReceiveChatMessageObserver", ChatMsgBody.class).observe(this.lifecycleOwner, new Observer<ChatMsgBody>() {
            @Override
            public void onChanged(ChatMsgBody message) {
                if (message == null) {
                    return;
                }
                // An empty chatId accepts messages from any session. Otherwise the session id must
                // match, ignoring case.
                boolean equalsChatId = TextUtils.isEmpty(chatId) || chatId.equalsIgnoreCase(message.getSessionId());
                if (!equalsChatId) {
                    return;
                }
                // A null allowed-type set lets every message type through.
                if (ChatMsgTypeConfig.getAllowedMsgTypes() != null && !ChatMsgTypeConfig.getAllowedMsgTypes().contains(message.getMsgType())) {
                    return;
                }
                if (messageListener != null) {
                    messageListener.onMessage(message);
                }
            }
        });

        LiveEventBus.get("KEY_IMRejoinChatRoomObserver", Boolean.class).observe(this.lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnter) {
                // Re-enters on every rejoin event, whatever the Boolean value is.
                enterChatRoom();

            }
        });
    }

    /**
     * Copies the message's display fields into a ChatBarrageBean and serializes it with Gson. A
     * null Gson result becomes an empty string.
     */
    private String buildMessageJson(ChatMsgBody msgBody) {
        ChatBarrageBean body = new ChatBarrageBean();
        body.content = msgBody.getContent();
        body.type = msgBody.getMsgType();
        String nickName = "";
        // A type-1 message with a nickname keeps its own nickname. Any other message takes the
        // logged-in user's nickname, or "" when no user is stored.
        if (msgBody.getMsgType() == 1 && !TextUtils.isEmpty(msgBody.getNickName())) {
            nickName = msgBody.getNickName();
        } else {
            UserInfo userInfo = UserSession.getUserInfo();
            if (userInfo != null) {
                nickName = StringUtils6.nullToEmpty(userInfo.getNickName());
            }
        }
        body.nickname = nickName;
        body.contentColor = msgBody.getContentColor();
        body.nobleLevel = msgBody.getNobleLevel();
        body.wealthLevel = msgBody.getWealthLevel();
        body.leftUrl = msgBody.getLeftUrl();
        body.centerUrl = msgBody.getCenterUrl();
        body.rightUrl = msgBody.getRightUrl();
        body.colorBarrageBotColor = msgBody.getColorBarrageBotColor();
        body.colorBarrageLogoUrl = msgBody.getColorBarrageLogoUrl();
        body.headUrl = msgBody.getHeadUrl();
        body.wealthImgUrl = msgBody.getWealthImgUrl();
        body.mountUrl = msgBody.getMountUrl();
        body.mountName = msgBody.getMountName();
        body.identity = msgBody.getIdentity();
        body.userId = msgBody.getUserId();
        body.nickname = nickName;
        body.sign = msgBody.getSign();
        body.pushTime = msgBody.getPushTime();
        body.isLink = msgBody.getIsLink();
        // Link user id and link nickname are carried in the generic extra fields.
        body.extraFieldE = msgBody.getLinkUserId();
        body.extraFieldF = msgBody.getLinkNickName();
        Gson gson = new Gson();
        return StringUtils6.nullToEmpty(gson.toJson(body));
    }

    public void enterChatRoom() {
        // The reset happens before the request, so isJoined reports false until the new entry
        // succeeds.
        joinCount = 0;
        Logan.w1("聊天室/enter", "开始进入聊天室/chatId=" + StringUtils6.nullToEmpty(chatId) + "defCount=" + 50);
        // Passes 50 to enterRoom, the same value logged as defCount.
        ChatRoomManager3.getInstance().enterRoom(StringUtils6.nullToEmpty(chatId), 50, new ChatRoomCallback() {
            @Override
            public void onSuccess() {
                // Join results are handled on the UI thread.
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        Logan.w1("聊天室/enter", "进入聊天室成功");
                        lastEnterTime = (new Date()).getTime();
                        lastEnterTime = ServerConfigApi.getServerTime();
                        ++joinCount;
                        // The callback is skipped when there is no fragment, no activity, no
                        // callback, or the activity is finishing or destroyed.
                        if (chatFragment != null && chatFragment.getActivity() != null && !chatFragment.getActivity().isDestroyed() && !chatFragment.getActivity().isFinishing() && enterCallback != null) {
                            enterCallback.onSuccess();
                        }

                    }
                });
            }

            @Override
            public void onFail(final int code) {
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        Logan.w1("聊天室/enter", "进入聊天室失败code=" + code);
                        // Codes -4 and 30001 post a null UserInfo on the relogin key before the
                        // failure is reported.
                        if (code == -4 || code == 30001) {
                            LiveEventBus.get("KEY_RONGYUN_RELOGIN", UserInfo.class).post(null);
                        }

                        if (chatFragment != null && chatFragment.getActivity() != null && !chatFragment.getActivity().isDestroyed() && !chatFragment.getActivity().isFinishing() && enterCallback != null) {
                            enterCallback.onFail(code);
                        }

                    }
                });
            }
        });
    }

    /**
     * Falls back to a main-looper Handler when the fragment has no activity, so the result still
     * runs on the main thread.
     */
    private void runOnUi(Runnable r) {
        Activity activity = chatFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(r);
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    public boolean isJoined() {
        return this.joinCount > 0;
    }

    public boolean isFirstJoin() {
        return this.joinCount == 1;
    }

    /**
     * Results of leaving are only logged; neither enterCallback nor joinCount changes.
     */
    public void leaveChatRoom() {
        Logan.w1("聊天室/leave", "开始离开聊天室chatId=" + StringUtils6.nullToEmpty(chatId));
        ChatRoomManager3.getInstance().leaveRoom(StringUtils6.nullToEmpty(chatId), new ChatRoomCallback() {
            @Override
            public void onSuccess() {
                Logan.w1("聊天室/leave", "离开聊天室成功");
            }

            @Override
            public void onFail(int code) {
                Logan.w1("聊天室/leave", "开始离开聊天室失败code=" + code);
            }
        });
    }

    /**
     * A null message is ignored and the callback is never invoked. Otherwise onSending runs before
     * the request, and both results are delivered on whatever thread ChatRoomManager3 uses, not
     * moved to the UI thread here.
     */
    public void sendMessage(final ChatMsgBody messageContent, SendMsgCallback callback) {
        if (messageContent != null) {
            String msgAsJson = buildMessageJson(messageContent);
            callback.onSending(messageContent);
            Logan.w1("聊天室/send", "开始发送消息chatId=" + StringUtils6.nullToEmpty(chatId));
            ChatRoomManager3.getInstance().sendMessage(StringUtils6.nullToEmpty(chatId), msgAsJson, new ResultCallback3() {
                @Override
                public void onSuccess(long messageId, String senderId, String messageUid, long timestamp) {
                    Logan.w1("聊天室/send", "发送消息成功");
                    // The server-assigned id, sender, uid and time are written into the same
                    // message object before onSuccess receives it.
                    messageContent.setId(messageId);
                    messageContent.setUserId(senderId);
                    messageContent.setFromAccount(senderId);
                    messageContent.setMsgUid(messageUid);
                    messageContent.setSendTime(timestamp);
                    callback.onSuccess(messageContent);
                }

                @Override
                public void onFail(int code) {
                    Logan.w1("聊天室/send", "发送消息失败code=" + code);
                    callback.onFailed(messageContent, code, "发送消息失败");
                }
            });
        }
    }

    public void setEnterCallback(ChatRoomCallback enterCallback) {
        this.enterCallback = enterCallback;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public interface MessageListener {
        void onMessage(ChatMsgBody message);
    }
}
