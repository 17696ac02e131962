package com.belnevio.sports;

import androidx.annotation.NonNull;

/**
 * 下拉刷新监听（配 setOnRefreshListener_2）。
 */
public interface x93 {

    void onRefresh(@NonNull ku3 refreshLayout);
}
