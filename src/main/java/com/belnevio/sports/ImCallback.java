/*
 * Redeclares ICallback's two callbacks so that chat room operations have their own type.
 */
package com.belnevio.sports;

/**
 * 聊天室操作（进入、发送、退出）的结果回调
 */
public interface ImCallback extends ICallback {
    void onSuccess();

    void onFail(int code);
}
