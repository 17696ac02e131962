/*
 * Describes a list response of withdrawal records for Gson. The outer type reuses ResponseListBean
 * with WithdrawRecord as its element type, and each record field is bound to the JSON key named in
 * its SerializedName annotation.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;
import com.yb.ballworld.common.data.bean.ResponseListBean;

/**
 * 描述 提现记录列表
 */

public class WithdrawRecordList extends ResponseListBean<WithdrawRecordList.WithdrawRecord> {

    /**
     * A non-static inner class, so each instance belongs to an enclosing WithdrawRecordList
     * instance.
     */
    public class WithdrawRecord {
        @SerializedName("orderId")
        private String orderId;     // 订单号
        @SerializedName("userId")
        private String userId;      // 用户id
        @SerializedName("name")
        private String name;        // 户名
        @SerializedName("account")
        private String account;     // 账号
        @SerializedName("bankName")
        private String bankName;    // 银行名称
        @SerializedName("bankType")
        private String bankType;    // 银行类型
        @SerializedName("createTime")
        private String createTime;  // 创建时间
        @SerializedName("amount")
        private String amount;      // 提现金额
        @SerializedName("status")
        private String status;      // 状态
        @SerializedName("actualAmount")
        private String actualAmount;// 实际到账
        @SerializedName("memo")
        private String memo;        // 备注
        @SerializedName("approvalTime")
        private String approvalTime;// 审批时间
        @SerializedName("approvalBy")
        private String approvalBy;  // 审批人
        @SerializedName("nickname")
        private String nickname;    // 用户昵称
        @SerializedName("mobile")
        private String mobile;      // 用户手机号
        @SerializedName("anchorId")
        private String anchorId;    // 主播id

        /**
         * Only the actual amount, creation time and status have getters; each passes the raw
         * string through StringUtils6.emptyIfNull before returning it.
         */
        public String getActualAmount() {
            return StringUtils6.emptyIfNull(actualAmount);
        }

        public String getCreateTime() {
            return StringUtils6.emptyIfNull(createTime);
        }

        public String getStatus() {
            return StringUtils6.emptyIfNull(status);
        }
    }
}
