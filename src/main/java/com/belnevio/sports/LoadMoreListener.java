/*
 * Callback invoked with the RefreshLayout when it asks for more data.
 */
package com.belnevio.sports;

import androidx.annotation.NonNull;

public interface LoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
