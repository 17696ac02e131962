/*
 * Each method names the platform, and only onFailure carries a code and a message.
 */
package com.belnevio.sports;

/**
 * 第三方登录授权的结果：成功时带上授权请求，取消、失败时带平台与原因。
 */
public interface LoginCallback {

    void onSuccess(int platform, LoginRequest request);

    void onFailure(int platform, int code, String msg);

    void onCancel(int platform);
}
