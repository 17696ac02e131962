package com.belnevio.sports;

/**
 * Callback giving either an openid and user token, or an error code.
 */
public interface ResultCallback5 {
    void onSuccess(String openidInfo, String userToken);
    void onFail(int errorCode);
}
