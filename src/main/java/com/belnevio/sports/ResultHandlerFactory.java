/*
 * Static lookup from a platform number to a third-party login handler bound to the activity and
 * callback. Only 7 yields a handler, so callers must handle null for every other number.
 */
package com.belnevio.sports;

import android.app.Activity;

/**
 * 按平台给出第三方登录的处理者：7 微信（WeChatLoginHandler）。树里没有 QQ、微博的登录处理者，
 * 这两个平台得到 null（ResultHandlerWrapper 于是报状态 -1）。
 */
public final class ResultHandlerFactory {

    private ResultHandlerFactory() {
    }

    public static ServiceCallback create(Activity activity, int platform, LoginCallback callback) {
        if (platform == 7) {
            return new WeChatLoginHandler(activity, callback);
        }
        return null;
    }
}
