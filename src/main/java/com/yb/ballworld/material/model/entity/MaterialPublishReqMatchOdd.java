/*
 * The odds item picked for publishing: play type, home, draw and away values and the chosen side,
 * all strings. Only home and draw can be read back. The other three fields are set here but never
 * read in this class.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 发布请求里选中的赔率项。
 */
public class MaterialPublishReqMatchOdd implements java.io.Serializable {
    private String playType;
    private String home;
    private String draw;
    private String away;
    private String choice;

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }
}
