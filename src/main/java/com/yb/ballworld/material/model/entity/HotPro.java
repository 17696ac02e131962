/*
 * Holds an expert profile: ids, nickname, avatar URL, description, counts, win and loss numbers,
 * streak, response rates and creation time, plus an isAttention flag. Every count and rate is a
 * String, unlike FocusListBean.FocusBean, which keeps similar fields as int and double. A caller
 * that needs numbers must parse them, and an empty string can come back in place of null. Each
 * string getter passes through defaultValue, so a null field reads as "".
 */
package com.yb.ballworld.material.model.entity;

public class HotPro {

    private String userId;
    private String nickname;
    private String headImgUrl;
    private String personalDesc;
    /**
     * Counts here are strings, for example "120", not ints.
     */
    private String fansAmount;
    private String informationCount;
    /**
     * Rates are strings too, returned as given with no formatting or conversion.
     */
    private String monthResponseRate;
    private String quarterResponseRate;
    private String redNumber;
    private String negativeNumber;
    private String id;
    private String createTime;
    private String continuousRed;
    private String weekResponseRate;
    /**
     * Defaults to false; read through isAttention and changed through setAttention.
     */
    private boolean isAttention;

    /**
     * Replaces null with ""; every string getter goes through it.
     */
    private String defaultValue(String str) {
        return str == null ? "" : str;
    }

    public String getContinuousRed() {
        return defaultValue(continuousRed);
    }

    public String getCreateTime() {
        return defaultValue(createTime);
    }

    public String getFansAmount() {
        return defaultValue(fansAmount);
    }

    public String getHeadImgUrl() {
        return defaultValue(headImgUrl);
    }

    public String getId() {
        return defaultValue(id);
    }

    public String getInformationCount() {
        return defaultValue(informationCount);
    }

    public String getMonthResponseRate() {
        return defaultValue(monthResponseRate);
    }

    public String getNegativeNumber() {
        return defaultValue(negativeNumber);
    }

    public String getNickname() {
        return defaultValue(nickname);
    }

    public String getPersonalDesc() {
        return defaultValue(personalDesc);
    }

    public String getQuarterResponseRate() {
        return defaultValue(quarterResponseRate);
    }

    public String getRedNumber() {
        return defaultValue(redNumber);
    }

    public String getUserId() {
        return defaultValue(userId);
    }

    public String getWeekResponseRate() {
        return defaultValue(weekResponseRate);
    }

    public boolean isAttention() {
        return isAttention;
    }

    /**
     * Only flips the local flag; nothing else in this class reacts to it.
     */
    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public void setContinuousRed(String continuousRed) {
        this.continuousRed = continuousRed;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFansAmount(String fansAmount) {
        this.fansAmount = fansAmount;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInformationCount(String informationCount) {
        this.informationCount = informationCount;
    }

    public void setMonthResponseRate(String monthResponseRate) {
        this.monthResponseRate = monthResponseRate;
    }

    public void setNegativeNumber(String negativeNumber) {
        this.negativeNumber = negativeNumber;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPersonalDesc(String personalDesc) {
        this.personalDesc = personalDesc;
    }

    public void setQuarterResponseRate(String quarterResponseRate) {
        this.quarterResponseRate = quarterResponseRate;
    }

    public void setRedNumber(String redNumber) {
        this.redNumber = redNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeekResponseRate(String weekResponseRate) {
        this.weekResponseRate = weekResponseRate;
    }
}
