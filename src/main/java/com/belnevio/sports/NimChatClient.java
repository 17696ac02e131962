/*
 * Wraps the NIM SDK as a lazily created singleton account manager. init builds SDK options and
 * starts the client, and login, chat-room join and leave, and logout go through the SDK services.
 * Outcomes are reported to the caller's callbacks, which may be null; SDK failures pass on their
 * code and exceptions pass on -1. The latest room and account status observers are kept in fields
 * so that logout2 and refresh can unregister them.
 */
package com.belnevio.sports;

import android.content.Context;
import android.os.Environment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.zalmebex.sncomponent.loglib.Logan;

public class NimChatClient extends BaseAccountManager {
    private static final String TAG = "NimClient";

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private volatile static NimChatClient instance = null;

    /**
     * Kept so that refresh can later unregister the same account status observer; each
     * observeStatus call overwrites it.
     */
    private StatusObserver statusObserver;
    /**
     * Kept so that logout2 can unregister the room observer; each observeRoomStatus call replaces
     * it.
     */
    private RoomStatusObserver roomObserver;

    // user login info
    protected LoginInfo loginInfo = null;

    private NimChatClient() {

    }

    public static NimChatClient getInstance() {
        // The outer check skips the lock once the instance exists; the inner check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (NimChatClient.class) {
                if (instance == null) {
                    instance = new NimChatClient();
                }
            }
        }
        return instance;
    }

    private SDKOptions buildOptions() {
        Logan.d(TAG, "options");
        logDebug("NIMUtils-->options");
        SDKOptions options = new SDKOptions();
        // The app key is read through ResUtils under the given meta-data name.
        options.appKey = ResUtils.getMetaData("com.netease.nim.appKey");
        // SDK files are stored in a nim folder inside the app's directory on external storage.
        options.sdkStorageRootPath = Environment.getExternalStorageDirectory() + "/" + ResUtils.getAppDirName() + "/nim";
        options.useXLog = false;
        return options;
    }

    /**
     * 获取平台类型
     *
     * @return 平台类型
     */
    @Override
    public int getPlatformType() {
        return PLATFORM_NIM;
    }

    @Override
    public String getPlatformName() {
        return "网易IM";
    }

    @Override
    public AccountStore createStore() {
        return new NimAccountStore();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        Logan.d(TAG, "init");
        logDebug("NimClient-->init");
        try {
            // A thrown exception is only logged, and the init log lines that follow still run, so
            // they do not show that init succeeded.
            NIMClient.init(context, loginInfo, buildOptions());
        } catch (Exception e) {
            Logan.e(TAG, "NIM Client init Failed");
            logDebug("NimClient-->NIM Client init Failed");
        }
        Logan.d(TAG, "NIM Client init");
        logDebug("NimClient-->NIM Client init");
    }

    @Override
    public boolean isLoggedIn() {
        // Always returns false, because login state is not tracked in this class.
        return false;
    }


    @Override
    public void joinChatRoomWithMode(String roomId, int mode, JoinCallback callback) {
        Logan.d(TAG, "joinChatRoom chatRoomId:" + roomId);
        logDebug("NimClient-->joinChatRoom chatRoomId:" + roomId);
        Logan.w5("0x网易云信/join", "开始进入房间RoomId=" + StringUtils6.toLogText(roomId));
        EnterChatRoomData data = new EnterChatRoomData(roomId);

        // The outcome arrives asynchronously through the RequestCallback below; a null caller
        // callback means no result is passed back.
        NIMClient.getService(ChatRoomService.class)
                .enterChatRoomEx(data, 2)
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData param) {
                        Logan.w5("0x网易云信/join", "进入房间成功");
                        Logan.d(TAG, "joinChatRoom onSuccess");
                        log("NimClient-->joinChatRoom onSuccess");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        Logan.w5("0x网易云信/join", "进入房间失败code=" + code);
                        Logan.d(TAG, "joinChatRoom onFailed code：" + code);
                        logDebug("NimClient-->joinChatRoom onFailed code：" + code);
                        if (callback != null) {
                            callback.onFail(code);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        Logan.w5("0x网易云信/join", "进入房间异常msg=" + (e == null ? "null" : StringUtils6.toLogText(e.getMessage())));
                        Logan.d(TAG, "joinChatRoom onException");
                        logDebug("NimClient-->joinChatRoom onException" + e);
                        if (callback != null) {
                            // An exception carries no SDK code, so the caller receives -1 instead.
                            callback.onFail(-1);
                        }
                    }
                });
    }

    @Override
    public void joinChatRoom(String roomId, JoinCallback callback) {
        joinChatRoomWithMode(roomId, 0, callback);
    }

    @Override
    public void leaveChatRoom(String roomId, JoinCallback callback) {
        Logan.d(TAG, "leaveChatRoom chatRoomId:" + roomId);
        logDebug("NimClient-->leaveChatRoom chatRoomId:" + roomId);
        // exitChatRoom gives no result here, so onSuccess is reported at once without waiting on
        // the SDK.
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void login(String account, String token, ResultCallback5 callback) {
        Logan.w5("0x网易云信/login", "开始登录account=" + StringUtils6.toLogText(account) + "/token=" + StringUtils6.toLogText(token));
        Logan.d(TAG, "login account:" + account);
        logDebug("NimClient-->login account:" + account);
        // Stored before the request is sent, so a later init call reuses these credentials.
        loginInfo = new LoginInfo(account, token);
        RequestCallback<LoginInfo> listener = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                Logan.w5("0x网易云信/login", "登录成功");
                Logan.d(TAG, "login onSuccess loginInfo account:" + loginInfo.getAccount() + " appkey:" + loginInfo.getAppKey());
                logDebug("NimClient-->login onSuccess loginInfo account:" + loginInfo.getAccount() + " appkey:" + loginInfo.getAppKey());
                if (callback != null) {
                    callback.onSuccess(account, token);
                }
            }

            @Override
            public void onFailed(int code) {
                Logan.w5("0x网易云信/login", "登录失败code=" + code);
                Logan.d(TAG, "login onFailed code:" + code);
                logDebug("NimClient-->login onFailed code:" + code);
                // A failure with code 302 also clears the stored tokens through clearTokens before
                // the caller is told.
                if (code == 302) {
                    clearTokens();
                }
                if (callback != null) {
                    callback.onFail(code);
                }
            }

            @Override
            public void onException(Throwable e) {
                Logan.w5("0x网易云信/login", "登录异常msg=" + (e == null ? "null" : StringUtils6.toLogText(e.getMessage())));
                Logan.d(TAG, "login exception");
                logDebug("NimClient-->login exception");
                if (callback != null) {
                    // As when joining a room, an exception reaches the caller as -1.
                    callback.onFail(-1);
                }
            }
        };
        NIMClient.getService(AuthService.class)
                .login(loginInfo)
                .setCallback(listener);
    }

    @Override
    public void logout() {
        Logan.d(TAG, "logout");
        logDebug("NimClient-->logout");
        NIMClient.getService(AuthService.class).logout();
    }

    @Override
    public void observeRoomStatus(String roomId, IndexCallback listener) {
        // Registering a new observer replaces the one held here, and logout2 unregisters only the
        // one held in this field.
        roomObserver = new RoomStatusObserver(roomId, listener);
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeOnlineStatus(roomObserver, true);
    }

    @Override
    public void observeStatus(ValueCallback2 callback) {
        // Account status works the same way: refresh removes only the observer held in
        // statusObserver.
        statusObserver = new StatusObserver(callback);
        NIMClient.getService(AuthServiceObserver.class)
                .observeOnlineStatus(statusObserver, true);
    }

    @Override
    public void observeResult(String userId, String userToken, ResultCallback3 callback) {

    }

    @Override
    public void logout2() {
        // Does nothing if observeRoomStatus was never called.
        if (roomObserver != null) {
            NIMClient.getService(ChatRoomServiceObserver.class)
                    .observeOnlineStatus(roomObserver, false);
        }
    }

    @Override
    public void refresh() {
        // Does nothing if observeStatus was never called.
        if (statusObserver != null) {
            NIMClient.getService(AuthServiceObserver.class)
                    .observeOnlineStatus(statusObserver, false);
        }
    }

    /**
     * ================================ 事件监听==================================
     */

    static class RoomStatusObserver implements Observer<ChatRoomStatusChangeData> {

        /**
         * The room whose enter error code is looked up on each status event.
         */
        private String roomId;
        private IndexCallback listener;

        public RoomStatusObserver(String roomId, IndexCallback listener) {
            this.roomId = roomId;
            this.listener = listener;
        }

        @Override
        public void onEvent(ChatRoomStatusChangeData statusChangeData) {
            // The change data is not read; on every status change the room's enter error code is
            // fetched from the service and passed to onRemoved.
            int code = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId);
            Logan.d(TAG, "onEvent chatroom Online Statuse code:" + code);
            logDebug("NimClient-->onEvent chatroom Online Statuse code:" + code);
            if (listener != null) {
                listener.onRemoved(code);
            }
        }
    }

    static class StatusObserver implements Observer<StatusCode> {

        private ValueCallback2 listener;

        public StatusObserver(ValueCallback2 listener) {
            this.listener = listener;
        }

        @Override
        public void onEvent(StatusCode statusCode) {
            // A status is passed on, as its integer value, only when the SDK reports that it will
            // not log in again by itself.
            if (statusCode.wontAutoLogin()) {
                if (listener != null) {
                    listener.onValue(statusCode.getValue());
                }
                Logan.d(TAG, "observeUserOnlineStatus" + statusCode.getValue());
                logDebug("NimClient-->observeUserOnlineStatus" + statusCode.getValue());
            }
        }
    }


    static void log(String msg) {
        logDebug(msg);
    }

}
