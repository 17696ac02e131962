/*
 * A league tab value made of an id, a display name and a logo, compared on all three fields. Only
 * the id and the name have getters.
 */
package com.yb.ballworld.common.api.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 比分页的一个联赛标签：tournamentId 为联赛 id（多个时以逗号分隔），cnAlias 为显示名。
 */
public class ScoreLeagueTabBean implements Serializable {
    private String tournamentId;
    private String cnAlias;
    private String logo;

    public ScoreLeagueTabBean() {
    }

    public ScoreLeagueTabBean(String tournamentId, String cnAlias, String logo) {
        this.tournamentId = tournamentId;
        this.cnAlias = cnAlias;
        this.logo = logo;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public String getCnAlias() {
        return cnAlias;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScoreLeagueTabBean)) {
            return false;
        }
        ScoreLeagueTabBean that = (ScoreLeagueTabBean) o;
        // All three fields count, compared null-safely. Two tabs with the same id and name but
        // different logos are not equal.
        return Objects.equals(tournamentId, that.tournamentId) && Objects.equals(cnAlias, that.cnAlias)
                && Objects.equals(logo, that.logo);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal tabs always have equal hash
        // codes.
        return Objects.hash(tournamentId, cnAlias, logo);
    }
}
