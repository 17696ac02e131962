/*
 * Serializable data holder for an author's profile and statistics, with one plain getter and
 * setter per field and no logic or defaults. Most counts and rates are stored as Strings, so any
 * numeric parsing or formatting is left to callers. Only continuousRed, levelLabel and
 * platformLabel are ints and isAttention is a boolean; these read as 0 and false when never set.
 * Getters return fields as stored, so String values may be null, unlike the
 * NullSafeStrings-wrapped getters of OddInfoBean.
 */
package com.yb.ballworld.material.model.entity;

import java.io.Serializable;

public class ProphecyAuthorVOBean implements Serializable {

    private String id;
    private String userId;
    private String nickname;
    private String headImgUrl;
    /**
     * The response rates for the three periods are separate String fields, and nothing ties their
     * values to one another.
     */
    private String weekResponseRate;
    private String monthResponseRate;
    private String quarterResponseRate;
    private String redNumber;
    private int continuousRed;//连续结果
    private String newCount;
    private boolean isAttention;
    private String fansAmount;
    private String informationCount;
    /**
     * levelLabel and platformLabel are int codes of the kind PlatformLevelLabel.getLevel and
     * PlatformLabel.getPlatform accept; both lookups return DEFAULT for an unlisted code, and 0
     * itself also maps to DEFAULT.
     */
    private int levelLabel;
    private int platformLabel;
    private String createTime;
    private String negativeNumber;
    private String weekWin;
    private String personalDesc;
    private String weekNum;
    private String weekChampionCount;
    private String monthChampionCount;

    public int getContinuousRed() {
        return continuousRed;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFansAmount() {
        return fansAmount;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public String getInformationCount() {
        return informationCount;
    }

    public int getLevelLabel() {
        return levelLabel;
    }

    public String getMonthChampionCount() {
        return monthChampionCount;
    }

    public String getMonthResponseRate() {
        return monthResponseRate;
    }

    public String getNegativeNumber() {
        return negativeNumber;
    }

    public String getNewCount() {
        return newCount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPersonalDesc() {
        return personalDesc;
    }

    public int getPlatformLabel() {
        return platformLabel;
    }

    public String getQuarterResponseRate() {
        return quarterResponseRate;
    }

    public String getRedNumber() {
        return redNumber;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeekChampionCount() {
        return weekChampionCount;
    }

    public String getWeekNum() {
        return weekNum;
    }

    public String getWeekResponseRate() {
        return weekResponseRate;
    }

    public String getWeekWin() {
        return weekWin;
    }

    /**
     * The boolean property is exposed as isIsAttention and setIsAttention, the accessor names that
     * JavaBeans conventions derive for a field called isAttention.
     */
    public boolean isIsAttention() {
        return isAttention;
    }

    public void setContinuousRed(int continuousRed) {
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

    public void setIsAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }

    public void setLevelLabel(int levelLabel) {
        this.levelLabel = levelLabel;
    }

    public void setMonthChampionCount(String monthChampionCount) {
        this.monthChampionCount = monthChampionCount;
    }

    public void setMonthResponseRate(String monthResponseRate) {
        this.monthResponseRate = monthResponseRate;
    }

    public void setNegativeNumber(String negativeNumber) {
        this.negativeNumber = negativeNumber;
    }

    public void setNewCount(String newCount) {
        this.newCount = newCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPersonalDesc(String personalDesc) {
        this.personalDesc = personalDesc;
    }

    public void setPlatformLabel(int platformLabel) {
        this.platformLabel = platformLabel;
    }

    public void setQuarterResponseRate(String quarterResponseRate) {
        this.quarterResponseRate = quarterResponseRate;
    }

    /**
     * Each setter stores its argument as given, with no trimming or validation, so a non-numeric
     * count string passes through unchanged.
     */
    public void setRedNumber(String redNumber) {
        this.redNumber = redNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeekChampionCount(String weekChampionCount) {
        this.weekChampionCount = weekChampionCount;
    }

    public void setWeekNum(String weekNum) {
        this.weekNum = weekNum;
    }

    public void setWeekResponseRate(String weekResponseRate) {
        this.weekResponseRate = weekResponseRate;
    }

    public void setWeekWin(String weekWin) {
        this.weekWin = weekWin;
    }
}
