/*
 * Binds the scrollable stat columns. The header row builds one clickable TextView per
 * MatchLibDataTab2 column, and each data row builds one TextView per string in total. Every cell
 * is created in code on each bind, and all cells share the row width equally.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.MatchLibData;
import com.yb.ballworld.baselib.api.data.MatchLibDataTab2;
import com.yb.ballworld.score.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 资料库数据表的右侧各列。表头行（itemType 1）的每列可点：排序状态 1 → 2（降序）→ 3（升序）→ 2 …，
 * 点击后把（新状态, 列序号）交给 onSort，由页面重新排序；数据行按列显示 total 的各值。
 */
public class MatchDataRightAdapter extends BaseQuickAdapter<MatchLibData, BaseViewHolder> {
    /**
     * Called as (requested sort state, column index); the page owns the sort.
     */
    private final Function2<Integer, Integer, Unit> onSort;

    public MatchDataRightAdapter(Function2<Integer, Integer, Unit> onSort) {
        super(R.layout.score_item_match_lib_data_right);
        this.onSort = onSort;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchLibData item, int position) {
        LinearLayout cells = helper.getView(R.id.ll_data_cells);
        // Cells are rebuilt on every bind, so old ones are removed from the reused holder first.
        cells.removeAllViews();
        if (item.getItemType() == 1) {
            List<MatchLibDataTab2> columns = item.getList();
            if (columns == null) {
                return;
            }
            for (int i = 0; i < columns.size(); i++) {
                MatchLibDataTab2 column = columns.get(i);
                String arrow = column.getState() == 2 ? " ↓" : column.getState() == 3 ? " ↑" : "";
                TextView cell = cell(cells, column.getStatName() + arrow);
                final int index = i;
                cell.setOnClickListener(v -> {
                    if (onSort != null) {
                        // The state shown is not changed here. The page must update the column
                        // states and rebind; until it does, every tap sends the same request.
                        // State 2 asks for 3, and any other state (1 or 3) asks for 2.
                        onSort.invoke(column.getState() == 2 ? 3 : 2, index);
                    }
                });
            }
        } else if (item.getTotal() != null) {
            // There is one cell per value. Because of the equal weights, data cells line up under
            // the header only when total has as many entries as there are header columns.
            for (String value : item.getTotal()) {
                cell(cells, value);
            }
        }
    }

    private TextView cell(LinearLayout parent, String text) {
        TextView tv = new TextView(parent.getContext());
        // Width 0 with weight 1 splits the row evenly among the cells.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(12);
        tv.setText(text);
        tv.setTextColor(0xFF333333);
        parent.addView(tv);
        return tv;
    }
}
