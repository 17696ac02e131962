/*
 * Singleton that hands out a GTCaptcha4Client for a given context through the library's getClient.
 */
package com.belnevio.sports;

import android.content.Context;

import com.geetest.captcha.GTCaptcha4Client;

/**
 * 极验验证码客户端：每次验证一个新的客户端。
 */
public final class CaptchaClientFactory {
    public static final CaptchaClientFactory INSTANCE = new CaptchaClientFactory();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private CaptchaClientFactory() {
    }

    public GTCaptcha4Client create(Context context) {
        return GTCaptcha4Client.getClient(context);
    }
}
