/*
 * Single-method callback receiving a measured width and height in pixels.
 */
package com.belnevio.sports;

/**
 * 目标量出尺寸（像素）后回调。
 */
public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
