/*
 * Base for the IM platform clients. Each constructed instance joins a static registry, so
 * lastEnterTime can ask every client of one platform. Login, room entry and exit, sending and
 * status listening each come as pairs of methods under different names, and their defaults call
 * each other: a subclass overrides one name of each pair and both names reach it. Room callbacks
 * are converted between ICallback and JoinCallback on the way through asJoin. tokenCache feeds
 * getLastEnterTime, and clearTokens empties it together with the stored account.
 */
package com.belnevio.sports;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * IM 平台的共同基类（融云 RyImClient、网易云信 NimChatClient）：登录、进出聊天室、发消息、状态监听。
 * 两个平台的实现给同一件事起了不同的名字（enterRoom / joinChatRoom、connect / login……），这里两组名字
 * 都有：默认实现把一组转给另一组，子类实现其中一组即可，调用方用哪组都能到达平台的实现。
 */
public abstract class BaseAccountManager {
    private static final String TAG = "BaseAccountManager";

    /** 网易云信 */
    public static final int TYPE_NIM = 1;
    /** 融云 */
    public static final int TYPE_RY = 2;
    /**
     * These are aliases of TYPE_NIM and TYPE_RY, so the values compare equal whichever name a
     * caller uses.
     */
    public static final int IM_TYPE_NIM = TYPE_NIM;
    public static final int IM_TYPE_RY = TYPE_RY;
    public static final int PLATFORM_NIM = TYPE_NIM;
    public static final int PLATFORM_RY = TYPE_RY;
    /** 收直播间聊天消息的平台 */
    public static final int PLATFORM_TYPE = TYPE_RY;
    /** 配置里的平台编号 1、2、3 */
    public static final int PLATFORM_TYPE_1 = 1;
    public static final int PLATFORM_TYPE_2 = 2;
    public static final int PLATFORM_TYPE_3 = 3;

    /** 已创建的各平台客户端（单例，每个平台一个） */
    private static final List<BaseAccountManager> CLIENTS = new CopyOnWriteArrayList<>();

    /** 聊天室 id → 进入时的服务器时间 */
    protected final Map<String, Long> tokenCache = new ConcurrentHashMap<>();
    protected Context context;

    protected BaseAccountManager() {
        // Registers every instance, subclasses included. Nothing in this class removes it, so a
        // client stays listed for the life of the process.
        CLIENTS.add(this);
    }

    /** 某个平台最近一次进入聊天室的时间，没有时为 0 */
    public static long lastEnterTime(int platformType) {
        // Takes the maximum over all clients of the platform. For example, two clients whose
        // latest entries were 1000 and 3000 give 3000, and a platform with no client or no entries
        // gives 0.
        long last = 0;
        for (BaseAccountManager client : CLIENTS) {
            if (client.getPlatformType() == platformType) {
                last = Math.max(last, client.getLastEnterTime());
            }
        }
        return last;
    }

    public void init(Context context) {
        // Keeps the application context, so an Activity passed in is not held by this long-lived
        // client.
        this.context = context.getApplicationContext();
    }

    public abstract int getPlatformType();

    public abstract String getPlatformName();

    public abstract AccountStore createStore();

    public abstract boolean isLoggedIn();

    public abstract void logout();

    /** 去掉聊天室状态监听 */
    public abstract void logout2();

    /** 去掉登录状态监听 */
    public abstract void refresh();

    // ---- 登录 ----

    public void connect(String userId, String token, ResultCallback5 callback) {
        // connect and login forward to each other by default. A subclass must override at least
        // one of them; that override is what ends the forwarding.
        login(userId, token, callback);
    }

    public void login(String account, String token, ResultCallback5 callback) {
        connect(account, token, callback);
    }

    /** 登录结果的常驻监听 */
    public void setListener(ResultCallback5 listener) {
    }

    // ---- 聊天室 ----

