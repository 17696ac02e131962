package com.pelrorex.douqiu.xmsport.service;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.belnevio.sports.ChatMessageManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.common.service.BaseService;
import com.zalmebex.sncomponent.loglib.Logan;

/**
 * 即时通讯常驻服务：闪屏启动它，RefreshScheduler 每 30 秒看它是否还在运行，不在时再启动。
 * 聊天连接由 AppInitializer（ChatSessionManager、ChatRoomManager3）建立；连接状态经 OnlineStatusListener
 * 报到 logDebug。
 */
public class IMMessageService extends BaseService {

    private static final String TAG = "IMMessageService";

    private static volatile boolean running;

    public static boolean isRunning() {
        return running;
    }

    @Override
    public void setup() {
        running = true;
        // 融云聊天室消息（RyMessageReceive 转成 ChatMsgBody）发给订阅 KEY_IMReceiveChatMessageObserver 的聊天页
        ChatMessageManager.getInstance().addListener(message ->
                LiveEventBus.get("KEY_IMReceiveChatMessageObserver", ChatMsgBody.class).post(message));
    }

    /** 融云连接状态码（OnlineStatusListener 转来）。 */
    public void logDebug(int code) {
        Logan.d(TAG, "connection status code:" + code);
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
