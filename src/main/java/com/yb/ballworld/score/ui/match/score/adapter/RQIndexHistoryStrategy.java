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
import com.yb.ballworld.score.ui.detail.adapter.IndexHistoryRQAdapter;

/**
 * Index-history strategy for handicap (让球) data. It supplies the tab name, the section title, a
 * header view with "主队 比分 客队" as its centre text, an IndexHistoryRQAdapter for the given type, and
 * the three win/draw/lose summary strings.
 */
public class RQIndexHistoryStrategy implements IndexHistoryStrategy {
    @Override
    public String getName() {
        return "让球";
    }

    @Override
    public String getTitle() {
        return "历史相同让球";
    }

    @Override
    public View getTitleView(Context context, ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.title_index_history_rangqiu_layout, parent, false);
        ((TextView)view.findViewById(R.id.tv_center)).setText("主队 比分 客队");
        return view;
    }

    @Override
    public BaseQuickAdapter<IndexHistoryItem, BaseViewHolder> getAdapter(int type) {
        return new IndexHistoryRQAdapter(type);
    }

    @Override
    public String[] getMultTV03(IndexHistoryData data) {
        // With null data, the returned array still has three entries, all null.
        String[] result = new String[3];
        if (data != null) {
            // Each count gets its label appended, so win 5, draw 2 and lose 3 give "5赢", "2走" and
            // "3输".
            result[0] = data.getWin() + "赢";
            result[1] = data.getDraw() + "走";
            result[2] = data.getLose() + "输";
        }

        return result;
    }
}
