/*
 * Draws a standings table from a flat list where type 1 items are group headers and type 2 items
 * are team rows. Each team row checks the item after it in the data to choose the rounded-bottom
 * background that closes its card. Teams not flagged normal are drawn in red instead of dark grey.
 */
package com.yb.ballworld.information.ui.profile.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.PointsItem;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.information.R;

import java.util.List;

public class PointsAdapter extends BaseMultiItemQuickAdapter<PointsItem, BaseViewHolder> {

    public PointsAdapter(List<PointsItem> data) {
        super(data);
        addItemType(1, R.layout.rv_item_points_header);
        addItemType(2, R.layout.rv_item_points_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsItem item, int pos) {
        switch (item.getItemType()) {
            case 1:
                MultTextView mtPointHeader = helper.getView(R.id.mtPointHeader);
                // The header name is the team label string followed by the team count and a
                // closing bracket.
                helper.setText(R.id.tvName, ResUtils.getString(R.string.info_ball_team) + item.teamCount + ")");
                mtPointHeader.setTexts(ResUtils.getString(R.string.info_win_flat_lose), ResUtils.getString(R.string.info_ji_feng));
                mtPointHeader.setDefTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                LinearLayout llRoot = helper.getView(R.id.llRoot);
                TextView tvRank = helper.getView(R.id.tvRank);
                ImageView ivTeamLogo = helper.getView(R.id.ivTeamLogo);
                TextView tvTeamName = helper.getView(R.id.tvTeamName);
                MultTextView mtPointsInfo = helper.getView(R.id.mtPointsInfo);

                // Subtracting the header view count turns the layout position into an index into
                // getData().
                int dataPos = helper.getLayoutPosition() - getHeaderLayoutCount();
                // A row is last when it is the final item or the next item is a header. For data
                // [header, A, B, header, C], A is not last, B is last because a header follows,
                // and C is last because index 4 plus one reaches size 5.
                boolean lastRow = dataPos + 1 >= getData().size() || getData().get(dataPos + 1).getItemType() == 1;
                // A contentPos of 1 is checked first, so a card's first row gets top rounding even
                // when it is also the last row.
                llRoot.setBackgroundResource(1==item.getContentPos() ? R.drawable.rectangle_white_top_radius_bg : lastRow ? R.drawable.rectangle_white_bottom_radius_bg : R.drawable.rectangle_white_bg);
                // Rank, name and the stats columns share one rule: dark grey when normal, red
                // otherwise.
                helper.setTextColor(R.id.tvRank, item.normal ? Color.parseColor("#333333") : Color.parseColor("#f55b5b"));
                helper.setTextColor(R.id.tvTeamName, item.normal ? Color.parseColor("#333333") : Color.parseColor("#f55b5b"));
                tvRank.setText(String.valueOf(item.rank));
                GlideImageLoader2.loadMatchEventIcon(mContext, "", ivTeamLogo);
                tvTeamName.setText(item.teamName);
                mtPointsInfo.setTexts(item.win + "/" + item.draw + "/" + item.lose, String.valueOf(item.points));
                mtPointsInfo.setDefTextColor(item.normal ? Color.parseColor("#333333") : Color.parseColor("#f55b5b"));
                break;
        }
    } 
}
