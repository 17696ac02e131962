/*
 * One match's odds as strings: play type, home and draw values. Only draw has a setter, so it is
 * the one field callers can overwrite.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 有料详情里一场比赛的赔率：玩法与主、平、客三项。
 */
public class MaterialDetailOdd implements java.io.Serializable {
    private String playType;
    private String home;
    private String draw;

    public String getPlayType() {
        return playType;
    }

    public String getHome() {
        return home;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }
}
