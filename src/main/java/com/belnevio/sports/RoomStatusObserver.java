/*
 * One shared instance implements both ChatSessionManager listener interfaces and republishes each
 * change as an Integer on its own LiveEventBus channel.
 */
package com.belnevio.sports;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 比分推送聊天室的状态转发：连接状态码发到 KEY_IMStatusChangeObserver，房间等级的变化发到
 * KEY_IMRoomLevelChangeObserver，页面按这两个事件更新。
 */
public final class RoomStatusObserver implements ChatSessionManager.StatusListener, ChatSessionManager.LevelListener {
    /**
     * Created eagerly; getInstance always returns this same object.
     */
    private static final RoomStatusObserver INSTANCE = new RoomStatusObserver();

    private RoomStatusObserver() {
    }

    public static RoomStatusObserver getInstance() {
        return INSTANCE;
    }

    @Override
    public void onStatusChanged(int code, int role, int reason, boolean mute) {
        // Only the status code is posted; role, reason and mute are not passed on.
        LiveEventBus.get("KEY_IMStatusChangeObserver", Integer.class).post(code);
    }

    @Override
    public void onLevelChanged(int level) {
        LiveEventBus.get("KEY_IMRoomLevelChangeObserver", Integer.class).post(level);
    }
}
