/*
 * Binds MatchIndex rows whose texts come from a swappable IndexDetailStrategy. Each row's item
 * goes through MatchIndexUtil.changeIndex first and is then passed to the strategy together with
 * the following row. This lets the strategy compare neighbouring rows.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.MatchIndexUtil;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.ui.match.score.adapter.IndexDetailStrategy;

import java.util.ArrayList;

public class IndexDetailAdapter extends BaseQuickAdapter<MatchIndex, BaseViewHolder> {
    private IndexDetailStrategy strategy;
    boolean isShow = false;

    public IndexDetailAdapter(IndexDetailStrategy strategy) {
        super(R.layout.item_index_detail, new ArrayList<>());
        this.strategy = strategy;
    }

    /**
     * Returns the row after position, or a new empty MatchIndex for the last row, so the strategy
     * never receives null.
     */
    private MatchIndex getNext(int position) {
        MatchIndex nextItem = null;
        if (position < getItemCount() - 1) {
            nextItem = getItem(position + 1);
        }
        return nextItem == null ? new MatchIndex() : nextItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchIndex item, int position) {
        // Without a strategy the row is left as the recycled view had it.
        if (strategy == null) {
            return;
        }
        MatchIndexUtil.changeIndex(item);
        MultTextView mMultTextView = helper.getView(R.id.mult_tv);
        TextView mTextView = helper.getView(R.id.tv_score);
        mMultTextView.setTexts(strategy.getValue(item, getNext(position)));
        mTextView.setVisibility(item.isShowIcon() ? View.VISIBLE : View.GONE);
    }

    /**
     * Swapping the strategy affects only rows bound afterwards; visible rows keep their text until
     * they are bound again.
     */
    public void setStrategy(IndexDetailStrategy strategy) {
        isShow = false;
        this.strategy = strategy;
    }
}
