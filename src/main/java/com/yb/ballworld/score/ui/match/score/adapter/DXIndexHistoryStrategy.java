/*
 * Supplies the pieces for a history list of matches with the same 大小 line, as one
 * IndexHistoryStrategy: a tab name, a row adapter, three summary labels, a title and a header
 * view. A caller picks this strategy and then asks it for each piece separately.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.IndexHistoryData;
import com.yb.ballworld.score.data.IndexHistoryItem;
import com.yb.ballworld.score.ui.detail.adapter.IndexHistoryDXAdapter;

public class DXIndexHistoryStrategy implements IndexHistoryStrategy {
    @Override
    public String getName() {
        return "大小";
    }

    @Override
    public BaseQuickAdapter<IndexHistoryItem, BaseViewHolder> getAdapter(int type) {
        return new IndexHistoryDXAdapter(type);
    }

    @Override
    public String[] getMultTV03(IndexHistoryData indexHistoryData) {
        // Always three elements; on null data all three stay null, so callers must cope with null
        // labels. Example: win 4, draw 1, lose 2 gives "4大", "1走", "2小".
        String[] detailTitles = new String[3];
        if (indexHistoryData != null) {
            detailTitles[0] = indexHistoryData.getWin() + "大";
            detailTitles[1] = indexHistoryData.getDraw() + "走";
            detailTitles[2] = indexHistoryData.getLose() + "小";
        }
        return detailTitles;
    }

    @Override
    public String getTitle() {
        return "历史相同大小";
    }

    @Override
    public View getTitleView(Context context, ViewGroup viewGroup, int type) {
        // Reuses the handicap title layout and overwrites its tv_pan_kou label; attachToRoot is
        // false, so the caller adds the view to its parent.
        View view = LayoutInflater.from(context).inflate(R.layout.title_index_history_rangqiu_layout, viewGroup, false);
        TextView tv_center = view.findViewById(R.id.tv_center);
        ((TextView) view.findViewById(R.id.tv_pan_kou)).setText("大小终盘");
        tv_center.setText("主队 比分 客队");
        return view;
    }
}
