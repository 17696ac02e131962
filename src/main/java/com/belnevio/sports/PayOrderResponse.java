/*
 * Gson model of a payment order reply: a top-level return code, message, result code and
 * signature, plus a nested PayOrderResult with order details. Only result has a getter at the top
 * level. Every PayOrderResult getter except getParam1 maps null to an empty string, so callers can
 * use those values without a null check.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

/**
 * 支付订单响应实体类
 */
public class PayOrderResponse {

    @SerializedName("retCode")
    private String retCode;    // 支付调用返回状态码

    @SerializedName("retMsg")
    private String retMsg;     // 支付调用返回描述信息

    @SerializedName("resCode")
    private String resCode;    // 返回编码

    @SerializedName("sign")
    private String sign;       // 支付返回签名

    @SerializedName("result")
    private PayOrderResult result;

    /**
     * Returns null when the reply has no "result" object.
     */
    public PayOrderResult getResult() {
        return result;
    }

    /**
     * 订单结果
     */
    public static class PayOrderResult {
        /**
         * Gson fills these fields by their serialized names; only some of them have getters below,
         * and the rest cannot be read through this class.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("mchId")
        private String mchId;
        @SerializedName("errCode")
        private String errCode;
        @SerializedName("extra")
        private String extra;
        @SerializedName("mchOrderNo")
        private String mchOrderNo;
        @SerializedName("subject")
        private String subject;
        /**
         * Numeric fields such as num, userId, notifyCount, paySuccTime and updateTime stay 0 when
         * the JSON leaves them out.
         */
        @SerializedName("num")
        private int num;
        @SerializedName("errMsg")
        private String errMsg;

        /**
         * The amount is held as text, not as a number, and getAmount gives "" when it is absent.
         */
        @SerializedName("amount")
        private String amount;

        @SerializedName("payOrderId")
        private String payOrderId;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("paySuccTime")
        private long paySuccTime;
        @SerializedName("channelOrderNo")
        private String channelOrderNo;

        @SerializedName("updateTime")
        private long updateTime;
        @SerializedName("body")
        private String body;            //商品描述
        @SerializedName("userId")
        private int userId;
        @SerializedName("param1")
        private String param1;
        @SerializedName("notifyCount")
        private int notifyCount;
        @SerializedName("clientIp")
        private String clientIp;
        @SerializedName("notifyUrl")
        private String notifyUrl;
        @SerializedName("currency")
        private String currency;
        @SerializedName("device")
        private String device;
        @SerializedName("channelId")
        private String channelId;       //渠道id
        @SerializedName("status")
        private String status;    // 支付状态
        @SerializedName("qpLogo")
        private String qpLogo;

        public String getAmount() {
            if (amount == null) return "";
            return amount;
        }

        public String getBody() {
            if (body == null) return "";
            return body;
        }

        public String getChannelId() {
            if (channelId == null) return "";
            return channelId;
        }

        public String getCreateTime() {
            if (createTime == null) return "";
            return createTime;
        }

        /**
         * Unlike the other getters, this one may return null.
         */
        public String getParam1() {
            return param1;
        }

        public String getPayOrderId() {
            if (payOrderId == null) return "";
            return payOrderId;
        }

        public String getQpLogo() {
            if (qpLogo == null) return "";
            return qpLogo;
        }

        /**
         * An absent status reads as "", the same as an empty status sent by the server.
         */
        public String getStatus() {
            if (status == null) return "";
            return status;
        }
    }
}
