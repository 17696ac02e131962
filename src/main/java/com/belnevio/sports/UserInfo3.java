/*
 * Holds a user profile that Gson fills from JSON, matching each private field to the key named in
 * its SerializedName annotation. The string getters turn a missing value into an empty string.
 * Setters for the attention, mutual-concern and fan-count values change them on the object in
 * place.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class UserInfo3 {

    /**
     * A key absent from the JSON leaves its field at the Java default: null, false or 0.
     */
    @SerializedName("headImgUrl")
    private String headImgUrl;

    @SerializedName("isAnchor")
    private boolean isAnchor;

    @SerializedName("commentCount")
    private int commentCount;

    @SerializedName("isAttention")
    private boolean isAttention;

    @SerializedName("fansCount")
    private int fansCount;

    @SerializedName("isMutualConcern")
    private boolean isMutualConcern; // 是否互相关注

    public boolean isMutualConcern() {
        return isMutualConcern;
    }

    public void setMutualConcern(boolean mutualConcern) {
        isMutualConcern = mutualConcern;
    }

    @SerializedName("isAuthor")
    private boolean isAuthor;

    @SerializedName("favoriteCount")
    private int favoriteCount;

    @SerializedName("footprintCount")
    private int footprintCount;

    @SerializedName("id")
    private int id;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("postCount")
    private int postCount;

    @SerializedName("userId")
    private int userId;

    @SerializedName("personalDesc")
    private String personalDesc;

    @SerializedName("sex")
    private int sex;

    /**
     * Maps null to an empty string, so getHeadImgUrl and getNickname never return null.
     */
    private String safeStr(String value) {
        return value == null ? "" : value;
    }

    public String getHeadImgUrl() {
        return safeStr(headImgUrl);
    }

    public boolean isAnchor() {
        return isAnchor;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public String getNickname() {
        return safeStr(nickname);
    }

    public int getPostCount() {
        return postCount;
    }

    public int getUserId() {
        return userId;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }
}
