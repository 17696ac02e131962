/*
 * Keeps one process-wide chat session over two messaging backends chosen by the type given to
 * init. init records the type and starting room id, picks the RY or NIM client, may take the room
 * id from the client's AccountStore, then starts that backend's reception and registers
 * RoomStatusObserver. Account getters read the client's store and return "0" while no client is
 * set. Listener setters, flush and clearMessages branch on the stored type and hand work to
 * RyMessageReceive or ChatRoomMessageDispatcher, so they do nothing before init. notifyStatus and
 * notifyLevel fan values out to in-memory listener lists.
 */
package com.belnevio.sports;

import android.content.Context;

import com.yb.ballworld.common.im.ry.RyImClient;
import com.yb.ballworld.common.im.ry.RyMessageReceive;

import java.util.ArrayList;
import java.util.List;

public class ChatSessionManager {
    /**
     * Stays "0" until init replaces it with the network argument or the store's room id.
     */
    private String roomId = "0";
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile ChatSessionManager instance;
    private int type;

    private BaseAccountManager client;

    private boolean flag = false;
    private int level;//等级

    /**
     * Starts true and gates getSession, the store-based room swap in init and the default listener
     * registration.
     */
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 调试日志是否打开（应用的调试开关）
     */
    public boolean isDebugEnabled() {
        return DebugLogger.enabled;
    }

    /*
     * 单例方法
     * */
    public static ChatSessionManager getInstance() {
        if (instance == null) {
            synchronized (ChatSessionManager.class) {
                if (instance == null) {
                    instance = new ChatSessionManager();
                }
            }
        }
        return instance;
    }

    private ChatSessionManager() {
    }

    public String getUserId() {
        // createStore is called on every access rather than cached here.
        return client != null ? client.createStore().getUserId() : "0";
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAccount() {
        return client != null ? client.createStore().getAccount() : "0";
    }

    public String getToken() {
        return client != null ? client.createStore().getToken() : "0";
    }

    /**
     * Maps a code to one store getter. Codes 1, 2, 3, 5 and 101 to 104 are handled; any other
     * code, a null client or a null store gives "0", so state 4 returns "0".
     */
    public String getValueByCode(int state) {
        String value = "0";
        if (client == null) return value;
        AccountStore store = client.createStore();
        if (store == null) return value;
        if (state == 1) return store.getValueForCode1();
        else if (state == 2) return store.getValueForCode2();
        else if (state == 5) return store.getValueForCode5();
        else if (state == 3) return store.getValueForCode3();
        else if (state == 104) return store.getValueForCode104();
        else if (state == 102) return store.getValueForCode102();
        else if (state == 101) return store.getValueForCode101();
        else if (state == 103) return store.getValueForCode103();
        return "0";
    }

    public String getSession() {
        return client != null && isEnabled() ? client.createStore().getSession() : "0";
    }

    public String getAvatar() {
        return client != null ? client.createStore().getAvatar() : "0";
    }

    public BaseAccountManager getClient() {
        return client;
    }

    public int getType() {
        return type;
    }

    //初始化
    public void init(int clientType, String network, Context context) {
        this.type = clientType;
        roomId = network;
        // Each client is a singleton and is initialised with the given context before its store is
        // read.
        if (clientType == BaseAccountManager.TYPE_RY) {
            client = RyImClient.getInstance();
            client.init(context);
        } else if (clientType == BaseAccountManager.TYPE_NIM) {
            client = NimChatClient.getInstance();
            client.init(context);
        }
        if (isEnabled()) {
            AccountStore store = client.createStore();
            // The store's room id wins unless it is "0": network "12" with store room "34" gives
            // roomId "34", while store room "0" keeps "12".
            if (store != null && !store.getRoomId().equals("0")) {//更换 新的聊天室Id
                roomId = store.getRoomId();
            }
        }
        // Reception starts only after roomId is settled, so the backend uses the swapped room id.
        if (type == BaseAccountManager.TYPE_RY) {
            RyMessageReceive.getInstance().init(roomId, context);
        } else if (type == BaseAccountManager.TYPE_NIM) {
            if (client != null) {
                // The dispatcher is reset to the room before entering it; the enter callback
                // ignores both success and the failure code.
                ChatRoomMessageDispatcher.getInstance().reset(roomId);
                client.enterRoom(roomId + "", new ImCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFail(int code) {

                    }
                });
            }
        }
        // Runs on every enabled init, but RoomStatusObserver is added to each listener list only
        // once.
        if (isEnabled()) registerDefaults();
    }

    private void registerDefaults() {
        if (!statusListeners.contains(RoomStatusObserver.getInstance()))
            addStatusListener(RoomStatusObserver.getInstance());
        if (!levelListeners.contains(RoomStatusObserver.getInstance()))
            addLevelListener(RoomStatusObserver.getInstance());
    }


