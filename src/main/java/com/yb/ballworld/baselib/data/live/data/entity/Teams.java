/*
 * Read-only team search hit with team id, sport id, name and logo, all strings.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 搜到的球队：球队 id、运动类型、队名与队徽。
 */
public class Teams implements Serializable {
    private String teamId;
    /**
     * sportId is text, so checks against it compare strings.
     */
    private String sportId;
    private String name;
    private String logo;

    public String getTeamId() {
        return teamId;
    }

    public String getSportId() {
        return sportId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
