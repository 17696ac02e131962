/*
 * Collects OAuth endpoint URLs and client credentials through chained setters. Each setter stores
 * its argument unchanged and returns this same instance, so calls can be strung together. No value
 * is checked, and fields read as null until they are set.
 */
package com.belnevio.sports;

public class OAuthConfigBuilder {

    /**
     * 授权接口的地址
     */
    private String authorizeUrl;

    /**
     * 申请access_token的接口地址
     */
    private String accessTokenUrl;

    /**
     * 获取用户信息的接口地址
     */
    private String userInfoUrl;

    /**
     * 登出接口的地址
     */
    private String logoutUrl;

    /**
     * 当前应用的UID
     */
    private String clientId;

    /**
     * 当前应用的 App Secret
     */
    private String clientSecret;

    /**
     * 是否为调试模式
     */
    private boolean debug;

    /**
     * 重定向的地址
     */
    private String redirectUrl = "https://api.weibo.com/oauth2/default.html";

    /**
     * 申请的权限
     */
    private String scope = "email";


    /**
     * Getters return the last value set, or null; only four fields have getters here.
     */
    public String getAuthorizeUrl() {
        return authorizeUrl;
    }

    public String getUserInfoUrl() {
        return userInfoUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Setters accept null and overwrite any earlier value; calling one twice keeps the second
     * value.
     */
    public OAuthConfigBuilder setAuthorizeUrl(String authorizeUrl) {
        this.authorizeUrl = authorizeUrl;
        return this;
    }

    public OAuthConfigBuilder setAccessTokenUrl(String accessTokenUrl) {
        this.accessTokenUrl = accessTokenUrl;
        return this;
    }

    public OAuthConfigBuilder setUserInfoUrl(String userInfoUrl) {
        this.userInfoUrl = userInfoUrl;
        return this;
    }

    public OAuthConfigBuilder setLogoutUrl(String logoutUrl) {
        this.logoutUrl = logoutUrl;
        return this;
    }


    public OAuthConfigBuilder setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public OAuthConfigBuilder setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
        return this;
    }
}
