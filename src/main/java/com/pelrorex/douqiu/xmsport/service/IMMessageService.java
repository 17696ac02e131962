/*
 * Service whose setup wires a chat-message forwarder, the client's connection listener and three
 * bus observers, then logs in once; each observer simply calls login again and ignores its
 * payload. A static flag tells other code whether the service is alive between setup and
 * onDestroy. An attempt counter lets only the newest login's token reach connect.
 */
package com.pelrorex.douqiu.xmsport.service;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belnevio.sports.BaseAccountManager;
import com.belnevio.sports.ChatMessageManager;
import com.belnevio.sports.ChatRoomManager3;
import com.belnevio.sports.GuestIdProvider;
import com.belnevio.sports.ImApi;
import com.belnevio.sports.OnlineStatusListener;
import com.belnevio.sports.Reserved;
import com.belnevio.sports.ResultCallback5;
import com.belnevio.sports.UserSession;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.common.callback.UiCallback;
import com.yb.ballworld.common.service.BaseService;
import com.zalmebex.sncomponent.loglib.Logan;

/**
 * 即时通讯常驻服务：闪屏启动它，RefreshScheduler 每 30 秒看它是否还在运行，不在时再启动。
 * 启动时登录融云（AppInitializer 只选定客户端 ChatRoomManager3 并初始化）：发 KEY_IMLoginStartObserver，
 * 用 ImApi.fetchRongCloudToken 取令牌（登录用户用其 uid，isLogin=1；游客用设备标识，isLogin=0），
 * RyImClient.connect 连接，成功后发 KEY_IMLoginCompleteObserver（值为 ChatRoomManager3.activeCount），
 * 聊天页收到后进入聊天室。登录成功、退出登录与 KEY_RONGYUN_RELOGIN（进聊天室时令牌失效）时断开并重新登录。
 * 连接状态经 OnlineStatusListener 报到 logDebug；收到的聊天室消息发给订阅 KEY_IMReceiveChatMessageObserver 的聊天页。
 */
public class IMMessageService extends BaseService {

    private static final String TAG = "IMMessageService";

    /**
     * Static so it can be polled without a service instance; volatile so a read on another thread
     * sees the latest write.
     */
    private static volatile boolean running;

    private final ImApi imApi = new ImApi();
    /** 第几次登录；较早一次的令牌晚到时不再连接 */
    private int attempt;

    /**
     * Held in fields so that onDestroy passes the same instances to removeObserver; a fresh lambda
     * there would not match and the observer would stay registered.
     */
    private final Observer<UserInfo> userLoginObserver = user -> login();
    private final Observer<Reserved> logoutObserver = reserved -> login();
    private final Observer<UserInfo> reloginObserver = user -> login();

    public static boolean isRunning() {
        return running;
    }

    @Override
    public void setup() {
        running = true;
        // 融云聊天室消息（RyMessageReceive 转成 ChatMsgBody）发给订阅 KEY_IMReceiveChatMessageObserver 的聊天页
        ChatMessageManager.getInstance().addListener(message ->
                LiveEventBus.get("KEY_IMReceiveChatMessageObserver", ChatMsgBody.class).post(message));
        // The client may be null; then no connection listener is set, and login also returns
        // early.
        BaseAccountManager client = ChatRoomManager3.getInstance().getImClient();
        if (client != null) {
            client.setConnectionListener(new OnlineStatusListener(client, this));
        }
        // observeForever has no lifecycle owner, so these stay active until onDestroy removes
        // them.
        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observeForever(userLoginObserver);
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).observeForever(logoutObserver);
        LiveEventBus.get("KEY_RONGYUN_RELOGIN", UserInfo.class).observeForever(reloginObserver);
        login();
    }

    /** 以当前用户（未登录为游客）重新登录融云 */
    private void login() {
        BaseAccountManager client = ChatRoomManager3.getInstance().getImClient();
        if (client == null) {
            return;
        }
        // Logging out first drops any earlier session before connecting as the current user or
        // guest.
        client.logout();
        // Each call increments attempt and captures the new value; e.g. two quick logins capture 1
        // and 2, and when the token for 1 arrives after 2 has started, its check fails and it
        // never connects.
        int current = ++attempt;
        UserInfo user = UserSession.getUserInfo();
        // Guest mode applies when there is no user or the uid is null; the guest id is then sent
        // with isLogin 0.
        boolean isLogin = user != null && user.getUid() != null;
        String userId = isLogin ? String.valueOf(user.getUid()) : GuestIdProvider.getGuestId();
        // The start event is posted before the token request and carries activeCount as it is at
        // that moment.
        LiveEventBus.get("KEY_IMLoginStartObserver", Integer.class).post(ChatRoomManager3.activeCount);
        imApi.fetchRongCloudToken(userId, isLogin ? 1 : 0, new UiCallback<String>() {
            @Override
            public void onUISuccess(String token) {
                if (current != attempt) {
                    return;
                }
                client.connect(userId, token, new ResultCallback5() {
                    @Override
                    public void onSuccess(String imUserId, String userToken) {
                        // activeCount is read again at success time, so it can differ from the
                        // value in the start event.
                        LiveEventBus.get("KEY_IMLoginCompleteObserver", Integer.class).post(ChatRoomManager3.activeCount);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // Connect failures are only logged; a new attempt starts only from setup
                        // or from one of the three bus events.
                        Logan.d(TAG, "connect failed code:" + errorCode);
                    }
                });
            }

            @Override
            public void onUIFailed(int code, String msg) {
                // Token failures are only logged, with the same rule: nothing here retries.
                Logan.d(TAG, "token failed code:" + code + " " + msg);
            }
        });
    }

    /** 融云连接状态码（OnlineStatusListener 转来）。 */
    public void logDebug(int code) {
        Logan.d(TAG, "connection status code:" + code);
    }

    @Override
    public void onDestroy() {
        // Cleared first, so isRunning already reports false while the observers are being removed.
        running = false;
        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).removeObserver(userLoginObserver);
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).removeObserver(logoutObserver);
        LiveEventBus.get("KEY_RONGYUN_RELOGIN", UserInfo.class).removeObserver(reloginObserver);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound; returning null refuses every bind.
        return null;
    }
}
