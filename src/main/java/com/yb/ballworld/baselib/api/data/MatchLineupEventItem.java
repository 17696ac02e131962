/*
 * A lineup event for one player: the minute it happened, the related MatchLineupItemBean, and the
 * player's shirt number, name and photo.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class MatchLineupEventItem implements Serializable {
    /**
     * An int minute; it reads 0 when absent.
     */
    private int time;
    private MatchLineupItemBean matchLineupItemBean;
    private String shirtNumber;
    private String playerName;
    private String picUrl;
    /**
     * Boxed, so a missing event type stays null; unboxing it without a check throws.
     */
    private Integer resetTypeId;
    private String resetTypeName;

    public int getTime() {
        return time;
    }

    public MatchLineupItemBean getMatchLineupItemBean() {
        return matchLineupItemBean;
    }

    public String getShirtNumber() {
        return shirtNumber;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Integer getResetTypeId() {
        return resetTypeId;
    }

    public String getResetTypeName() {
        return resetTypeName;
    }
}
