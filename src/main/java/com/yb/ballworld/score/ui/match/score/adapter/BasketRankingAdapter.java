/*
 * Renders a basketball standings list with row kinds registered by item type: 1 is a group title,
 * 2 a column header whose texts come from the bean, and any other type is bound as a team row.
 * Team rows get a rank color stripe when one applies, a background picked from two skin colors,
 * "-" in place of empty fields, and a team-name click that opens the team detail screen through
 * ARouter with a sport id and the team id.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.baselib.api.data.IntegralBasketballUseData;
import com.yb.ballworld.score.R;

import java.util.List;

public class BasketRankingAdapter extends BaseMultiItemQuickAdapter<IntegralBasketballUseData.IntegralBean, BaseViewHolder> {

    private Context context;

    public BasketRankingAdapter(List<IntegralBasketballUseData.IntegralBean> data, Context context) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.integral_group_layout);
        addItemType(2, R.layout.integral_basket_header_layout);
        addItemType(3, R.layout.integral_baeket_item_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBasketballUseData.IntegralBean item, int position) {
        // Types other than 1 and 2 go to setItemData, and any exception it throws is caught and
        // printed.
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv_group, item.getTitle());
        } else if (item.getItemType() == 2) {
            setHeaderData(helper, item);
        } else {
            try {
                setItemData(helper, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setHeaderData(BaseViewHolder helper, IntegralBasketballUseData.IntegralBean item) {
        helper.setText(R.id.tv_integral_rank, item.getRank()).setText(R.id.tv_integral_math, item.getMath());
        // The header row uses getWinRateString, while team rows build the rate from getWinRate
        // plus "%".
        helper.setText(R.id.tv_integral_team, item.getTeamName()).setText(R.id.tv_integral_win,
                item.getWinRateString()).setText(R.id.tv_integral_win_sl, item.getGameBehind()).setText(R.id.tv_integral_win_sc, item.getRecentTen()).setText(R.id.tv_integral_jk, item.getWinType());
    }

    private void setItemData(BaseViewHolder helper, IntegralBasketballUseData.IntegralBean item) {
        TextView rankView = (TextView) helper.getView(R.id.tv_integral_rank);
        // The stripe shows only for tab type 1 with a non-empty rank color; an unparsable color
        // string is caught and printed.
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

        // A non-empty bgColor only selects the alternate skin color; the bgColor value itself is
        // not parsed.
        if (!TextUtils.isEmpty(item.getBgColor())) {
            helper.getView(R.id.rl_basket_item_layout).setBackgroundColor(ColorUtils2.getColor(mContext, R.color.skin_f6f7f9_14ffffff));
        } else {
            helper.getView(R.id.rl_basket_item_layout).setBackgroundColor(ColorUtils2.getColor(mContext, R.color.skin_ffffff_05ffffff));
        }

        rankView.setText(item.getRank());
        // An empty or placeholder games-behind value is shown in grey.
        helper.setTextColor(R.id.tv_integral_win_sl, Color.parseColor(TextUtils.isEmpty(item.getGameBehind()) || "-".equals(item.getGameBehind()) ? "#cbcbcb" : "#666666"));
        // The logo view may be absent from the layout, so it is checked before the image loads.
        if (helper.getView(R.id.iv_team_name_length) != null) {
            GlideImageLoader2.loadDefault(context, item.getTeamLogo(), (ImageView) helper.getView(R.id.iv_team_name_length));
        }
        helper.setText(R.id.tv_integral_win, item.getWinRate() + "%");
        helper.setTextColor(R.id.tv_integral_team, ColorUtils2.getColor(mContext, R.color.color_2c2a29_e6ffffff));
        // Empty games-behind and win-type values display as "-", which matches the grey color set
        // above.
        helper.setText(R.id.tv_integral_team, item.getTeamName()).setText(R.id.tv_integral_math, item.getMath())
                .setText(R.id.tv_integral_win_sl, TextUtils.isEmpty(item.getGameBehind()) ? "-" : item.getGameBehind())
                .setText(R.id.tv_integral_win_sc, item.getRecentTen()).setText(R.id.tv_integral_jk, TextUtils.isEmpty(item.getWinType()) ? "-" : item.getWinType());
        helper.getView(R.id.tv_integral_team).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Postcard postcard = ARouter.getInstance().build("/SCORE/MatchLibDetailTeamActivity");
                postcard.withSerializable("sportId", 2);     //篮球
                // teamId must parse as an int, and parsing happens at click time, outside the try
                // that wraps setItemData.
                postcard.withSerializable("teamId", Integer.parseInt(item.getTeamId()));
                postcard.navigation(mContext);
            }
        });

    }
}
