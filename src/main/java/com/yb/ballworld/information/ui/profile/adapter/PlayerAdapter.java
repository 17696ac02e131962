/*
 * Renders a squad list from one flat list of player stats, where each item's type picks its
 * layout: 1 is a coach row, 2 is a position section header and 3 is a player row. Headers and
 * player rows appear in the order the data gives them. Each player row uses a position flag to
 * round the top or bottom corners of its background, and each section header puts four column
 * titles above the four values that player rows show.
 */
package com.yb.ballworld.information.ui.profile.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.PlayerStat;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.information.R;

import java.util.List;

public class PlayerAdapter extends BaseMultiItemQuickAdapter<PlayerStat, BaseViewHolder> {

    public PlayerAdapter(List<PlayerStat> data) {
        super(data);
        // The type keys registered here must match the values getItemType returns, because convert
        // switches on the same numbers and an unregistered type has no layout.
        addItemType(1, R.layout.rv_item_player_coach);
        addItemType(2, R.layout.rv_item_player_section);
        addItemType(3, R.layout.rv_item_player_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayerStat item, int position) {
        switch (item.getItemType()) {
            case 1:
                TextView tvCoachName = helper.getView(R.id.tvCoachName);
                ImageView ivCoachPortrait = helper.getView(R.id.ivCoachPortrait);
                tvCoachName.setText(item.getName());
                GlideImageLoader2.loadUserAvatar(mContext, item.getPicUrl(), ivCoachPortrait);
                break;
            case 2:
                MultTextView mtTitle = helper.getView(R.id.mtTitle);
                TextView tvPoSection = helper.getView(R.id.tvPoSection);
                int tmp = item.getPosSection();
                // Section codes 1 to 5 each pick one position label string. Any other code sets
                // nothing, so the label keeps the text the reused view already held.
                switch (tmp) {
                    case 1:
                        tvPoSection.setText(ResUtils.getString(R.string.info_forward));
                        break;
                    case 2:
                        tvPoSection.setText(ResUtils.getString(R.string.info_middle));
                        break;
                    case 3:
                        tvPoSection.setText(ResUtils.getString(R.string.info_guard));
                        break;
                    case 4:
                        tvPoSection.setText(ResUtils.getString(R.string.info_goalkeeper));
                        break;
                    case 5:
                        tvPoSection.setText(ResUtils.getString(R.string.info_other));
                        break;
                }
                // The column titles are the same for every section. Each player row's four-column
                // info view fills the matching slots below.
                mtTitle.setTexts(ResUtils.getString(R.string.info_chu_chang), ResUtils.getString(R.string.info_jin_qiu), ResUtils.getString(R.string.info_help_fit), ResUtils.getString(R.string.info_every_week_money));
                break;
            case 3:
                LinearLayout llContentRoot = helper.getView(R.id.ll_content_root);
                // A contentPos of 1 gives rounded top corners and 2 gives rounded bottom corners.
                // Any other value gives the square white background.
                llContentRoot.setBackgroundResource(1 == item.getContentPos() ? R.drawable.rectangle_white_top_radius_bg : 2 == item.getContentPos() ? R.drawable.rectangle_white_bottom_radius_bg : R.drawable.rectangle_white_bg);

                ImageView ivPlayerAvatar = helper.getView(R.id.ivPlayerAvatar);
                TextView tvPlayerName = helper.getView(R.id.tvPlayerName);
                TextView tvShirtNum = helper.getView(R.id.tvShirtNum);
                TextView tvPlayerPos = helper.getView(R.id.tvPlayerPos);
                View vDot = helper.getView(R.id.vDot);
                GlideImageLoader2.loadUserAvatar(mContext, item.getPicUrl(), ivPlayerAvatar);
                tvPlayerName.setText(item.getName());
                tvShirtNum.setText(item.getShirtNumber());
                tvPlayerPos.setText(item.getPosition());
                // The dot view is hidden when the position is null or empty and shown otherwise,
                // so it always tracks the position text just set.
                if (TextUtils.isEmpty(item.getPosition())) {
                    vDot.setVisibility(View.GONE);
                } else {
                    vDot.setVisibility(View.VISIBLE);
                }
                String playerIn = item.getPlayerIn();
                String goal = item.getGoal();
                String assist = item.getAssist();
                // The fourth column always shows "-", whatever the item holds.
                String helpFit = "-";
                MultTextView mtPlayerInfo = helper.getView(R.id.mtPlayerInfo);
                mtPlayerInfo.setTexts(playerIn, goal, assist, helpFit);
                break;
        }

    }
}
