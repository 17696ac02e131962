/*
 * Gson model for a paged list reply. It holds the paging fields current, pages, size, total and
 * searchCount, plus a records array of UserRecord, and each field is bound to its JSON key by
 * SerializedName. It extends BaseBean2 and is Serializable, and callers read it through getPages
 * and getRecords.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 分页响应实体
 */
public class PagedResponse extends BaseBean2 implements Serializable {

    /**
     * Paging values are held as strings. Gson also accepts a JSON number for a String field, so 3
     * is read as "3".
     */
    @SerializedName("current")
    private String current;

    @SerializedName("pages")
    private String pages;

    /**
     * Stays null when the reply has no records key, so callers of getRecords must handle null as
     * well as an empty list.
     */
    @SerializedName("records")
    private List<UserRecord> records;

    /**
     * A missing or null searchCount leaves the default false.
     */
    @SerializedName("searchCount")
    private boolean searchCount;

    @SerializedName("size")
    private String size;

    @SerializedName("total")
    private String total;

    public String getPages() {
        return pages;
    }

    public List<UserRecord> getRecords() {
        return records;
    }

    /**
     * 用户记录
     */
    public static class UserRecord {

        /**
         * Each field mirrors one key of a user object in the records array.
         */
        @SerializedName("areaNo")
        private String areaNo;

        @SerializedName("chatStatus")
        private int chatStatus;

        @SerializedName("commission")
        private int commission;

        @SerializedName("createTsStr")
        private String createTsStr;

        /**
         * Fields typed Object take whatever JSON value arrives: Gson yields a String, Double,
         * Boolean, List, map or null. Callers must therefore check the type before use.
         */
        @SerializedName("email")
        private Object email;

        @SerializedName("headImgUrl")
        private Object headImgUrl;

        @SerializedName("id")
        private String id;

        @SerializedName("inviteNum")
        private Object inviteNum;

        @SerializedName("inviteUrl")
        private Object inviteUrl;

        @SerializedName("inviteUserId")
        private Object inviteUserId;

        @SerializedName("inviteUsername")
        private Object inviteUsername;

        @SerializedName("inviteeUserId")
        private Object inviteeUserId;

        /**
         * int fields stay 0 when their key is absent or null.
         */
        @SerializedName("isAdmin")
        private int isAdmin;

        @SerializedName("isAnchor")
        private int isAnchor;

        @SerializedName("isComment")
        private int isComment;

        @SerializedName("isEditor")
        private int isEditor;

        @SerializedName("lastLoginIp")
        private Object lastLoginIp;

        @SerializedName("lastLoginTimeStr")
        private Object lastLoginTimeStr;

        @SerializedName("lockStatus")
        private int lockStatus;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("nickname")
        private String nickname;

        @SerializedName("password")
        private Object password;

        @SerializedName("profile")
        private String profile;

        @SerializedName("registChannel")
        private String registChannel;

        @SerializedName("registIp")
        private Object registIp;

        @SerializedName("ryToken")
        private Object ryToken;

        @SerializedName("sex")
        private int sex;

        @SerializedName("status")
        private int status;

        @SerializedName("totalMoney")
        private Object totalMoney;

        @SerializedName("trueName")
        private Object trueName;

        @SerializedName("updateTsStr")
        private String updateTsStr;

        @SerializedName("userLevel")
        private int userLevel;

        @SerializedName("username")
        private String username;

        public int getCommission() {
            return commission;
        }

        public String getCreateTsStr() {
            return createTsStr;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
