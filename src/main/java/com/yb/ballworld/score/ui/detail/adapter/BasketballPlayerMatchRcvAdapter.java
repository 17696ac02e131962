/*
 * Binds one row per past match of a player: teams, date and time, minutes played, the player's
 * figure in tv_score, the full and half-time scores, and a tap that opens match detail. The
 * isBasketball flag set at construction decides two things. One is whether tv_score shows plain
 * points with skin colors or a badge whose background depends on thresholds. The other is which
 * sport code goes to the match route. getPlayTime trims the minutes string and getScoreColor picks
 * the full-score color.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DateUtils;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerMatch;
import com.yb.ballworld.score.R;

/**
 * 比赛Adapter
 */
public class BasketballPlayerMatchRcvAdapter extends BaseQuickAdapter<BasketBallPlayerMatch, BaseViewHolder> {
    private float scoreWeight = 1.4f;
    private boolean isBasketball;

    public BasketballPlayerMatchRcvAdapter(boolean isBasketball) {
        super(R.layout.basketball_player_match_content, null);
        this.isBasketball = isBasketball;
    }

    /**
     * 取出场时间中 ":" 或 "." 之前的部分
     */
    private String getPlayTime(String time) {
        // The colon is checked before the dot, so "32:15" and "32.5" both give "32". A string with
        // neither comes back unchanged. convert only calls this with non-empty text.
        if (time.contains(":")) {
            return time.split(":")[0];
        } else if(time.contains(".")){
            return time.split("\\.")[0];
        }
        return time;
    }


    /**
     * 获取比分字体颜色
     */
    private int getScoreColor(BasketBallPlayerMatch basketBallPlayerMatch) {

        // Both scores must be non-empty to compare; Integer.valueOf throws on non-numeric text and
        // nothing here catches it. The three comparisons cover every ordering, so the last line is
        // reached only when a score is empty.
        if (!TextUtils.isEmpty(basketBallPlayerMatch.homeTeamScore) && !TextUtils.isEmpty(basketBallPlayerMatch.awayTeamScore)) {
            int hostScore = Integer.valueOf(basketBallPlayerMatch.homeTeamScore);
            int guestScore = Integer.valueOf(basketBallPlayerMatch.awayTeamScore);
            if (hostScore == guestScore) {
                return 0xFF4185FF;
            } else if (hostScore < guestScore) {
                return 0xFF009900;
            } else if (hostScore > guestScore) {
                return 0xFFFF4343;
            }
        }

        return 0xFF55AE56;
    }


    @Override
    protected void convert(BaseViewHolder helper, final BasketBallPlayerMatch item,int position) {
        helper.setText(R.id.tv_item_match_host_name, item.homeTeamName);
        helper.setText(R.id.tv_item_match_guest_name, item.awayTeamName);
        helper.setText(R.id.tv_item_match_date, DateUtils.formatMillis(item.matchTime, "MM-dd"));
        helper.setText(R.id.tv_item_match_time, DateUtils.formatMillis(item.matchTime, "HH:mm"));

        helper.setText(R.id.tv_playerTime, TextUtils.isEmpty(item.playerTime) ? "-" : getPlayTime(item.playerTime));
        if (isBasketball) {
            helper.setText(R.id.tv_score, item.points + "");
            ColorUtils2.setTextSkin((TextView) helper.getView(R.id.tv_score), R.style.skin_text_333333_e6ffffff, R.color.skin_333333_e6ffffff);
            ColorUtils2.setTextSkin((TextView) helper.getView(R.id.tv_playerTime), R.style.skin_text_333333_e6ffffff, R.color.skin_333333_e6ffffff);
        } else {
            helper.setTextColor(R.id.tv_score, Color.parseColor("#FFFFFF"));

            ColorUtils2.setTextSkin((TextView) helper.getView(R.id.tv_playerTime), R.style.skin_text_9BA7BD_66ffffff, R.color.skin_9BA7BD_66ffffff);
            helper.setText(R.id.tv_score, item.points + "");
            // Thresholds are checked from the top: 9 or more gives red, 8 yellow, 7 blue, and
            // anything lower, including 0, green.
            if (item.points >= 9) {
                helper.setBackgroundRes(R.id.tv_score, R.drawable.bg_battle_array_red);
            } else if (item.points >= 8) {
                helper.setBackgroundRes(R.id.tv_score, R.drawable.bg_battle_array_yellow);
            } else if (item.points >= 7) {
                helper.setBackgroundRes(R.id.tv_score, R.drawable.bg_battle_array_blue);
            } else {
                helper.setBackgroundRes(R.id.tv_score, R.drawable.bg_battle_array_green);
            }
        }

        String score = item.homeTeamScore + "-" + item.awayTeamScore;
        String halfScore = item.homeTeamHalfTimeScore + "-" + item.awayTeamHalfTimeScore;
        helper.setText(R.id.tv_item_match_whole_score, score);
        helper.setTextColor(R.id.tv_item_match_whole_score, getScoreColor(item));
        helper.setText(R.id.tv_item_match_half_score, halfScore);
        // The route gets sport code 2 for basketball and 1 otherwise.
        helper.itemView.setOnClickListener(v -> MatchRouter.openMatchDetail(mContext,item.matchId,isBasketball?2:1));
    }

}
