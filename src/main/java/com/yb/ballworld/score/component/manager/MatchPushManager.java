/*
 * Keeps one process-wide connection to a match push chat room and reconnects it after failures.
 * joinChatRoom records the room and sends through ChatSessionManager. Its failure callback and a
 * lost network both schedule the shared runnable 20 seconds later, and that runnable rejoins the
 * current room unless isEnter is already true. enterRoom triggers the runnable at once, and
 * destroy cancels pending retries, leaves the room and resets the state.
 */
package com.yb.ballworld.score.component.manager;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belnevio.sports.ChatSessionManager;
import com.belnevio.sports.CommandCallback;
import com.yb.ballworld.score.ui.match.score.ScoreRoomCallback;

public class MatchPushManager {

    private static MatchPushManager instance;
    /**
     * Bound to the main looper, so retries and the runnable's rejoin run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private final static String Tag = "MatchPushManager";
    private final static long DELAY_TIME = 20 * 1000;
    /**
     * "0" marks no room: joinChatRoom stores it but sends nothing.
     */
    private String currentRoomId = "0";

    private boolean isEnter;

    public static MatchPushManager getInstance() {
        if (instance == null) {
            synchronized (MatchPushManager.class) {
                if (instance == null) {
                    instance = new MatchPushManager();
                }
            }
        }
        return instance;
    }


    public void destroy() {

        // Removed first so that a queued retry cannot rejoin after the room is left.
        handler.removeCallbacks(runnable);
        leaveChatRoom(getCurrentRoomId());
        currentRoomId = "0";
        isEnter = false;
    }


    public void joinChatRoom(String roomId) {
        this.currentRoomId = roomId;
        Log.v(Tag, "开始连接房间:" + roomId);
        if (!roomId.equals("0")) {
            if (ChatSessionManager.getInstance().isEnabled()) {
                ChatSessionManager.getInstance().sendText(roomId, new ScoreRoomCallback(roomId) {
                    @Override
                    public void onSuccess() {

                        isEnter = true;
                        Log.v(Tag, "连接房间(成功):" + roomId);
                    }

                    @Override
                    public void onFail(int code) {
                        isEnter = false;
                        // Each failed join reposts the runnable, so joins repeat every 20 seconds
                        // until one succeeds, destroy runs, or ChatSessionManager is disabled and
                        // no further callback arrives.
                        handler.postDelayed(runnable, DELAY_TIME);
                        Log.v(Tag, "连接房间(失败):" + roomId);
                    }
                });
            }
        }
    }

    public void leaveChatRoom(String roomId) {

        if (ChatSessionManager.getInstance().isEnabled()) {
            ChatSessionManager.getInstance().sendCommand(roomId.toString(), new CommandCallback() {
                @Override
                public void onSuccess() {

                    Log.v(Tag, "退出房间(成功):" + roomId);
                }

                @Override
                public void onFail(int code) {

                    Log.v(Tag, "退出房间(失败):" + roomId);
                }
            });
        }

    }


    public void onNetWorkChange(boolean isConnected) {
        Log.v(Tag, "网络发生改变 当前状态连接:" + isConnected);
        if (!isConnected) {
            isEnter = false;
            handler.postDelayed(runnable, DELAY_TIME);
        } else {
            enterRoom();
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (isEnterRoom()) return;
            Log.v(Tag, "尝试重连...");
            joinChatRoom(getCurrentRoomId());
        }
    };

    public void enterRoom() {

        if (isEnterRoom()) return;
        // Clears any pending delayed retry, so this call leaves a single immediate run queued
        // instead of adding one alongside it.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }

    public String getCurrentRoomId() {

        return currentRoomId;
    }

    public boolean isEnterRoom() {

        return isEnter;
    }
}
