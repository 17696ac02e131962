/*
 * Adapts the Rong IM SDK to the BaseAccountManager contract as a process-wide singleton. It
 * initializes the SDK, connects with a token, joins and leaves chat rooms, sends text messages
 * into a room, and relays connection and room status to app callbacks. init must run before
 * connect, enterRoom or sendMessage, because those calls go into the SDK that init sets up.
 * Connect results go both to the per-call callback and to the single listener stored by
 * setListener. Each successful room join records the server time in the inherited tokenCache,
 * keyed by room id.
 */
package com.yb.ballworld.common.im.ry;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.belnevio.sports.AppConstants3;
import com.belnevio.sports.BaseAccountManager;
import com.belnevio.sports.ICallback;
import com.belnevio.sports.ImStore;
import com.belnevio.sports.IndexCallback;
import com.belnevio.sports.ResultCallback3;
import com.belnevio.sports.ResultCallback5;
import com.belnevio.sports.RyImStore;
import com.belnevio.sports.ServerConfigApi;
import com.belnevio.sports.SignKeyStore;
import com.belnevio.sports.ValueCallback2;
import com.zalmebex.sncomponent.loglib.Logan;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.TextMessage;

/**
 * 融云 IM
 */
public class RyImClient extends BaseAccountManager {

    private static final String TAG = "RyImClient";

    /**
     * App-wide observer of connect results, told alongside each call's own callback; setListener
     * replaces it, so only the latest one is kept.
     */
    private ResultCallback5 listener;

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile RyImClient instance;

    private RyImClient() {

    }

    public static RyImClient getInstance() {
        if (instance == null) {
            synchronized (RyImClient.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two instances.
                if (instance == null) {
                    instance = new RyImClient();
                }
            }
        }
        return instance;
    }

    /**
     * 派发用户在线状态
     */
    private static void notifyOnlineStatus(@Nullable ValueCallback2 callback, RongIMClient.ConnectionStatusListener.ConnectionStatus code) {
        // A null callback still logs the change; the SDK enum is reduced to its int value, which
        // is what callers receive.
        if (callback != null) {
            callback.onValue(code.getValue());
        }
        Logan.d(TAG, "observeUserOnlineStatus onChanged code" + code.getValue());
    }

    private String getAppKey() {
        String appkey = SignKeyStore.getInstance().getAppId();
        Logan.d(TAG, "getAppkey appkey:" + appkey);
        return appkey;
    }

    /**
     * 获取进程名
     */
    @Nullable
    private String getCurrentProcessName(Context context) {
        // Matches this process's pid against the running processes; returns null when no entry
        // matches, which init treats as a process that needs no SDK setup.
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    @Override
    public String getPlatformName() {
        return "融云IM";
    }

    @Override
    public int getPlatformType() {
        return BaseAccountManager.PLATFORM_RY;
    }

    @Override
    public ImStore createStore() {
        return new RyImStore();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The SDK is initialized only in the app's main process (name equal to the package name)
        // or in the io.rong.push process; other processes skip it, while the message type
        // registration below runs in every process.
        if (context.getApplicationInfo().packageName.equals(getCurrentProcessName(context)) ||
                "io.rong.push".equals(getCurrentProcessName(context))) {
            RongIMClient.init(context, getAppKey());
        }
        // Registration failures are only printed, so init does not throw and the app keeps running
        // without those message types.
        try {
            RongIMClient.registerMessageType(FileMessage.class);
            // 自定义消息类型
            RongIMClient.registerMessageType(CustomizeMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isLoggedIn() {
        Logan.d(TAG, "getCurrentConnectionStatus:" + RongIMClient.getInstance().getCurrentConnectionStatus());
        // Only CONNECTED counts as logged in; connecting, disconnected or any other status returns
        // false.
        return RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    @Override
    public void logout() {
        RongIMClient.getInstance().logout();
    }

    @Override
    public void logout2() {
    }

    @Override
    public void refresh() {

    }

    @Override
    public void enterRoom(final String chatRoomId, int defMessageCount, @Nullable final ICallback callback) {
        Logan.d(TAG, "加入聊天室 chatRoomId:" + chatRoomId);
        // defMessageCount is passed unchanged to the SDK; the two-argument overload supplies -1.
        RongIMClient.getInstance().joinChatRoom(chatRoomId, defMessageCount, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Logan.d(TAG, "加入聊天室（" + chatRoomId + "）成功");
                // Stores the join time as server time rather than device time, under the room id.
                tokenCache.put(chatRoomId, ServerConfigApi.getServerTime());

                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                String errorMessage = errorCode != null ? errorCode.getMessage() : "";
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = AppConstants3.DEFAULT_ERROR_MSG;
                }
                Logan.d(TAG, "加入聊天室（" + chatRoomId + "）失败， errorCode:" + errorCode);

                if (callback != null) {
                    // A response timeout is reported as 1 instead of its SDK code, so callers can
                    // treat it as one case; every other error passes its raw value.
                    if (errorCode.getValue() == RongIMClient.ErrorCode.RC_MSG_RESP_TIMEOUT.getValue()) {
                        callback.onFail(1);
                    } else {
                        callback.onFail(errorCode.getValue());
                    }
                }
            }
        });
    }

    @Override
    public void enterRoom(String chatRoomId, @Nullable final ICallback callback) {
        enterRoom(chatRoomId, -1, callback);
    }

    @Override
    public void leaveRoom(String chatRoomId, @Nullable final ICallback callback) {
        Logan.d(TAG, "退出聊天室 chatRoomId:" + chatRoomId);
        // Uses the same error mapping as enterRoom: a timeout becomes 1, and other codes pass
        // through.
        RongIMClient.getInstance().quitChatRoom(chatRoomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Logan.d(TAG, "退出聊天室（+" + chatRoomId + "）成功");
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logan.d(TAG, "退出聊天室（+" + chatRoomId + "）成功");
                if (callback != null) {
                    if (errorCode.getValue() == RongIMClient.ErrorCode.RC_MSG_RESP_TIMEOUT.getValue()) {
                        callback.onFail(1);
                    } else {
                        callback.onFail(errorCode.getValue());
                    }
                }
            }
        });
    }


