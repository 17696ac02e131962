/*
 * Lazily created singleton, double-checked on a volatile field, that reads and writes one
 * preference key.
 */
package com.belnevio.sports;

/**
 * 登录凭证：保存在设置 SP_COMMON_TOKEN（UserSession.logout 清掉同一个键）。
 */
public final class TokenStore {
    private static final String KEY_TOKEN = "SP_COMMON_TOKEN";
    private static volatile TokenStore instance;

    private TokenStore() {
    }

    public static TokenStore getInstance() {
        if (instance == null) {
            synchronized (TokenStore.class) {
                if (instance == null) {
                    instance = new TokenStore();
                }
            }
        }
        return instance;
    }

    public String getToken() {
        // Passes an empty-string default for when the key is absent.
        return PreferenceUtils.getString(KEY_TOKEN, "");
    }

    /** 空值即清除。 */
    public void setToken(String token) {
        // Null and empty both remove the key, so a later getToken falls back to its default
        // instead of reading a stored empty value.
        if (token == null || token.isEmpty()) {
            PreferenceUtils.remove(KEY_TOKEN);
        } else {
            PreferenceUtils.putString(KEY_TOKEN, token);
        }
    }
}
