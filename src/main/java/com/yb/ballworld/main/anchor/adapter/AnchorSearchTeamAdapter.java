/*
 * Binds team search results into rows with the team logo loaded by Glide and the team name. Unlike
 * the post rows, there is no placeholder image and no child views are registered for clicks.
 */
package com.yb.ballworld.main.anchor.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.data.live.data.entity.Teams;
import com.yb.ballworld.main.R;

import java.util.List;

/**
 * 搜到的球队：队徽与队名，点整行进入球队页。
 */
public class AnchorSearchTeamAdapter extends BaseQuickAdapter<Teams, BaseViewHolder> {

    public AnchorSearchTeamAdapter(@Nullable List<Teams> data) {
        super(R.layout.main_item_search_team, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Teams item, int position) {
        // A null item returns early, leaving a recycled row unchanged.
        if (item == null) {
            return;
        }
        ImageView logo = helper.getView(R.id.iv_search_team_logo);
        Glide.with(logo).load(item.getLogo()).into(logo);
        helper.setText(R.id.tv_search_team_name, item.getName());
    }
}
