/*
 * Serializable Gson model of a user with id, nickname, head image URL and an attentionStatus flag;
 * the string getters return an empty string in place of null.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo2 implements Serializable {
    @SerializedName("id")
    private long userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("headImgUrl")
    private String headImgUrl;
    @SerializedName("attentionStatus")
    private boolean attentionStatus;

    /**
     * Shared by both string getters, so a nickname or image URL absent from the JSON reads back
     * empty rather than null.
     */
    private String emptyIfNull(String str) {
        return str == null ? "" : str;
    }

    public String getHeadImgUrl() {
        return emptyIfNull(headImgUrl);
    }

    public String getNickname() {
        return emptyIfNull(nickname);
    }

    public boolean isAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(boolean attentionStatus) {
        this.attentionStatus = attentionStatus;
    }
}
