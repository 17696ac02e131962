package com.yb.ballworld.common.callback;

/**
 * 只关心成败的结果回调。
 */
public interface ResultCallback {
}
