/*
 * Serializable read-only beans for one page of recharge records. They have private fields and
 * getters only, so values can only arrive through deserialization or reflection. Absent fields
 * read as null, or as 0 for totalPage.
 */
package com.belnevio.sports;

import java.io.Serializable;
import java.util.List;

/**
 * 充值记录（钱包流水）的一页。
 */
public class RechargeListResult implements Serializable {
    private RechargePage page;

    public RechargePage getPage() {
        return page;
    }

    public static class RechargePage implements Serializable {
        private List<RechargeItem> list;
        /**
         * Reads as 0 when the field is absent.
         */
        private int totalPage;

        public List<RechargeItem> getList() {
            return list;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }

    /** 一条充值记录：订单号、标题、金额、状态文字、时间。 */
    public static class RechargeItem implements Serializable {
        private String orderId;
        private String title;
        private String amount;
        private String status;
        /**
         * Held alongside status; the two fields are read separately.
         */
        private String statusName;
        private String createTime;

        public String getOrderId() {
            return orderId;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getCreateTime() {
            return createTime;
        }

        /** 复制按钮复制的内容：订单号。 */
        public String getCopyText() {
            // Returns the same value as getOrderId.
            return orderId;
        }
    }
}