    public void enterRoom(String roomId, int messageCount, ICallback callback) {
        // messageCount is passed on as the mode argument. asJoin adapts the callback, so a
        // subclass that implements only the JoinCallback forms still reports to an ICallback
        // caller.
        joinChatRoomWithMode(roomId, messageCount, asJoin(callback));
    }

    public void joinChatRoomWithMode(String roomId, int mode, JoinCallback callback) {
        // The JoinCallback is passed on as an ICallback, so a subclass that overrides only
        // enterRoom receives it unchanged. The other JoinCallback forwards below work the same
        // way.
        enterRoom(roomId, mode, (ICallback) callback);
    }

    public void enterRoom(String roomId, ICallback callback) {
        joinChatRoom(roomId, asJoin(callback));
    }

    public void joinChatRoom(String roomId, JoinCallback callback) {
        enterRoom(roomId, (ICallback) callback);
    }

    public void leaveRoom(String roomId, ICallback callback) {
        leaveChatRoom(roomId, asJoin(callback));
    }

    public void leaveChatRoom(String roomId, JoinCallback callback) {
        leaveRoom(roomId, (ICallback) callback);
    }

    // ---- 消息 ----

    public void sendMessage(String roomId, String content, ResultCallback3 callback) {
        // This uses the same two-way default as connect and login: a subclass must override
        // sendMessage or observeResult.
        observeResult(roomId, content, callback);
    }

    public void observeResult(String roomId, String content, ResultCallback3 callback) {
        sendMessage(roomId, content, callback);
    }

    /**
     * 进入聊天室（count 为进入时取的历史消息数，-1 为平台默认）：即 enterRoom。
     */
    public void sendTextMessage(String roomId, int count, ImCallback callback) {
        // count travels as messageCount, so -1 reaches the platform's enterRoom untouched.
        enterRoom(roomId, count, callback);
    }

    /** 退出聊天室：即 leaveRoom */
    public void sendCommandMessage(String roomId, ImCallback callback) {
        leaveRoom(roomId, callback);
    }

    // ---- 状态 ----

    public void setChatRoomStatusListener(String roomId, IndexCallback callback) {
        // The same pairing rule holds for both listener pairs: a subclass must override one method
        // of each.
        observeRoomStatus(roomId, callback);
    }

    public void observeRoomStatus(String roomId, IndexCallback callback) {
        setChatRoomStatusListener(roomId, callback);
    }

    public void setConnectionListener(ValueCallback2 callback) {
        observeStatus(callback);
    }

    public void observeStatus(ValueCallback2 callback) {
        setConnectionListener(callback);
    }

    // ---- 其他 ----

    /** 最近一次进入聊天室的时间，没有时为 0 */
    public long getLastEnterTime() {
        // Takes the largest enter time over all rooms; an empty cache leaves the result at 0.
        long last = 0;
        for (Long t : tokenCache.values()) {
            last = Math.max(last, t);
        }
        return last;
    }

    /** 清掉保存的 IM 账号与进入记录（令牌失效时） */
    public void clearTokens() {
        // Entries are cleared before the store is touched, so getLastEnterTime returns 0 right
        // after, whatever createStore returns.
        tokenCache.clear();
        AccountStore store = createStore();
        // Only an ImAccountPrefs store is overwritten; any other store from createStore is left as
        // it is.
        if (store instanceof ImAccountPrefs) {
            ((ImAccountPrefs) store).save("", "");
        }
    }

    protected static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    private static JoinCallback asJoin(ICallback callback) {
        // null passes through. A callback that already is a JoinCallback comes back as the same
        // object, so the enterRoom and joinChatRoom round trip never wraps it twice.
        if (callback == null || callback instanceof JoinCallback) {
            return (JoinCallback) callback;
        }
        // This adapter forwards success and the failure code to the wrapped ICallback.
        return new JoinCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFail(int code) {
                callback.onFail(code);
            }
        };
    }
}
