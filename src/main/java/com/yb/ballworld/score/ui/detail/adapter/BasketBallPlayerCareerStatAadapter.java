/*
 * Binds a player's career statistics rows for either basketball or football, chosen once by the
 * constructor flag. Items use view type 0 for season data rows and 1 for title rows. convert fills
 * only type 0, so title rows show whatever their layout already holds. Basketball rows show counts
 * such as points and rebounds. Football rows add a team logo, shift their columns and color the
 * rating by range. Empty values appear as "-".
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ImageLoader;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerCareerStat;
import com.yb.ballworld.score.R;

public class BasketBallPlayerCareerStatAadapter extends BaseMultiItemQuickAdapter<BasketBallPlayerCareerStat, BaseViewHolder> {
    private boolean isBasketball;
    public BasketBallPlayerCareerStatAadapter(boolean isBasketball) {
        // Starts with no data. Both sports share the content layout; only the title layout depends
        // on the sport.
        super(null);
        this.isBasketball = isBasketball;
        addItemType(0, R.layout.item_basketball_player_caree_match_content);
        addItemType(1, isBasketball ? R.layout.item_basketball_player_caree_match_title : R.layout.item_football_player_caree_match_title);
    }
    @Override
    protected void convert(BaseViewHolder helper, BasketBallPlayerCareerStat item, int position) {
        switch (helper.getItemViewType()) {
            case 0:
                if (isBasketball) {
                    helper.setText(R.id.tv_0, item.getSeasonName());
                    helper.setText(R.id.tv_1, item.getTeamName());
                    // Each empty stat shows "-" instead of a blank cell.
                    helper.setText(R.id.tv_2, TextUtils.isEmpty(item.playerCount) ? "-" : item.playerCount);
                    helper.setText(R.id.tv_3, TextUtils.isEmpty(item.points) ? "-" : item.points);
                    helper.setText(R.id.tv_4, TextUtils.isEmpty(item.rebounds) ? "-" : item.rebounds);
                    helper.setText(R.id.tv_5, TextUtils.isEmpty(item.assists) ? "-" : item.assists);
                    helper.setText(R.id.tv_6, TextUtils.isEmpty(item.steals) ? "-" : item.steals);
                    helper.setText(R.id.tv_7, TextUtils.isEmpty(item.blocks) ? "-" : item.blocks);
                    helper.setText(R.id.tv_8, TextUtils.isEmpty(item.turnovers) ? "-" : item.turnovers);
                    helper.setText(R.id.tv_9, TextUtils.isEmpty(item.personalFouls) ? "-" : item.personalFouls);
                    helper.setText(R.id.tv_10, !TextUtils.isEmpty(item.plusMinus) ? item.plusMinus : "-");
                    // The plus-minus column is red whatever its value or sign.
                    helper.setTextColor(R.id.tv_10, Color.parseColor("#f26161"));
                } else {
                    helper.setText(R.id.tv_0, item.getSeasonName());
                    helper.setText(R.id.tv_1, item.getTournamentName());
                    // Football rows pass opposite setGone arguments for tv_2 and the team-logo
                    // layout and load the logo, so their stats start one column later than
                    // basketball, at tv_3.
                    helper.setGone(R.id.tv_2, false);
                    helper.setGone(R.id.ll_team_logo_layout, true);
                    ImageLoader.loadImage(mContext, item.teamLogo, (ImageView) helper.getView(R.id.iv_team_logo));
                    helper.setText(R.id.tv_3, TextUtils.isEmpty(item.playerCount) ? "-" : item.playerCount);
                    helper.setText(R.id.tv_4, TextUtils.isEmpty(item.firstCount) ? "-" : item.firstCount);
                    // Zero minutes shows "-"; any other value is truncated, so 87.6 shows as 87.
                    helper.setText(R.id.tv_5, item.playerTime == 0.0f ? "-" : "" + (int) item.playerTime);
                    helper.setText(R.id.tv_6, TextUtils.isEmpty(item.goals) ? "-" : item.goals);
                    helper.setText(R.id.tv_7, TextUtils.isEmpty(item.assists) ? "-" : item.assists);
                    helper.setText(R.id.tv_8, TextUtils.isEmpty(item.yellowCards) ? "-" : item.yellowCards);
                    helper.setText(R.id.tv_9, !TextUtils.isEmpty(item.redCards) ? item.redCards : "-");
                    String scoreStr = "";
                    // The bands are strict lower bounds checked from the top down. A score of
                    // exactly 9.5 falls into the 8.5 band and 7.0 into the 6.5 band. An exact 0
                    // shows a dash, and any other value at or below 6.5 is gray.
                    if (item.score > 9.5) {
                        scoreStr = "<font color=#fd5b5b>" + item.score + "</font>";
                    } else if (item.score > 8.5) {
                        scoreStr = "<font color=#f5a623>" + item.score + "</font>";
                    } else if (item.score > 7.5) {
                        scoreStr = "<font color=#639ef0>" + item.score + "</font>";
                    } else if (item.score > 6.5) {
                        scoreStr = "<font color=#36c899>" + item.score + "</font>";
                    } else if (item.score == 0) {
                        scoreStr = "<font color=#222222>-</font>";
                    } else {
                        scoreStr = "<font color=#666666>" + item.score + "</font>";
                    }
                    TextView textView = helper.getView(R.id.tv_10);
                    // Html.fromHtml turns the font tag into a colored span for the rating.
                    textView.setText(Html.fromHtml(scoreStr));
                }
                break;
        }
    }
}
