/*
 * Plays the same strategy role as the 大小 variant but for 欧赔: it builds IndexHistoryEurAdapter
 * rows, win/draw/lose labels suffixed 胜, 平 and 负, and a header from the eur title layout.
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
import com.yb.ballworld.score.ui.detail.adapter.IndexHistoryEurAdapter;

public class EURIndexHistoryStrategy implements IndexHistoryStrategy {
    @Override
    public String getName() {
        return "欧赔";
    }

    @Override
    public BaseQuickAdapter<IndexHistoryItem, BaseViewHolder> getAdapter(int type) {
        return new IndexHistoryEurAdapter(type);
    }

    @Override
    public String[] getMultTV03(IndexHistoryData indexHistoryData) {
        // Null input yields three nulls. Example: win 3, draw 2, lose 5 gives "3胜", "2平", "5负".
        String[] detailTitles = new String[3];
        if (indexHistoryData != null) {
            detailTitles[0] = indexHistoryData.getWin() + "胜";
            detailTitles[1] = indexHistoryData.getDraw() + "平";
            detailTitles[2] = indexHistoryData.getLose() + "负";
        }
        return detailTitles;
    }

    @Override
    public String getTitle() {
        return "历史相同欧赔";
    }

    @Override
    public View getTitleView(Context context, ViewGroup viewGroup, int type) {
        // Unlike the 大小 header, only tv_center is set; the other labels keep the text they were
        // inflated with.
        View view = LayoutInflater.from(context).inflate(R.layout.title_index_history_eur_layout, viewGroup, false);
        TextView tv_center = view.findViewById(R.id.tv_center);
        tv_center.setText("主队 比分 客队");
        return view;
    }
}