    public void flush() {
        // Only the NIM and RY types do anything here; any other type leaves reception untouched.
        if (getInstance().getType() == BaseAccountManager.TYPE_NIM) {
            ChatRoomMessageDispatcher.getInstance().stopObserving();
        } else if (getInstance().getType() == BaseAccountManager.TYPE_RY) {
            RyMessageReceive.getInstance().unregisterMessageListener();
        }
    }


    public void sendText(String content, ImCallback callback) {
        // The text is sent with -1 as the second argument; with no client the call is dropped and
        // the callback never runs.
        if (client != null)
            client.sendTextMessage(content, -1, callback);
    }

    /**
     * 进入房间：交给当前平台的 enterRoom。init 设好 client 之前什么也不做，回调也不会被调用。
     */
    public void joinRoom(String roomId, ImCallback callback) {
        if (client != null)
            client.enterRoom(roomId, callback);
    }

    public void sendCommand(String trigger, ImCallback callback) {
        if (client != null)
            client.sendCommandMessage(trigger, callback);
    }


    /*
     * 消息接收监听
     * */

    public interface StatusListener {
        /**
         * Receives the four values passed to notifyStatus, unchanged.
         */
        void onStatusChanged(int code, int role, int reason, boolean mute);
    }

    public interface LevelListener {
        void onLevelChanged(int level);
    }

    /**
     * Plain ArrayLists without locking; duplicates are allowed, and only RoomStatusObserver is
     * checked before adding.
     */
    private List<LevelListener> levelListeners = new ArrayList<>();
    private List<StatusListener> statusListeners = new ArrayList<>();

    public void addStatusListener(StatusListener listener) {
        // Null listeners are ignored; the same listener added twice is notified twice.
        if (listener != null) statusListeners.add(listener);
    }

    public void addLevelListener(LevelListener listener) {
        if (listener != null) levelListeners.add(listener);
    }

    public void clearMessages() {
        if (getInstance().getType() == BaseAccountManager.TYPE_RY) {
            // For RY this registers the message listener again; for NIM and other types it does
            // nothing.
            RyMessageReceive.getInstance().registerMessageListener();
        }
    }

    public void addMessageListener(ChatMessageListener listener) {
        // onMessage is passed as a method reference to whichever backend matches the stored type.
        if (getInstance().getType() == BaseAccountManager.TYPE_NIM)
            ChatRoomMessageDispatcher.getInstance().setQuinarySessionListener(listener::onMessage);
        else if (getInstance().getType() == BaseAccountManager.TYPE_RY)
            RyMessageReceive.getInstance().setListenerJ(listener::onMessage);
    }

    public void addEventListener(ChatEventListener listener) {
        if (getInstance().getType() == BaseAccountManager.TYPE_NIM)
            ChatRoomMessageDispatcher.getInstance().setPrimarySessionListener(listener);
        else if (getInstance().getType() == BaseAccountManager.TYPE_RY)
            RyMessageReceive.getInstance().setListenerF(listener);
    }

    public void addNoticeListener(ChatNoticeListener listener) {
        if (getInstance().getType() == BaseAccountManager.TYPE_NIM)
            ChatRoomMessageDispatcher.getInstance().setTertiarySessionListener(listener);
        else if (getInstance().getType() == BaseAccountManager.TYPE_RY)
            RyMessageReceive.getInstance().setListenerH(listener);
    }

    public void addRoomListener(ChatRoomListener listener) {
        if (getInstance().getType() == BaseAccountManager.TYPE_NIM)
            ChatRoomMessageDispatcher.getInstance().setSecondarySessionListener(listener);
        else if (getInstance().getType() == BaseAccountManager.TYPE_RY)
            RyMessageReceive.getInstance().setListenerG(listener::onMessage);
    }

    public void addUserListener(ChatUserListener listener) {
        if (getInstance().getType() == BaseAccountManager.TYPE_NIM)
            ChatRoomMessageDispatcher.getInstance().setMessageListener(listener);
        else if (getInstance().getType() == BaseAccountManager.TYPE_RY)
            RyMessageReceive.getInstance().setPrivateChatListener(listener);
    }

    public void addGiftListener(ChatGiftListener listener) {
        if (getInstance().getType() == BaseAccountManager.TYPE_NIM)
            ChatRoomMessageDispatcher.getInstance().setQuaternarySessionListener(listener);
        else if (getInstance().getType() == BaseAccountManager.TYPE_RY)
            RyMessageReceive.getInstance().setListenerI(listener);

    }

    public void notifyStatus(int code, int role, int reason, boolean mute) {
        // mute is saved in flag before listeners run; null entries are skipped.
        this.flag = mute;
        if (statusListeners != null) {
            for (StatusListener item : statusListeners) {
                if (item != null) item.onStatusChanged(code, role, reason, mute);
            }
        }
    }

    public void notifyLevel(int level) {
        // level is saved first, then each non-null LevelListener receives it.
        this.level = level;
        if (statusListeners != null) {
            for (LevelListener item : levelListeners) {
                if (item != null) item.onLevelChanged(level);
            }
        }
    }
}
