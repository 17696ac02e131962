/*
 * Shows one row per bookmaker with home and away odds, each with an initial and a current value.
 * Beside each value an arrow shows the direction of its change: up when the matching change field
 * is positive, down when negative, none when zero.
 */
package com.yb.ballworld.match.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.MatchOddsItem;

public class MatchOddsRcvAdapter extends BaseQuickAdapter<MatchOddsItem,BaseViewHolder> {

    public MatchOddsRcvAdapter() {
        super(R.layout.match_item_index);
    }

    @Override
    protected void convert(BaseViewHolder holder, MatchOddsItem data,int position) {
        if(data == null)
            return;

        // Appending "" turns each numeric or null value into its display text.
        holder.setText(R.id.tv_item_name,data.getCompanyName());
        holder.setText(R.id.tv_homeValue0,data.getHomeValue0()+"");
        holder.setText(R.id.tv_homeValue,data.getHomeValue()+"");
        holder.setText(R.id.tv_awayValue0,data.getAwayValue0()+"");
        holder.setText(R.id.tv_awayValue,data.getAwayValue()+"");
        ImageView iv0 = holder.getView(R.id.iv_homeValue0);
        ImageView iv1 = holder.getView(R.id.iv_homeValue);
        ImageView iv2 = holder.getView(R.id.iv_awayValue0);
        ImageView iv3 = holder.getView(R.id.iv_awayValue);

        // A positive change shows the up arrow. Exactly zero falls to the >= 0 branch and hides
        // the arrow while keeping its space. A negative change shows the down arrow. All four
        // arrows are set on every bind, so a recycled row never keeps an old arrow.
        if (data.getHomeTeamAOddsUp0() > 0) {//上升
            iv0.setVisibility(View.VISIBLE);
            iv0.setImageResource(R.drawable.icon_jiantou_shang);
        } else if (data.getHomeTeamAOddsUp0() >= 0) {//不变
            iv0.setVisibility(View.INVISIBLE);
        } else {
            iv0.setVisibility(View.VISIBLE);//下降
            iv0.setImageResource(R.drawable.icon_jiantou_xia);
        }

        if (data.getHomeTeamAOddsUp() > 0) {//上升
            iv1.setVisibility(View.VISIBLE);
            iv1.setImageResource(R.drawable.icon_jiantou_shang);
        } else if (data.getHomeTeamAOddsUp() >= 0) {//不变
            iv1.setVisibility(View.INVISIBLE);
        } else {
            iv1.setVisibility(View.VISIBLE);//下降
            iv1.setImageResource(R.drawable.icon_jiantou_xia);
        }

        if (data.getAwayTeamAOddsUp0() > 0) {//上升
            iv2.setVisibility(View.VISIBLE);
            iv2.setImageResource(R.drawable.icon_jiantou_shang);
        } else if (data.getAwayTeamAOddsUp0() >= 0) {//不变
            iv2.setVisibility(View.INVISIBLE);
        } else {
            iv2.setVisibility(View.VISIBLE);//下降
            iv2.setImageResource(R.drawable.icon_jiantou_xia);
        }

        if (data.getAwayTeamAOddsUp() > 0) {//上升
            iv3.setVisibility(View.VISIBLE);
            iv3.setImageResource(R.drawable.icon_jiantou_shang);
        } else if (data.getAwayTeamAOddsUp() >= 0) {//不变
            iv3.setVisibility(View.INVISIBLE);
        } else {
            iv3.setVisibility(View.VISIBLE);//下降
            iv3.setImageResource(R.drawable.icon_jiantou_xia);
        }

    }
}
