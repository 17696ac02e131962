package com.dragonports.sports.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.TextMessage;
import stubs.im.ChatLink;
import stubserver.StubServer;

/**
 * Live-room chat: a message sent into a chat room reaches the room's receive listener, through the
 * RongCloud calls the app's IM client (yb.common.im.ry.RyImClient / RyMessageReceive) makes, against
 * the stub server's chat endpoints.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomMessageTest {

    @Before
    public void startServer() throws Exception {
        System.setProperty("app.server.url", StubServer.start(0));
    }

    @After
    public void stopServer() {
        RongIMClient.getInstance().logout();
        StubServer.stop();
        System.clearProperty("app.server.url");
    }

    /** The IM token the app fetches for a user (ImApi.fetchRongCloudToken's call). */
    private static String imToken(String userId) throws Exception {
        return (String) ChatLink.post("/qiutx-usercenter/getRongCloud/token",
                new JSONObject().put("userId", userId).put("isLogin", 1).put("source", "android"));
    }

    @Test
    public void messageSentIntoRoomReachesItsListenerAndTheOtherMember() throws Exception {
        String viewerToken = imToken("1001");
        String anchorToken = imToken("1002");
        List<String> events = new CopyOnWriteArrayList<>();
        List<Message> received = new CopyOnWriteArrayList<>();

        RongIMClient.connect(viewerToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }

            @Override
            public void onSuccess(String userId) {
                events.add("connected " + userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                events.add("connect error " + errorCode);
            }
        });
        awaitMain(() -> !events.isEmpty());
        assertEquals("connected 1001", events.get(0));
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED,
                RongIMClient.getInstance().getCurrentConnectionStatus());

        RongIMClient.getInstance().joinChatRoom("room-7", -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                events.add("joined");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                events.add("join error " + errorCode);
            }
        });
        awaitMain(() -> events.size() == 2);
        assertEquals("joined", events.get(1));
        RongIMClient.addOnReceiveMessageListener(new OnReceiveMessageWrapperListener() {
            @Override
            public void onReceivedMessage(Message message, ReceivedProfile profile) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                received.add(message);
            }
        });

        // the anchor, on another device, joins and writes into the room
        ChatLink.post("/im/chatroom/join", new JSONObject().put("token", anchorToken).put("roomId", "room-7"));
        ChatLink.post("/im/message/send", new JSONObject().put("token", anchorToken).put("type", "CHATROOM")
                .put("targetId", "room-7").put("objectName", "RC:TxtMsg")
                .put("content", new String(TextMessage.obtain("goal!").encode(), "UTF-8")));
        awaitMain(() -> !received.isEmpty());
        Message message = received.get(0);
        assertEquals("room-7", message.getTargetId());
        assertEquals("1002", message.getSenderUserId());
        assertEquals("goal!", ((TextMessage) message.getContent()).getContent());

        // the viewer answers; the anchor's next poll holds it, and the viewer does not get it back
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, "room-7",
                TextMessage.obtain("what a shot"), null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message msg) {
                    }

                    @Override
                    public void onSuccess(Message msg) {
                        events.add("sent " + msg.getMessageId() + " by " + msg.getSenderUserId());
                    }

                    @Override
                    public void onError(Message msg, RongIMClient.ErrorCode errorCode) {
                        events.add("send error " + errorCode);
                    }
                });
        awaitMain(() -> events.size() == 3);
        assertEquals("sent 2 by 1001", events.get(2));
        JSONArray anchorInbox = ((JSONObject) ChatLink.get("/im/message/poll", "token", anchorToken, "after", "0"))
                .getJSONArray("messages");
        assertEquals(1, anchorInbox.length());
        assertEquals("{\"content\":\"what a shot\"}", anchorInbox.getJSONObject(0).getString("content"));
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }

    /** Runs the main looper until the condition holds (the IM answers arrive from its threads). */
    private static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
