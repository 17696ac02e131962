/*
 * Builds the addresses of the web pages the app opens. Most are fixed paths appended to
 * ServerHost.getWebBaseUrl(), which is called anew each time, so each result reflects its current
 * value. The privacy policy and the user agreement instead point at HTML files bundled in the
 * app's assets, so they do not depend on the base address.
 */
package com.belnevio.sports;

public class WebUrlProvider {
    public static String getLiveBroadcastProtocolUrl() {
        return ServerHost.getWebBaseUrl() + "/html/qtx-live-broadcast-protocol.html";
    }

    public static String getLiveBroadcastTextUrl() {
        return ServerHost.getWebBaseUrl() + "/html/zhibowenan.html";
    }

    public static String getLiveContentManagementUrl() {
        return ServerHost.getWebBaseUrl() + "/html/qtx-live-content-management.html";
    }

    public static String getPrivacyPolicyUrl() {
        return "file:///android_asset/html/privacy-policy.html";
    }

    public static String getRechargeServiceAgreementUrl() {
        return ServerHost.getWebBaseUrl() + "/html/recharge-service-agreement.html";
    }

    public static String getShareActivityDetailUrl() {
        return ServerHost.getWebBaseUrl() + "/html/shareActivityDetail.html";
    }

    public static String getUserAgreementUrl() {
        return "file:///android_asset/html/user-agreement.html";
    }
}
