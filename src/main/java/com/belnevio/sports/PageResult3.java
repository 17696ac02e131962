/*
 * Gson-mapped paged result whose paging fields (total, size, current, pages) arrive as strings
 * beside a searchCount flag, with the page entries in records as WithdrawRecord objects. Only
 * pages and records are readable from outside.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 资产相关数据结构
 *
 */
public class PageResult3 extends BaseBean2 implements Serializable {

    @SerializedName("total")
    private String total;
    @SerializedName("size")
    private String size;
    @SerializedName("current")
    private String current;
    @SerializedName("searchCount")
    private boolean searchCount;
    @SerializedName("pages")
    private String pages;
    /**
     * Stays null when the JSON has no records field.
     */
    @SerializedName("records")
    private List<WithdrawRecord> records;
    public String getPages() {
        return pages;
    }
    public List<WithdrawRecord> getRecords() {
        return records;
    }

    /**
     * One record: besides the exposed account, creation time, money and status, it holds ids,
     * mobile, totals and handling details.
     */
    public static class WithdrawRecord {
        @SerializedName("id")
        private String recordId;
        @SerializedName("userId")
        private String userId;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("account")
        private String account;
        /**
         * Amounts are ints, so a JSON number with a fractional part makes Gson's parse fail.
         */
        @SerializedName("totalMoney")
        private int totalMoney;
        @SerializedName("money")
        private int money;
        @SerializedName("status")
        private int status;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("handleTime")
        private String handleTime;
        @SerializedName("handleNickname")
        private String handleNickname;
        public String getAccount() {
            return account;
        }
        public String getCreateTime() {
            return createTime;
        }
        public int getMoney() {
            return money;
        }
        public int getStatus() {
            return status;
        }
    }
}
