/*
 * Holds one chat user's profile and moderation flags, readable through getters only. The booleans
 * default to false, so a missing flag reads as not muted, not banned and not an admin. mute,
 * muteForever and muteGlobal are independent, and nothing here makes one imply another.
 */
package com.yb.ballworld.baselib.data.live;

import java.io.Serializable;

public class ChatUserInfo implements Serializable {
    private String nobleLevel;
    private String nickname;
    private String headImgUrl;
    private String wealthLevelUrl;
    private boolean mute;
    private boolean banDevice;
    private boolean banIP;
    private boolean roomAdmin;
    private String userId;
    private boolean muteForever;
    private boolean muteGlobal;
    private boolean kickOut;
    private boolean superAdmin;

    public String getNobleLevel() {
        return nobleLevel;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getWealthLevelUrl() {
        return wealthLevelUrl;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isBanDevice() {
        return banDevice;
    }

    public boolean isBanIP() {
        return banIP;
    }

    public boolean isRoomAdmin() {
        return roomAdmin;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isMuteForever() {
        return muteForever;
    }

    public boolean isMuteGlobal() {
        return muteGlobal;
    }

    public boolean isKickOut() {
        return kickOut;
    }

    public boolean isSuperAdmin() {
        return superAdmin;
    }
}
