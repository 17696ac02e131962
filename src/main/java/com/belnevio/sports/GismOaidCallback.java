package com.belnevio.sports;

/**
 * 交给 Gism SDK 取 OAID 的回调（GismSDK.getOaid）；SDK 取到时才回调，树里没有读它的代码。
 */
public class GismOaidCallback {
}
