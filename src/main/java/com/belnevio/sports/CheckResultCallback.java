/*
 * Callback interface that hands back the integer outcome of a check through onResult.
 */
package com.belnevio.sports;

/**
 * 检测结果回调
 */
public interface CheckResultCallback {
    void onResult(int result);
}
