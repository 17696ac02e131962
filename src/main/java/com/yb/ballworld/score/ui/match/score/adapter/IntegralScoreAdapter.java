/*
 * Binds the standings list, where each item is either a group-name row or a whole group table. For
 * a table item, one team row is inflated for each TeamScore into a LinearLayout. Each row gets a
 * promotion colour bar, which colorOf looks up in that item's promotion list. Tapping a row opens
 * the team page through ARouter, but only when the team id is numeric.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.Promotion;
import com.yb.ballworld.baselib.api.data.ScoreData;
import com.yb.ballworld.score.R;

import java.util.List;

/**
 * 资料库积分榜：indexType 1 是组名行，2 是这一组的积分表（每支球队一行，行首色条是晋级区颜色）。
 * 点球队进入球队资料页。floatTabType 记下 全部/主场/客场 的筛选（各行由服务器按该筛选给出）。
 */
public class IntegralScoreAdapter extends BaseQuickAdapter<ScoreData, BaseViewHolder> {
    private int floatTabType = 1;

    public IntegralScoreAdapter(@Nullable List<ScoreData> data) {
        super(R.layout.score_item_match_lib_integral, data);
    }

    public void setFloatTabType(int floatTabType) {
        this.floatTabType = floatTabType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreData item, int position) {
        TextView group = helper.getView(R.id.tv_group);
        LinearLayout teams = helper.getView(R.id.ll_teams);
        // Holders are reused, so old team rows are removed first; otherwise rows from a previous
        // bind would pile up.
        teams.removeAllViews();
        if (item.getIndexType() == 1) {
            // 只有一组时不显示组名
            group.setVisibility(TextUtils.isEmpty(item.getGroupName()) || getData().size() <= 2 ? View.GONE : View.VISIBLE);
            group.setText(item.getGroupName());
            teams.setVisibility(View.GONE);
            return;
        }
        group.setVisibility(View.GONE);
        teams.setVisibility(View.VISIBLE);
        List<ScoreData.TeamScore> list = item.getTeams();
        // With no team list the table container stays visible but empty.
        if (list == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(teams.getContext());
        for (ScoreData.TeamScore team : list) {
            View row = inflater.inflate(R.layout.score_item_match_lib_integral_team, teams, false);
            ((TextView) row.findViewById(R.id.tv_team_rank)).setText(String.valueOf(team.rank));
            ((TextView) row.findViewById(R.id.tv_team_name)).setText(team.teamName);
            ((TextView) row.findViewById(R.id.tv_team_played)).setText(String.valueOf(team.matchNum));
            ((TextView) row.findViewById(R.id.tv_team_wdl)).setText(team.winNum + "/" + team.drawNum + "/" + team.loseNum);
            ((TextView) row.findViewById(R.id.tv_team_goals)).setText(team.goals + "/" + team.loseGoals);
            ((TextView) row.findViewById(R.id.tv_team_diff)).setText(String.valueOf(team.goals - team.loseGoals));
            ((TextView) row.findViewById(R.id.tv_team_points)).setText(String.valueOf(team.points));
            ImageLoader.loadDefault(mContext, team.teamLogo, (ImageView) row.findViewById(R.id.iv_team_logo_small));
            View flag = row.findViewById(R.id.v_team_promotion);
            String color = colorOf(item.getPromotions(), team.promotionId);
            // Color.parseColor throws IllegalArgumentException on a string it cannot read. Such a
            // string, like a missing colour, gives a transparent bar.
            try {
                flag.setBackgroundColor(TextUtils.isEmpty(color) ? Color.TRANSPARENT : Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                flag.setBackgroundColor(Color.TRANSPARENT);
            }
            row.setOnClickListener(v -> {
                // parseInt needs digits, so an empty or non-numeric teamId makes the tap do
                // nothing.
                if (TextUtils.isEmpty(team.teamId) || !TextUtils.isDigitsOnly(team.teamId)) {
                    return;
                }
                ARouter.getInstance().build("/SCORE/MatchLibDetailTeamActivity")
                        .withSerializable("sportId", 1)
                        .withSerializable("teamId", Integer.parseInt(team.teamId))
                        .navigation(mContext);
            });
            teams.addView(row);
        }
    }

    /**
     * Returns the colour of the first promotion whose id equals promotionId. It returns null when
     * the list is null, when promotionId is 0 (no zone), or when nothing matches; null entries are
     * skipped.
     */
    private static String colorOf(List<Promotion> promotions, int promotionId) {
        if (promotions == null || promotionId == 0) {
            return null;
        }
        for (Promotion p : promotions) {
            if (p != null && p.getId() == promotionId) {
                return p.getColor();
            }
        }
        return null;
    }
}
