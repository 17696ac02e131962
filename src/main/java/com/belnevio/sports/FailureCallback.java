package com.belnevio.sports;

/**
 * 错误回调
 */
public interface FailureCallback {
    /**
     * 错误被通知
     * @param code int 错误码
     * @param message String 错误消息
     */
    void onFailure(int code, String message);
}
