/*
 * Gson-mapped payment response: each field is filled from the JSON key named in its SerializedName
 * annotation, and a nested PayParams holds the signed parameter set (app id, nonce, package,
 * partner id, prepay id, sign, timestamp).
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class WxPayResponse {

    @SerializedName("payParams")
    private PayParams payParams;
    /**
     * prepayId and payOrderId have no getters here, so callers can read only payParams.
     */
    @SerializedName("prepayId")
    private String prepayId;
    @SerializedName("payOrderId")
    private String payOrderId;

    public PayParams getPayParams() {
        return payParams;
    }

    /**
     * All fields are private and exposed only through getters; Gson sets them by reflection, and a
     * key missing from the JSON leaves its field null.
     */
    public static class PayParams {

        @SerializedName("appId")
        private String appId;
        @SerializedName("nonceStr")
        private String nonceStr;
        @SerializedName("packageValue")
        private String packageValue;
        @SerializedName("partnerId")
        private String partnerId;
        @SerializedName("prepayId")
        private String prepayId;
        @SerializedName("sign")
        private String sign;
        @SerializedName("timeStamp")
        private String timeStamp;

        public String getAppId() {
            return appId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimeStamp() {
            return timeStamp;
        }
    }
}
