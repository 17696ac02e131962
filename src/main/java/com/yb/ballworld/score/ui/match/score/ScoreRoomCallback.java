/*
 * Abstract ImCallback base that stores the room id given at construction in a final field that
 * subclasses can read.
 */
package com.yb.ballworld.score.ui.match.score;

import com.belnevio.sports.ImCallback;

/**
 * 进入比分推送聊天室的结果回调，记着所进的房间
 */
public abstract class ScoreRoomCallback implements ImCallback {
    protected final String roomId;

    public ScoreRoomCallback(String roomId) {
        this.roomId = roomId;
    }
}
