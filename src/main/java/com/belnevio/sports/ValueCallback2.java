package com.belnevio.sports;

/**
 * 整数值回调接口
 */
public interface ValueCallback2 {

    /**
     * @param value
     */
    void onValue(int value);
}
