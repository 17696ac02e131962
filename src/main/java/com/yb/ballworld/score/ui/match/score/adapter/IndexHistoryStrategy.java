/*
 * Each implementation supplies, for a given match type, the adapter for history rows and the title
 * view shown above them. It also gives the texts shown for one history entry, plus its own name
 * and title strings.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.score.data.IndexHistoryData;
import com.yb.ballworld.score.data.IndexHistoryItem;

/**
 *  初盘 和 历史盘点 子item View 提供者
 */
public interface IndexHistoryStrategy {
    BaseQuickAdapter<IndexHistoryItem, BaseViewHolder> getAdapter(int matchType);
    View getTitleView(Context context, ViewGroup parent, int matchType);
    String[] getMultTV03(IndexHistoryData item);
    String getName();
    String getTitle();
}
