/*
 * Serializable player profile with public logo, birthdate, draft pick and team id fields, plus a
 * private name, team, position, height/weight text and salary reached through getters only.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class BasketBallPlayerInfo implements Serializable {
    public String teamLogo;
    public String countryLogo;
    public String birthdate;
    /**
     * An int, so a missing draft pick reads as 0, not null.
     */
    public int draftPick;
    public String teamId;
    private String name;
    private String teamName;
    private String position;
    private String bodyHeightOrBodyWeight;
    private String salary;

    public String getBodyHeightOrBodyWeight() {
        return bodyHeightOrBodyWeight;
    }

    public String getSalary() {
        return salary;
    }

    public String getName() {
        return name;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getPosition() {
        return position;
    }
}
