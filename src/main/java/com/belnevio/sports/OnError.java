package com.belnevio.sports;

/**
 * 只实现 onError(ErrorInfo) 的错误回调。
 */
public interface OnError extends Consumer2 {
}