    @Override
    public void setConnectionListener(ValueCallback2 valueCallback2) {
        RongIMClient.getInstance().setReconnectKickEnable(true);
        // The SDK keeps one static connection listener, so each call replaces the previous
        // callback for the whole app.
        RongIMClient.setConnectionStatusListener(connectionStatus -> notifyOnlineStatus(valueCallback2, connectionStatus));
    }

    @Override
    public void connect(String userId, String token, ResultCallback5 loginCallback) {
        // A null or empty token returns at once without calling loginCallback or listener, so the
        // caller gets no result at all.
        if (token == null || token.isEmpty()) {
            Logan.d(TAG, "login Token == null");
            return;
        }
        Logan.d(TAG, "连接融云");
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                Logan.d(TAG, "本地数据库打开的状态:" + databaseOpenStatus + "\n");
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                try {
                    Logan.i("聊天室/connect", "失败/code=" + (errorCode == null ? "null" : errorCode.getValue()));
                    // Nothing is reported when loginCallback is null, not even to listener.
                    if (loginCallback != null) {
                        // An RC_CONNECTION_EXIST error is dropped without notifying either
                        // callback.
                        if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST) {
                            return;
                        }
                        // An incorrect token is reported to loginCallback as 4, while listener
                        // still gets the SDK's raw code; for example, a token error gives
                        // loginCallback.onFail(4) and listener.onFail(errorCode.getValue()).
                        if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                            loginCallback.onFail(4);
                            if (listener != null) {
                                listener.onFail(errorCode.getValue());
                            }
                        } else {
                            loginCallback.onFail(errorCode.getValue());
                            if (listener != null) {
                                listener.onFail(errorCode.getValue());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String userid) {
                Logan.i("聊天室/connect", "成功");
                if (loginCallback != null) {
                    // Both observers get the user id from the SDK and the same token that was
                    // passed in.
                    loginCallback.onSuccess(userid, token);
                }
                if (listener != null) {
                    listener.onSuccess(userid, token);
                }
            }
        });
    }

    @Override
    public void sendMessage(String chatRoomId, String content, @Nullable final ResultCallback3 callBack) {
        Logan.d(TAG, "发送消息 roomId:" + chatRoomId + "  messageContent:" + content);
        TextMessage messageContent = TextMessage.obtain(content);
        // Sent as a chat room message; the two null arguments leave the push content and push data
        // empty.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, chatRoomId, messageContent,
                null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message msg) {

                    }

                    @Override
                    public void onSuccess(Message msg) {
                        if (msg.getContent() instanceof TextMessage) {
                            Logan.d(TAG, "成功发送文本消息: " + ((TextMessage) msg.getContent()).getContent());
                        }
                        if (callBack != null) {
                            // Reports the message id, sender id, UId and sent time of the sent
                            // message.
                            callBack.onSuccess(msg.getMessageId(), msg.getSenderUserId(), msg.getUId(), msg.getSentTime());
                        }
                    }

                    @Override
                    public void onError(Message msg, RongIMClient.ErrorCode errorCode) {
                        Logan.d(TAG, "发送消息失败，roomId:" + chatRoomId + " 错误码: " + errorCode.getValue());
                        if (callBack != null) {
                            callBack.onFail(errorCode.getValue());
                        }
                    }
                });
    }

    @Override
    public void setChatRoomStatusListener(String roomId, IndexCallback IndexCallback) {
        // The SDK holds one static room action listener, so this replaces any earlier one and
        // fires for events of every room.
        RongIMClient.setChatRoomActionListener(new RongIMClient.ChatRoomActionListener() {

            @Override
            public void onJoining(String roomId) {
                Logan.d(TAG, "onEvent chatroom onJoining id:" + roomId);
                if (IndexCallback != null) {
                    // Room states map to indices: joining 0, joined 1, quit 2; errors go to
                    // onRemoved with the SDK error code instead.
                    IndexCallback.onSelected(0);
                }
            }

            @Override
            public void onJoined(String roomId) {
                Logan.d(TAG, "onEvent chatroom onJoined id:" + roomId);
                if (IndexCallback != null) {
                    IndexCallback.onSelected(1);
                }
            }

            @Override
            public void onQuited(String roomId) {
                Logan.d(TAG, "onEvent chatroom onQuited id:" + roomId);
                if (IndexCallback != null) {
                    IndexCallback.onSelected(2);
                }
            }

            @Override
            public void onError(String roomId, RongIMClient.ErrorCode errorCode) {
                Logan.d(TAG, "onEvent chatroom onError id:" + roomId);
                if (IndexCallback != null) {
                    IndexCallback.onRemoved(errorCode.getValue());
                }
            }
        });
    }

    @Override
    public void setListener(ResultCallback5 listener) {
        // Replaces any earlier listener; passing null stops the extra connect notifications.
        this.listener = listener;
    }
}
