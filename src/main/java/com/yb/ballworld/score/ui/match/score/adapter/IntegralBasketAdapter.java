/*
 * Binds a basketball standings table with three row kinds chosen by item type: group title, header
 * row and team row. Header rows copy the bean's texts straight into the columns. Team rows add a
 * rank color bar, a skin background, a logo, a win rate formatted as a percentage, and a tap on
 * the team name that opens the team detail screen through ARouter.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.GlideImageLoader2;
import com.zalmebex.sncomponent.chartlib.view.utils.NumberFormatUtil;
import com.yb.ballworld.baselib.api.data.IntegralBasketballUseData;
import com.yb.ballworld.score.R;

import java.util.List;

public class IntegralBasketAdapter extends BaseMultiItemQuickAdapter<IntegralBasketballUseData.IntegralBean, BaseViewHolder> {
    /**
     * Context passed in by the caller and used only for loading logos; the rest of the binding
     * uses the base adapter's mContext.
     */
    private Context context;

    public IntegralBasketAdapter(List<IntegralBasketballUseData.IntegralBean> data, Context mContext) {
        super(data);
        this.context = mContext;
        addItemType(1, R.layout.integral_group_layout);
        addItemType(2, R.layout.integral_basket_header_layout);
        addItemType(3, R.layout.integral_baeket_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBasketballUseData.IntegralBean item, int pos) {
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv_group, item.getTitle());
        } else if (item.getItemType() == 2) {
            setHeaderData(helper, item);
        } else {
            // Any exception while binding a team row is printed, and the remaining fields of that
            // row are left as they were.
            try {
                setItemData(helper, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setHeaderData(BaseViewHolder helper, IntegralBasketballUseData.IntegralBean item) {
        helper.setText(R.id.tv_integral_rank, item.getRank())
                .setText(R.id.tv_integral_math, item.getMath());

        helper.setText(R.id.tv_integral_team, item.getTeamName())
                .setText(R.id.tv_integral_win, item.getWinRateString())
                .setText(R.id.tv_integral_win_sl, item.getGameBehind())
                .setText(R.id.tv_integral_win_sc, item.getRecentTen())
                .setText(R.id.tv_integral_jk, item.getWinType());
    }

    private void setItemData(BaseViewHolder helper, IntegralBasketballUseData.IntegralBean item) {
        final TextView rankTV = helper.getView(R.id.tv_integral_rank);
        // The color bar shows only when a rank color is present and tabType is 1. If the color
        // string cannot be parsed, the bar stays visible with its previous background.
        if (!TextUtils.isEmpty(item.getRankColor()) && item.getTabType() == 1) {
            helper.setVisible(R.id.vColor, true);
            try {
                helper.getView(R.id.vColor).setBackgroundColor(Color.parseColor(item.getRankColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            helper.setVisible(R.id.vColor, false);
        }
        // The value of bgColor is not parsed; whether it is present only selects one of two skin
        // colors.
        if (!TextUtils.isEmpty(item.getBgColor())) {
            helper.getView(R.id.rl_basket_item_layout).setBackgroundColor(ColorUtils2.getColor(mContext, R.color.skin_f6f7f9_14ffffff));
        } else {
            helper.getView(R.id.rl_basket_item_layout).setBackgroundColor(ColorUtils2.getColor(mContext, R.color.skin_ffffff_05ffffff));
        }

        rankTV.setText(item.getRank());
        // A null game-behind value throws here, and the try in convert catches it.
        helper.setTextColor(R.id.tv_integral_win_sc, Color.parseColor(item.getGameBehind().equals("-") ? "#cbcbcb" : "#666666"));

        //加载球队图标
        if (helper.getView(R.id.iv_team_name_length) != null) {
            GlideImageLoader2.loadDefault(context, item.getTeamLogo(), (ImageView) helper.getView(R.id.iv_team_name_length));
        }

        // Team rows format the numeric win rate as a percentage, while header rows show
        // getWinRateString unchanged.
        helper.setText(R.id.tv_integral_win, NumberFormatUtil.formattedDecimalToPercentage1(item.getWinRate()));
        helper.setTextColor(R.id.tv_integral_team, ColorUtils2.getColor(mContext, R.color.color_2c2a29_e6ffffff));
        helper.setText(R.id.tv_integral_team, item.getTeamName())
                .setText(R.id.tv_integral_math, item.getMath())
                .setText(R.id.tv_integral_win_sl, item.getGameBehind())
                .setText(R.id.tv_integral_win_sc, item.getRecentTen())
                .setText(R.id.tv_integral_jk, item.getWinType());

        // A new listener is set on every bind, so a tap always uses the bean currently bound to
        // the row. parseInt runs at tap time, outside convert's try, so a non-numeric team id
        // fails only when the name is tapped.
        helper.getView(R.id.tv_integral_team).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/SCORE/MatchLibDetailTeamActivity")
                        .withSerializable("sportId", 2)
                        .withSerializable("teamId", Integer.parseInt(item.getTeamId()))
                        .navigation(mContext);
            }
        });
    }
}
