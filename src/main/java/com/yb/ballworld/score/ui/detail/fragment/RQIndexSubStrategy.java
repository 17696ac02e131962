/*
 * Index sub-strategy for type 1. It titles the history section from a string resource, builds a
 * YaPanAdapter that is also given its own type, and passes data to the callback unchanged.
 * getRawData returns a new list without null entries or the max, min and avg summary rows.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.content.Context;

import com.belnevio.sports.IndexDataCallback;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.ui.match.score.adapter.IndexSubAdapter;
import com.yb.ballworld.score.ui.match.score.adapter.YaPanAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RQIndexSubStrategy implements IndexSubStrategy {

    @Override
    public int getIndexType() {
        return 1;
    }

    @Override
    public String getIndexHistoryTitle() {
        return ResUtils.getString(R.string.score_history_same_pan);
    }

    @Override
    public IndexSubAdapter getAdapter(Context context, int type) {
        // Passes the strategy's own type, 1, to the adapter along with the caller's type.
        return new YaPanAdapter(context, type, getIndexType());
    }

    @Override
    public void wrapData(List<MatchIndex> indexs, IndexDataCallback<List<MatchIndex>> indexDatabase) {
        if (indexDatabase == null) {
            return;
        }
        indexDatabase.onMainThread(indexs);
    }

    @Override
    public List<MatchIndex> getRawData(List<MatchIndex> newIndexs) {
        // Filtering works on a new list, so the caller's list is left untouched; a null input
        // yields an empty list.
        List<MatchIndex> data = new ArrayList<>();
        if (newIndexs != null) {
            data.addAll(newIndexs);
            // drop null entries and the max/min/avg summary rows
            if (data.size() > 0) {
                Iterator<MatchIndex> iterator = data.iterator();
                while (iterator.hasNext()) {
                    MatchIndex index = iterator.next();
                    if (index == null) {
                        iterator.remove();
                        continue;
                    }

                    if (index.isMaxBookId() || index.isMinBookId() || index.isAvgBookId()) {
                        iterator.remove();
                    }
                }
            }
        }
        return data;
    }

}
