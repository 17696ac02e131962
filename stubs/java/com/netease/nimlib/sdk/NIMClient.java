// Stand-in for the NetEase IM SDK (not served): chat rooms over the stub server's chat endpoints
// (stubs.im.ChatLink). login() checks the token with the server, rooms are entered and left there, and a
// poller thread fetches the room messages that reach this user for the message observers. Results and
// events arrive on the main thread. No app key is checked.
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.im.ChatLink;

public class NIMClient {

    /** Reported for a login the server refused (the code clears its stored tokens on it). */
    static final int CODE_BAD_LOGIN = 302;
    static final int CODE_NOT_LOGGED_IN = 401;
    static final int CODE_TIMEOUT = 408;
    static final int CODE_UNREACHABLE = 415;

    private static final ExecutorService NET = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "nim-net");
        t.setDaemon(true);
        return t;
    });

    private static SDKOptions options = new SDKOptions();
    private static volatile String token;
    private static ChatLink.Poller poller;
    private static final Map<String, Integer> enterErrors = new ConcurrentHashMap<>();
    private static final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<ChatRoomStatusChangeData>> roomObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<ChatRoomMessage>>> messageObservers = new CopyOnWriteArrayList<>();

    /** A non-null info logs in at once, as a stored login would. */
    public static void init(Context context, LoginInfo info, SDKOptions sdkOptions) {
        if (sdkOptions != null) {
            options = sdkOptions;
        }
        if (info != null) {
            AUTH.login(info);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        if (type == AuthService.class) {
            return (T) AUTH;
        } else if (type == AuthServiceObserver.class) {
            return (T) AUTH_OBSERVER;
        } else if (type == ChatRoomService.class) {
            return (T) ROOMS;
        } else if (type == ChatRoomServiceObserver.class) {
            return (T) ROOM_OBSERVER;
        }
        // Only these four services exist in this stub, and asking for any other, such as a message
        // service, throws, whereas the SDK supplies each of its service interfaces.
        throw new IllegalArgumentException("no such service in the stand-in: " + type.getName());
    }

    private static final AuthService AUTH = new AuthService() {
        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            InvocationFuture<LoginInfo> future = new InvocationFuture<>();
            status(StatusCode.LOGINING);
            NET.execute(() -> {
                try {
                    JSONObject data = (JSONObject) ChatLink.post("/im/connect", new JSONObject().put("token", info.getToken()));
                    synchronized (NIMClient.class) {
                        stopPolling();
                        token = info.getToken();
                        poller = new ChatLink.Poller(token, data.getLong("last"), new ChatLink.Sink() {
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
                    info.setAppKey(options.appKey);
                    status(StatusCode.LOGINED);
                    onMain(() -> future.succeed(info));
                } catch (ChatLink.ChatException e) {
                    boolean refused = e.code == 401 || e.code == 400;
                    status(refused ? StatusCode.PWD_ERROR : StatusCode.NET_BROKEN);
                    int code = refused ? CODE_BAD_LOGIN : failure(e.code);
                    onMain(() -> future.fail(code));
                } catch (JSONException e) {
                    status(StatusCode.NET_BROKEN);
                    onMain(() -> future.fail(CODE_UNREACHABLE));
                }
            });
            return future;
        }

        @Override
        public void logout() {
            synchronized (NIMClient.class) {
                stopPolling();
                token = null;
            }
            status(StatusCode.UNLOGIN);
        }
    };

    private static final AuthServiceObserver AUTH_OBSERVER = (observer, register) -> observe(statusObservers, observer, register);

    private static final ChatRoomService ROOMS = new ChatRoomService() {
        // retryCount is ignored in this stub, so a failed entry is reported at once, while the SDK
        // retries entry up to that count.
        @Override
        public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            InvocationFuture<EnterChatRoomResultData> future = new InvocationFuture<>();
            String roomId = data.getRoomId();
            String current = token;
            if (current == null) {
                enterFailed(roomId, CODE_NOT_LOGGED_IN, future);
                return future;
            }
            NET.execute(() -> {
                try {
                    ChatLink.post("/im/chatroom/join", new JSONObject().put("token", current).put("roomId", roomId));
                    enterErrors.remove(roomId);
                    onMain(() -> future.succeed(new EnterChatRoomResultData(roomId)));
                } catch (ChatLink.ChatException e) {
                    enterFailed(roomId, failure(e.code), future);
                } catch (JSONException e) {
                    enterFailed(roomId, CODE_UNREACHABLE, future);
                }
            });
            return future;
        }

        @Override
        public void exitChatRoom(String roomId) {
            String current = token;
            if (current == null) {
                return;
            }
            NET.execute(() -> {
                try {
                    ChatLink.post("/im/chatroom/quit", new JSONObject().put("token", current).put("roomId", roomId));
                    roomStatus(roomId, StatusCode.UNLOGIN);
                } catch (ChatLink.ChatException | JSONException e) {
                    // not in the room, or no server: nothing was left
                }
            });
        }

        @Override
        public int getEnterErrorCode(String roomId) {
            Integer code = enterErrors.get(roomId);
            return code == null ? 0 : code;
        }
    };

    private static final ChatRoomServiceObserver ROOM_OBSERVER = new ChatRoomServiceObserver() {
        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            observe(messageObservers, observer, register);
        }

        @Override
        public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
            observe(roomObservers, observer, register);
        }
    };

    private static <T> void observe(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (!register) {
            list.remove(observer);
        } else if (observer != null && !list.contains(observer)) {
            list.add(observer);
        }
    }

    private static void enterFailed(String roomId, int code, InvocationFuture<EnterChatRoomResultData> future) {
        enterErrors.put(roomId, code);
        onMain(() -> future.fail(code));
        roomStatus(roomId, StatusCode.UNLOGIN);
    }

    private static int failure(int chatCode) {
        if (chatCode == ChatLink.TIMEOUT) {
            return CODE_TIMEOUT;
        }
        return chatCode > 0 ? chatCode : CODE_UNREACHABLE;
    }

    private static void stopPolling() {
        if (poller != null) {
            poller.stop();
            poller = null;
        }
    }

    private static void status(StatusCode code) {
        onMain(() -> {
            for (Observer<StatusCode> o : statusObservers) {
                o.onEvent(code);
            }
        });
    }

    /** Rooms are reported when the user is out of one: a failed entry or a left room. */
    private static void roomStatus(String roomId, StatusCode code) {
        ChatRoomStatusChangeData change = new ChatRoomStatusChangeData(roomId, code);
        onMain(() -> {
            for (Observer<ChatRoomStatusChangeData> o : roomObservers) {
                o.onEvent(change);
            }
        });
    }

    /** Hands the batch's chat room messages, as text, to every message observer. */
    private static void deliver(JSONArray batch) {
        List<ChatRoomMessage> messages = new ArrayList<>();
        for (int i = 0; i < batch.length(); i++) {
            JSONObject m = batch.optJSONObject(i);
            if (m == null || !"CHATROOM".equals(m.optString("type"))) {
                continue;
            }
            // Every message becomes plain text in this stub, whereas the SDK also delivers image,
            // attachment and notification messages with their own types.
            messages.add(new ChatRoomMessage(m.optString("targetId"), text(m.optString("content")), m.optString("uid")));
        }
        if (messages.isEmpty()) {
            return;
        }
        onMain(() -> {
            for (Observer<List<ChatRoomMessage>> o : messageObservers) {
                o.onEvent(messages);
            }
        });
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A body {"content": text} gives its text; any other body is the text itself. */
    private static String text(String body) {
        try {
            JSONObject json = new JSONObject(body);
            return json.has("content") ? json.getString("content") : body;
        } catch (JSONException e) {
            return body;
        }
    }
}
