/*
 * Binds the odds-company list and keeps one selected row in selIndex. A tap stores the position,
 * rebinds every row so only that row is selected, and then passes the company and position to the
 * listener.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.widget.TextView;

import com.belnevio.sports.BiCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.QueryOddsBookBeen;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球设置-》指数公司列表：当前选中的一行（selIndex）高亮，点选一行回调该公司及其位置
 */
public class ScoreFootballSetOddCompanyAdapter extends BaseQuickAdapter<QueryOddsBookBeen, BaseViewHolder> {
    /**
     * -1 means no row is selected; the field is public so the owner can preset the current
     * company.
     */
    public int selIndex = -1;
    private BiCallback<QueryOddsBookBeen, Integer> clickListener;

    public ScoreFootballSetOddCompanyAdapter(List<QueryOddsBookBeen> data) {
        // A null list becomes an empty one.
        super(R.layout.item_score_football_set_odd_company, data == null ? new ArrayList<>() : data);
    }

    public void setClickListenre(BiCallback<QueryOddsBookBeen, Integer> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryOddsBookBeen item, int position) {
        TextView name = helper.getView(R.id.tvOddCompanyName);
        name.setText(item.getName());
        // Only the row at selIndex is flagged as selected; the layout decides how that looks.
        name.setSelected(position == selIndex);
        helper.itemView.setOnClickListener(v -> {
            selIndex = position;
            // Rebinding all rows clears the flag on the row that was selected before.
            notifyDataSetChanged();
            if (clickListener != null) {
                clickListener.call(item, position);
            }
        });
    }
}
