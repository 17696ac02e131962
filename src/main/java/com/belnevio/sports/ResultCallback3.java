/*
 * Receives either IDs, a signature and an expiry on success, or a failure code.
 */
package com.belnevio.sports;

public interface ResultCallback3 {

    void onSuccess(long tencentId, String tencentUserSig, String trtcId, long expiries);

    void onFail(int code);

}
