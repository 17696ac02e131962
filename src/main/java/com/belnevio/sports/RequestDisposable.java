package com.belnevio.sports;

/**
 * subscribe 返回的订阅：取消后不再回调。
 */
public interface RequestDisposable extends ApiCall {
}
