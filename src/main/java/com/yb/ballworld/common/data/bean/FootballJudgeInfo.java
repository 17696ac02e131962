/*
 * Serializable referee profile: name, photo, flag, nationality, age, role, and yellow and red
 * cards per game, all kept as strings. Only name has a setter.
 */
package com.yb.ballworld.common.data.bean;

import java.io.Serializable;

public class FootballJudgeInfo implements Serializable {
    private String name;
    private String picUrl;
    private String countryPicUrl;
    private String nationality;
    private String age;
    private String identity;
    /**
     * Per-game averages stay strings, so any rounding shown is whatever the stored text holds.
     */
    private String yellowCardsPerGame;
    private String redCardsPerGame;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getCountryPicUrl() {
        return countryPicUrl;
    }

    public String getNationality() {
        return nationality;
    }

    public String getAge() {
        return age;
    }

    public String getIdentity() {
        return identity;
    }

    public String getYellowCardsPerGame() {
        return yellowCardsPerGame;
    }

    public String getRedCardsPerGame() {
        return redCardsPerGame;
    }
}
