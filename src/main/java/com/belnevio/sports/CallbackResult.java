package com.belnevio.sports;

/**
 * AbstractResultCallback.onResult 交付的结果对象（调用方只把它当类型传递）。
 */
public class CallbackResult {
}
