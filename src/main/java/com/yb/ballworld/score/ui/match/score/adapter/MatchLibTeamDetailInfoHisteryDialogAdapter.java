/*
 * Binds each honour row: it loads the icon, builds the title from the name and the number of
 * years, and fills a nested four-column grid with the year strings.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.GlideImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.HistoryHonor;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 球队历史荣誉弹窗的一行：荣誉图标、“名称 ×次数”，下面是获得的各个年份。
 */
public class MatchLibTeamDetailInfoHisteryDialogAdapter extends BaseQuickAdapter<HistoryHonor, BaseViewHolder> {

    public MatchLibTeamDetailInfoHisteryDialogAdapter(@Nullable List<HistoryHonor> data) {
        super(R.layout.match_lib_team_detail_info_history_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryHonor item, int position) {
        GlideImageLoader2.loadUrlNoPlaceholder(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_logo));
        // A null year list is treated as empty, so the count shows 0 and the grid is empty.
        List<String> years = item.getYears() == null ? new ArrayList<>() : item.getYears();
        // Name "Cup" with three years shows "Cup ×3"; a null name leaves only " ×3".
        helper.setText(R.id.tv_teamname, (item.getName() == null ? "" : item.getName()) + " ×" + years.size());
        RecyclerView yearsRv = helper.getView(R.id.rc_years);
        // A new layout manager and a new nested adapter are set on every bind of the reused row.
        yearsRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        yearsRv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, years) {
            @Override
            protected void convert(BaseViewHolder holder, String year, int pos) {
                holder.setText(android.R.id.text1, year);
            }
        });
    }
}
