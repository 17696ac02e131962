package com.belnevio.sports;

/**
 * ResultCallback9.onResult 随 AppData 一起交付的回调附加信息。
 */
public class CallbackInfo {
}
