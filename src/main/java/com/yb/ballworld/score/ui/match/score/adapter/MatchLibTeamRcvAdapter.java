/*
 * Binds a ranking list in which each row shows a rank, a logo, a name and up to three data cells.
 * The column field decides how many of the three cells are visible, and type decides whether rows
 * are teams or players. Team rows hide the team-info block and open the team detail route when
 * tapped. Player rows show the player's team logo and name and open the player detail screen.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ImageLoader;
import com.yb.ballworld.baselib.api.data.MatchLibBest;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.basketball.BasketBallPlayerDetailActivity;

import java.util.List;

public class MatchLibTeamRcvAdapter extends BaseQuickAdapter<MatchLibBest, BaseViewHolder> {
    private Context context;
    private int type;//type=1为球队列表 type=2为球员列表
    /**
     * Should be set through setColumn before the rows are bound, because convert reads it on each
     * bind. It is not reset by the adapter.
     */
    private int column = 1;//显示列数1 2 3

    public MatchLibTeamRcvAdapter(Context context, @Nullable List<MatchLibBest> data, int type) {
        super(R.layout.score_item_match_lib_team, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchLibBest item, int pos) {
        helper.setText(R.id.tv_item_team_num, item.getRank());
        ImageLoader.loadDefault(context, item.getLogo(), (ImageView) helper.getView(R.id.iv_item_team_icon));
        helper.setText(R.id.tv_item_name, item.getName());
        LinearLayout tv_data = helper.getView(R.id.tv_data);
        // Each of the three cells is shown only when column reaches its position. For example,
        // with column 2 the total and extra total are visible and the third cell is gone.
        if (column >= 1) {
            tv_data.getChildAt(0).setVisibility(View.VISIBLE);
            ((TextView) tv_data.getChildAt(0)).setText(item.getTotal());
        } else {
            tv_data.getChildAt(0).setVisibility(View.GONE);
        }
        if (column >= 2) {
            tv_data.getChildAt(1).setVisibility(View.VISIBLE);
            ((TextView) tv_data.getChildAt(1)).setText(item.getExtraTotal());
        } else {
            tv_data.getChildAt(1).setVisibility(View.GONE);
        }

        if (column >= 3) {
            tv_data.getChildAt(2).setVisibility(View.VISIBLE);
            ((TextView) tv_data.getChildAt(2)).setText(item.getThirdTotal());
        } else {
            tv_data.getChildAt(2).setVisibility(View.GONE);
        }

        if (type == 1) {
            ImageLoader.loadDefault(context, item.getLogo(), (ImageView) helper.getView(R.id.iv_item_icon02));
            // setGone passes false here, so the team-info block is hidden for team rows; player
            // rows pass true to show it.
            helper.setGone(R.id.llTeamInfoLayout, false);
            helper.getView(R.id.fl_body).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigates with sportId 1 and the id parsed as an int; the listener is
                    // attached to fl_body rather than to the whole item.
                    ARouter.getInstance().build("/SCORE/MatchLibDetailTeamActivity")
                            .withSerializable("sportId", 1)
                            .withSerializable("teamId", Integer.parseInt(item.getTeamOrPlayerId()))
                            .navigation(mContext);
                }
            });
        } else if (type == 2) {
            ImageLoader.loadDefault(context, item.getTeamLogo(), (ImageView) helper.getView(R.id.iv_item_icon01));
            helper.setText(R.id.tv_item_name02, item.getTeamName());
            helper.setGone(R.id.llTeamInfoLayout, true);
            ImageLoader.loadDefault(context, item.getLogo(), (ImageView) helper.getView(R.id.iv_item_icon02));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the id as a string, with false as the third argument.
                    BasketBallPlayerDetailActivity.startInstance(mContext, String.valueOf(item.getTeamOrPlayerId()),false);
                }
            });
        }
    }

    /**
     * Changes apply only to rows bound afterwards, so the list needs a refresh after calling this.
     */
    public void setColumn(int column) {
        this.column = column;
    }
}
