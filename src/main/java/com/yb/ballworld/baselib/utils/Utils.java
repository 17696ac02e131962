/*
 * Holds small shared helper types, here a callback that receives a single value.
 */
package com.yb.ballworld.baselib.utils;

/**
 * 公共小工具
 */
public class Utils {

    /**
     * 一次性结果回调（如日期选择的结果）
     */
    public interface Callback<T> {
        void onCall(T t);
    }
}
