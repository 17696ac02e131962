/*
 * Pairs a string key type with an int ball type. The fields are public and also have getters and
 * setters, and the constructor takes keyType before ballType.
 */
package com.yb.ballworld.score.common.event;

public class MatchSettingEvent {

    public int getBallType() {
        return ballType;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setBallType(int ballType) {
        this.ballType = ballType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public int ballType;
    public String keyType;

    public MatchSettingEvent(String keyType,int ballType) {
        this.keyType = keyType;
        this.ballType = ballType;
    }
}
