/*
 * A chat item tied to one match, whose equality ignores the type.
 */
package com.belnevio.sports;

import java.util.Objects;

/**
 * 一场比赛的聊天室及其类型；按比赛 id 判等。
 */
public class ChatRoomItem extends ChatItem {
    private final String matchId;

    public ChatRoomItem(String matchId, String activeType) {
        super(activeType);
        this.matchId = matchId;
    }

    public String getMatchId() {
        return matchId;
    }

    @Override
    public boolean equals(Object o) {
        // Two items for the same match but with different types are equal, so a set keeps one per
        // match; two null match ids are also equal.
        return o instanceof ChatRoomItem && Objects.equals(matchId, ((ChatRoomItem) o).matchId);
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, so hashed collections stay consistent.
        return Objects.hashCode(matchId);
    }
}
