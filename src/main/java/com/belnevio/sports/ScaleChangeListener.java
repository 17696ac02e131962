package com.belnevio.sports;

/**
 * 缩放变化监听器接口
 *
 * 用于监听缩放操作的回调接口
 */
public interface ScaleChangeListener {
    /**
     * 缩放变化回调方法
     *
     * @param scale 当前的缩放比例
     */
    void onScaleChange(float scale, float dx, float dy);
}
