package com.belnevio.sports;

/**
 * ItemSwapListener 交换回调中的一方条目。
 */
public class SwapItem {
}
