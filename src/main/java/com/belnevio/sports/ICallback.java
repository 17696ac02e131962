/*
 * Two-outcome callback: onSuccess carries no data, and onFail carries an integer code.
 */
package com.belnevio.sports;

/**
 * IM 操作（进出聊天室等）的结果：成功，或失败码。
 */
public interface ICallback {

    void onSuccess();

    void onFail(int code);
}
