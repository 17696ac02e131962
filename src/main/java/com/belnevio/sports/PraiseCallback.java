/*
 * Only onSuccess must be implemented; onFailure forwards to onFail, whose default does nothing.
 */
package com.belnevio.sports;

/**
 * 点赞请求的结果：服务端确认成功，或失败（失败有 onFailure、onFail 两种写法，同义）。
 */
public interface PraiseCallback {
    void onSuccess();

    default void onFailure() {
        onFail();
    }

    default void onFail() {
    }
}
