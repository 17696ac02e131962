/*
 * Single-method callback that receives a non-null RefreshLayout.
 */
package com.belnevio.sports;

import androidx.annotation.NonNull;

/**
 * 刷新监听
 */
public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshlayout);
}
