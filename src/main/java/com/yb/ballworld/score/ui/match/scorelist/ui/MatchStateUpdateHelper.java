/*
 * Redraws a single adapter row, given its index in the data list.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 推送带来比赛状态变化时刷新列表里的那一行（未开赛、进行中、完场的行布局不同，所以整行重绑）。
 */
public class MatchStateUpdateHelper {
    private final BaseQuickAdapter adapter;

    public MatchStateUpdateHelper(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * position 是数据列表里的下标（与 getDataList 一致）；status 是推送后的比赛状态。
     */
    public void updateItem(int position, int status) {
        // A null adapter or an index outside the data list is ignored.
        if (adapter == null || position < 0 || position >= adapter.getData().size()) {
            return;
        }
        // Header views sit before data rows in the adapter, so the header count is added. For
        // example, with one header, data index 3 is adapter position 4.
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }
}
