/*
 * Per-tab strategy for an index page: it supplies its index type and its list adapter for a match
 * type, wraps incoming rows through a callback, returns raw rows and titles the history view.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.content.Context;

import com.belnevio.sports.IndexDataCallback;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.ui.match.score.adapter.IndexSubAdapter;

import java.util.List;

public interface IndexSubStrategy {
    int getIndexType();

    IndexSubAdapter getAdapter(Context context, int matchType);

    void wrapData(List<MatchIndex> list, IndexDataCallback<List<MatchIndex>> callback);

    /**
     * 获取原始数据
     */
    List<MatchIndex> getRawData(List<MatchIndex> data);

    String getIndexHistoryTitle();
}
