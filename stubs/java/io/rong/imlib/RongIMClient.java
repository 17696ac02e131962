// Stand-in for the RongCloud IM client (not served): a small working IM over the stub server's chat
// endpoints (stubs.im.ChatLink). connect() checks the token with the server, chat rooms are joined and
// left there, sendMessage posts the message, and a poller thread fetches what reaches this user and hands
// it to the receive listeners. Every callback runs on the main thread. No app key is checked.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import stubs.im.ChatLink;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    /** object name on the wire -> content type */
    private static final Map<String, Class<? extends MessageContent>> TYPES = new ConcurrentHashMap<>();
    private static final List<OnReceiveMessageWrapperListener> RECEIVERS = new CopyOnWriteArrayList<>();
    private static volatile ConnectionStatusListener statusListener;
    private static volatile ChatRoomActionListener chatRoomListener;
    private static final ExecutorService NET = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-net");
        t.setDaemon(true);
        return t;
    });

    static {
        TYPES.put("RC:TxtMsg", TextMessage.class);
        TYPES.put("RC:ImgMsg", ImageMessage.class);
        TYPES.put("RC:VcMsg", VoiceMessage.class);
        TYPES.put("RC:FileMsg", FileMessage.class);
    }

    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private volatile String token;
    private volatile String userId;
    private ChatLink.Poller poller;
    /** Counts the logouts: a connect that a logout overtook installs nothing. */
    private int session;

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** The stand-in needs no set-up: the server is the app's host (app.server.url); the key is not checked. */
    public static void init(Context context, String appKey) {
    }

    /** Lets messages of this type be sent and received; the type needs a (byte[]) constructor. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        // Unlike RongCloud, which takes the object name from the type's MessageTag annotation and
        // rejects a type without one, this stub accepts any type and files a type not already
        // listed under its Java class name.
        TYPES.put(objectName(type), type);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setChatRoomActionListener(ChatRoomActionListener listener) {
        chatRoomListener = listener;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !RECEIVERS.contains(listener)) {
            RECEIVERS.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RECEIVERS.remove(listener);
    }

    /** Connects with a token the server issued; an open connection is reported as RC_CONNECTION_EXIST. */
    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** The stand-in never reconnects by itself, so there is no other session to kick. */
    public void setReconnectKickEnable(boolean enable) {
    }

    public void logout() {
        synchronized (this) {
            session++;
            if (poller != null) {
                poller.stop();
                poller = null;
            }
            token = null;
            userId = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    /** Joins the room; a positive count also delivers the room's last count messages. */
    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        String current = token;
        ChatRoomActionListener rooms = chatRoomListener;
        if (rooms != null) {
            onMain(() -> rooms.onJoining(roomId));
        }
        if (current == null) {
            failRoom(roomId, ErrorCode.RC_NET_CHANNEL_INVALID, callback);
            return;
        }
        NET.execute(() -> {
            try {
                // The count goes to the server as given, whereas RongCloud itself reads -1 as no
                // history and 0 as ten messages.
                JSONObject body = new JSONObject().put("token", current).put("roomId", roomId).put("count", defMessageCount);
                JSONObject data = (JSONObject) ChatLink.post("/im/chatroom/join", body);
                onMain(() -> {
                    ChatRoomActionListener l = chatRoomListener;
                    if (l != null) {
                        l.onJoined(roomId);
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                });
                deliver(data.getJSONArray("history"));
            } catch (ChatLink.ChatException e) {
                failRoom(roomId, ErrorCode.of(e.code), callback);
            } catch (JSONException e) {
                failRoom(roomId, ErrorCode.PARAMETER_ERROR, callback);
            }
        });
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        String current = token;
        if (current == null) {
            failRoom(roomId, ErrorCode.RC_NET_CHANNEL_INVALID, callback);
            return;
        }
        NET.execute(() -> {
            try {
                ChatLink.post("/im/chatroom/quit", new JSONObject().put("token", current).put("roomId", roomId));
                onMain(() -> {
                    ChatRoomActionListener l = chatRoomListener;
                    if (l != null) {
                        l.onQuited(roomId);
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                });
            } catch (ChatLink.ChatException e) {
                failRoom(roomId, ErrorCode.of(e.code), callback);
            } catch (JSONException e) {
                failRoom(roomId, ErrorCode.PARAMETER_ERROR, callback);
            }
        });
    }

    /** Sends the content to the room or user; push content and push data have no push service here. */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        String current = token;
        message.setSenderUserId(userId);
        onMain(() -> {
            if (callback != null) {
                callback.onAttached(message);
            }
        });
        if (current == null) {
            onMain(() -> {
                if (callback != null) {
                    callback.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID);
                }
            });
            return;
        }
        NET.execute(() -> {
            ErrorCode error;
            try {
                JSONObject body = new JSONObject()
                        .put("token", current)
                        .put("type", type.name())
                        .put("targetId", targetId)
                        .put("objectName", objectName(content.getClass()))
                        .put("content", new String(content.encode(), StandardCharsets.UTF_8));
                JSONObject sent = (JSONObject) ChatLink.post("/im/message/send", body);
                message.setMessageId(sent.getInt("messageId"));
                message.setUId(sent.getString("uid"));
                message.setSenderUserId(sent.getString("senderUserId"));
                message.setSentTime(sent.getLong("sentTime"));
                onMain(() -> {
                    if (callback != null) {
                        callback.onSuccess(message);
                    }
                });
                return;
            } catch (ChatLink.ChatException e) {
                error = ErrorCode.of(e.code);
            } catch (JSONException e) {
                error = ErrorCode.PARAMETER_ERROR;
            }
            ErrorCode reported = error;
            onMain(() -> {
                if (callback != null) {
                    callback.onError(message, reported);
                }
            });
        });
    }

    private void doConnect(String newToken, ConnectCallback callback) {
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED
                || status == ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            onMain(() -> callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST));
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        int current;
        synchronized (this) {
            current = session;
        }
        NET.execute(() -> {
            try {
                JSONObject data = (JSONObject) ChatLink.post("/im/connect", new JSONObject().put("token", newToken));
                String user = data.getString("userId");
                synchronized (this) {
                    if (current != session) {
                        return;
                    }
                    token = newToken;
                    userId = user;
                    poller = new ChatLink.Poller(newToken, data.getLong("last"), new ChatLink.Sink() {
                        @Override
                        public void onMessages(JSONArray messages) {
                            deliver(messages);
                        }

                        @Override
                        public void onRejected(int code) {
                            logout();
                        }
                    });
                }
                setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                onMain(() -> {
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(user);
                });
            } catch (ChatLink.ChatException e) {
                boolean badToken = e.code == 401 || e.code == 400;
                setStatus(badToken ? ConnectionStatusListener.ConnectionStatus.UNCONNECTED
                        : ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                ConnectionErrorCode code = badToken ? ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT
                        : ConnectionErrorCode.RC_NET_UNAVAILABLE;
                onMain(() -> callback.onError(code));
            } catch (JSONException e) {
                setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
                onMain(() -> callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE));
            }
        });
    }

    /** Rebuilds each message of the batch and hands them, in order, to every receive listener. */
    private static void deliver(JSONArray batch) {
        List<Message> messages = new ArrayList<>();
        for (int i = 0; i < batch.length(); i++) {
            Message message = decode(batch.optJSONObject(i));
            if (message != null) {
                messages.add(message);
            }
        }
        if (messages.isEmpty()) {
            return;
        }
        onMain(() -> {
            for (int i = 0; i < messages.size(); i++) {
                ReceivedProfile profile = new ReceivedProfile(messages.size() - 1 - i);
                for (OnReceiveMessageWrapperListener listener : RECEIVERS) {
                    listener.onReceivedMessage(messages.get(i), profile);
                }
            }
        });
    }

    /** A message of a type nobody registered is dropped. */
    private static Message decode(JSONObject json) {
        if (json == null) {
            return null;
        }
        Class<? extends MessageContent> type = TYPES.get(json.optString("objectName"));
        // RongCloud still hands on a message of an unregistered type, with its content marked
        // unknown; in this stub such a message never reaches a listener.
        if (type == null) {
            return null;
        }
        try {
            Constructor<? extends MessageContent> ctor = type.getDeclaredConstructor(byte[].class);
            ctor.setAccessible(true);
            MessageContent content = ctor.newInstance((Object) json.getString("content").getBytes(StandardCharsets.UTF_8));
            Message message = Message.obtain(json.getString("targetId"),
                    Conversation.ConversationType.valueOf(json.getString("type")), content);
            message.setMessageId(json.getInt("messageId"));
            message.setUId(json.getString("uid"));
            message.setSenderUserId(json.getString("senderUserId"));
            message.setSentTime(json.getLong("sentTime"));
            return message;
        } catch (ReflectiveOperationException | JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    private static String objectName(Class<? extends MessageContent> type) {
        for (Map.Entry<String, Class<? extends MessageContent>> e : TYPES.entrySet()) {
            if (e.getValue() == type) {
                return e.getKey();
            }
        }
        return type.getName();
    }

    private void failRoom(String roomId, ErrorCode code, OperationCallback callback) {
        onMain(() -> {
            ChatRoomActionListener l = chatRoomListener;
            if (l != null) {
                l.onError(roomId, code);
            }
            if (callback != null) {
                callback.onError(code);
            }
        });
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        ConnectionStatusListener l = statusListener;
        if (l != null) {
            onMain(() -> l.onChanged(newStatus));
        }
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public interface ConnectionStatusListener {

        void onChanged(ConnectionStatus status);

        /**
         * RongCloud's status enum has further states, such as being kicked offline by another
         * client; this stub only ever sets these four.
         */
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1),
            CONNECTED(0),
            CONNECTING(1),
            UNCONNECTED(2);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public abstract static class ConnectCallback {

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    /**
     * These numbers are not RongCloud's connection error codes, which lie in the tens of
     * thousands, so a check of getValue() against RongCloud's numbers fails in this stub.
     */
    public enum ConnectionErrorCode {
        RC_NET_UNAVAILABLE(200),
        RC_CONN_TOKEN_INCORRECT(201),
        RC_CONNECTION_EXIST(202);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * As with the connection codes, these values differ from RongCloud's own error codes, which
     * are all in the tens of thousands.
     */
    public enum ErrorCode {
        RC_NET_UNAVAILABLE(100, "server unreachable"),
        RC_MSG_RESP_TIMEOUT(101, "server answered too late"),
        RC_NET_CHANNEL_INVALID(102, "not connected"),
        NOT_IN_CHATROOM(103, "not in this chat room"),
        PARAMETER_ERROR(104, "bad request");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }

        /** The error for a ChatLink failure code. */
        static ErrorCode of(int chatCode) {
            switch (chatCode) {
                case ChatLink.TIMEOUT:
                    return RC_MSG_RESP_TIMEOUT;
                case 401:
                    return RC_NET_CHANNEL_INVALID;
                case 403:
                    return NOT_IN_CHATROOM;
                case 400:
                    return PARAMETER_ERROR;
                default:
                    return RC_NET_UNAVAILABLE;
            }
        }
    }

    public abstract static class OperationCallback {

        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ChatRoomActionListener {

        void onJoining(String roomId);

        void onJoined(String roomId);

        void onQuited(String roomId);

        void onError(String roomId, ErrorCode errorCode);
    }
}
