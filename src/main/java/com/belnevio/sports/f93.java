package com.belnevio.sports;

import androidx.annotation.NonNull;

/**
 * 上拉加载监听（配 setOnLoadMoreListener_2）。
 */
public interface f93 {

    void onLoadMore(@NonNull ku3 refreshLayout);
}
