package com.belnevio.sports;

import java.io.Serializable;

/**
 * 充值下单的结果：订单号、原生支付的参数（payData，微信为 JSON）、H5 支付的地址。
 */
public class PayInfo implements Serializable {
    private String orderNo;
    private String payData;
    private UrlInfo urlInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayData() {
        return payData;
    }

    public UrlInfo getUrlInfo() {
        return urlInfo;
    }

    /** H5 支付页：url 给浏览器，appUrl 给部分渠道的应用内页面。 */
    public static class UrlInfo implements Serializable {
        private String url;
        private String appUrl;

        public String getUrl() {
            return url;
        }

        public String getAppUrl() {
            return appUrl;
        }
    }

    /** 微信支付的参数（payData 的 JSON）。 */
    public static class PayParams implements Serializable {
        private String footer;
        private String description;
        private String title;
        private String label;
        private String hint;
        private String note;

        public String getFooter() {
            return footer;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public String getLabel() {
            return label;
        }

        public String getHint() {
            return hint;
        }

        public String getNote() {
            return note;
        }
    }
}
