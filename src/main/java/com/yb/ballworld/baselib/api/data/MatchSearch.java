/*
 * A match search result with sport, tournament and season ids, a Chinese name, and a highlighted
 * copy of that name.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class MatchSearch implements Serializable {
    private String sportId;
    private String tournamentId;
    private String seasonId;
    private String cnName;
    // 高亮后的名称，本地算出
    private transient CharSequence tintName;

    public String getSportId() {
        return sportId;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getCnName() {
        return cnName;
    }

    public CharSequence getTintName() {
        return tintName;
    }

    /**
     * The field is transient, so a value set here is lost through Java serialization and reads
     * back as null.
     */
    public void setTintName(CharSequence tintName) {
        this.tintName = tintName;
    }
}
