/*
 * Serializable coach profile for display: photo, flag, name, nationality, career span, age, role,
 * and match count, win rate and score, all kept as strings. Only teamLogo has a setter, so callers
 * can fill it in separately from the other fields.
 */
package com.yb.ballworld.common.data.bean;

import java.io.Serializable;

public class FootballCoachInfo implements Serializable {
    private String teamLogo;
    private String picUrl;
    private String countryPicUrl;
    private String name;
    private String nationality;
    private String careerStartEnd;
    private String age;
    private String identity;
    private String count;
    private String winRate;
    private String score;

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getCountryPicUrl() {
        return countryPicUrl;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getCareerStartEnd() {
        return careerStartEnd;
    }

    public String getAge() {
        return age;
    }

    public String getIdentity() {
        return identity;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getCount() {
        return count;
    }

    public String getWinRate() {
        return winRate;
    }

    public String getScore() {
        return score;
    }
}
