/*
 * Gson data holder for one chat barrage message. Its fields are filled from the JSON keys of the
 * same names, and it holds no logic.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class ChatBarrageBean {

    /**
     * Gson leaves a missing key at its Java default, so creatTime reads 0 and any absent string
     * field stays null; readers should null-check the strings before use.
     */
    @SerializedName("creatTime")
    public long creatTime;
    @SerializedName("userId")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("identity")
    public String identity;
    @SerializedName("headUrl")
    public String headUrl;
    @SerializedName("nobleLevel")
    public String nobleLevel;
    @SerializedName("wealthImgUrl")
    public String wealthImgUrl;
    @SerializedName("wealthLevel")
    public String wealthLevel;
    @SerializedName("content")
    public String content;
    @SerializedName("contentColor")
    public String contentColor;
    @SerializedName("leftUrl")
    public String leftUrl;
    @SerializedName("centerUrl")
    public String centerUrl;
    @SerializedName("rightUrl")
    public String rightUrl;
    @SerializedName("mountName")
    public String mountName;
    @SerializedName("mountUrl")
    public String mountUrl;
    @SerializedName("sign")
    public String sign;
    @SerializedName("animationUrl")
    public String animationUrl;
    /**
     * Like creatTime, type is numeric, so a missing key gives 0. A JSON value that Gson cannot
     * read as a number makes the whole parse fail.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("roomRecordId")
    public String roomRecordId;
    @SerializedName("continuityStatus")
    public String continuityStatus;
    @SerializedName("multiple")
    public String multiple;
    @SerializedName("qz")
    public String qz;
    @SerializedName("roomShowType")
    public String roomShowType;
    @SerializedName("envelopeType")
    public String envelopeType;
    @SerializedName("isLucky")
    public String isLucky;
    @SerializedName("isLink")
    public String isLink;
    @SerializedName("colorBarrageLogoUrl")
    public String colorBarrageLogoUrl;
    @SerializedName("colorBarrageBotColor")
    public String colorBarrageBotColor;
    @SerializedName("colorBarrageName")
    public String colorBarrageName;
    @SerializedName("colorBarrageFont")
    public String colorBarrageFont;
    public String extraFieldE;
    public String extraFieldF;
    @SerializedName("count")
    public String count;
    @SerializedName("pushTime")
    public String pushTime;

}
