/*
 * Serializable, getter-only player profile: photo, name, nationality, age, height, weight, usual
 * position, shirt number, rating, starts and win rate. Every field is a String, so numeric values
 * such as rating or winRate must be parsed by the caller before any arithmetic.
 */
package com.yb.ballworld.common.data.bean;

import java.io.Serializable;

public class FootballPlayerInfo implements Serializable {
    private String picUrl;
    private String name;
    private String nationality;
    private String age;
    private String height;
    private String weight;
    private String positionOften;
    private String shirtNumber;
    private String rating;
    private String started;
    private String winRate;

    public String getPicUrl() {
        return picUrl;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getAge() {
        return age;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getPositionOften() {
        return positionOften;
    }

    public String getShirtNumber() {
        return shirtNumber;
    }

    public String getRating() {
        return rating;
    }

    public String getStarted() {
        return started;
    }

    public String getWinRate() {
        return winRate;
    }
}
