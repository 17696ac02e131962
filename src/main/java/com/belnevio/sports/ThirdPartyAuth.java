/*
 * Serializable so it can be carried as an Intent extra, as ThirdLoginManager does under
 * third_party_auth.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 第三方登录授权的结果：平台（1 QQ、2 微博、7 微信）与该平台的用户标识、授权凭证。
 */
public class ThirdPartyAuth implements Serializable {
    private int platform;
    private String openId;
    private String accessToken;
    private String nickname;

    public ThirdPartyAuth() {
    }

    public ThirdPartyAuth(int platform, String openId, String accessToken) {
        this.platform = platform;
        this.openId = openId;
        this.accessToken = accessToken;
    }

    /**
     * Neither constructor sets nickname, so it stays null unless something else fills it.
     */
    public String getNickname() {
        return nickname;
    }
}
