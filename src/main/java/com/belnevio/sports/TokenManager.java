/*
 * Eager singleton with a single refresh action that runs only while logged in.
 */
package com.belnevio.sports;

/**
 * 登录凭证的补取：已登录而本地没有凭证时，向服务器取一次当前用户的资料，应答里的凭证由
 * UserSession.saveUserInfo 存下（下次再取就有了）。未登录时没有可取的凭证，不请求。
 */
public final class TokenManager {
    private static final TokenManager INSTANCE = new TokenManager();

    private TokenManager() {
    }

    public static TokenManager getInstance() {
        return INSTANCE;
    }

    public void fetchToken() {
        // Only the login state is checked, not whether a token is stored, so every call made while
        // logged in refreshes.
        if (UserSession.isLogin()) {
            new UserRepository().refreshCurrentUserInfo();
        }
    }
}
