package com.belnevio.sports;

/**
 * AppBarLayout 的展开状态：完全展开（在顶部）与完全收起（在底部）。
 */
public interface OffsetCallback {
    void onOffsetState(boolean isAtTop, boolean isAtBottom);
}
