/*
 * Plain holder for the platform, authorization code and token sent when a third-party
 * authorization is exchanged for a login; the setters store values without any checks.
 */
package com.belnevio.sports;

/**
 * 第三方授权换登录用的请求：平台、授权码与凭证。
 */
public class LoginRequest {
    private int platform;
    private String authCode;
    private String token;

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
