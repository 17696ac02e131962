/*
 * Binds a match row for the match picker: the league, the kick-off time from getMatchTime()
 * formatted by DateUtils as "MM-dd HH:mm", and the host and guest names joined by " VS ". The
 * adapter-wide enableSelect flag decides whether the check label is shown at all. Each item's own
 * selected flag decides the label's selected state and its text.
 */
package com.yb.ballworld.material.view.ui.adapter;

import android.view.View;

import com.belnevio.sports.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.entity.MatchItem2;

import java.util.List;

/**
 * 选比赛列表的一行：联赛、开赛时间、主客队；编辑模式下行尾显示是否选中。
 */
public class MaterialMatchSelectAdapter extends BaseQuickAdapter<MatchItem2, BaseViewHolder> {
    private boolean enableSelect;

    public MaterialMatchSelectAdapter(List<MatchItem2> list) {
        super(R.layout.item_material_match_select, list);
    }

    public void setEnableSelect(boolean enableSelect) {
        this.enableSelect = enableSelect;
        // A full rebind is needed because the visibility of the check label on every row depends
        // on this flag.
        notifyDataSetChanged();
    }

    public boolean isEnableSelect() {
        return enableSelect;
    }

    @Override
    protected void convert(BaseViewHolder holder, MatchItem2 item, int position) {
        holder.setText(R.id.tv_match_select_league, item.getLeagueName());
        holder.setText(R.id.tv_match_select_time, DateUtils.formatMillis(item.getMatchTime(), "MM-dd HH:mm"));
        holder.setText(R.id.tv_match_select_teams, item.getHostTeamName() + " VS " + item.getGuestTeamName());
        View check = holder.getView(R.id.tv_match_select_check);
        check.setVisibility(enableSelect ? View.VISIBLE : View.GONE);
        check.setSelected(item.isSelected());
        holder.setText(R.id.tv_match_select_check, item.isSelected() ? "已选" : "选择");
    }
}
