package com.belnevio.sports;

/**
 * 相册选择结果监听（SelectionSpec 持有）。
 */
public interface OnSelectionListener {
}
