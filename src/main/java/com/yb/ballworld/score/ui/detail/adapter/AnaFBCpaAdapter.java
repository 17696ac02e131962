/*
 * Shows a league cup standings table through BaseMultiItemQuickAdapter, with one layout registered
 * for each item type from 0 to 3. convert binds only type 0, a group title with name and logo, and
 * type 2, a team row whose cells are filled by child position. Types 1 and 3 show their layouts
 * unchanged. A team row whose name equals either name passed to the constructor gets a highlight
 * text colour.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ResUtils;
import com.efs.sdk.base.core.util.Log;
import com.yb.ballworld.baselib.api.entity.LeagueCupStat;
import com.yb.ballworld.score.R;

import java.util.List;

public class AnaFBCpaAdapter extends BaseMultiItemQuickAdapter<LeagueCupStat, BaseViewHolder> {

    /**
     * Compared with each row's team name; these fields hold whatever the constructor receives, and
     * equals against null is simply false.
     */
    String hostName = "";
    String guestName = "";

    public AnaFBCpaAdapter(List<LeagueCupStat> data, String hostName, String guestName) {
        super(data);
        Log.d("AnaFBCpaAdapter", "hostName:" + hostName + ",guestName:" + guestName);
        // The type numbers must match the values LeagueCupStat.getItemType returns.
        addItemType(0, R.layout.ana_cpa_title);
        addItemType(1, R.layout.ana_cpa_header);
        addItemType(2, R.layout.ana_cpa_data);
        addItemType(3, R.layout.ana_cpa_js);
        this.hostName = hostName;
        this.guestName = guestName;
    }

    @Override
    protected void convert(BaseViewHolder holder, LeagueCupStat item, int position) {

        if (item.getItemType() == 0) {
            holder.setText(R.id.groupName, item.getTeamName());
            ImageView ivLogo = holder.getView(R.id.groupLogo);
            // The logo loads without a placeholder image.
            GlideImageLoader2.loadUrlNoPlaceholder(mContext, item.getTeamLogo(), ivLogo);

        } else if (item.getItemType() == 2) {
            // Rows are striped by rank parity, not by adapter position; even ranks get the F6F7F9
            // skin colour and odd ranks the ffffff one.
            int c1 = item.getRank() % 2 == 0 ? ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_F6F7F9_05ffffff) : ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_ffffff_0affffff);
            // getTeamName must be non-null; a matching team uses a fixed colour for all cells, and
            // other rows use the 505B71 skin colour.
            int c2 = item.getTeamName().equals(hostName) || item.getTeamName().equals(guestName) ? 0xFFF26161 : ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_505B71_CCFFFFFF);
            LinearLayout container = holder.getView(R.id.container);
            container.setBackgroundColor(c1);
            // Child cells are filled by index: 0 rank, 1 team name, 2 total num, 3 win/draw/lose,
            // 4 goals/lose goals, 5 score. Children after index 5 keep their text but still get
            // the colour, and every child must be a TextView or the cast fails.
            for (int i = 0; i < container.getChildCount(); i++) {
                TextView textView = (TextView) container.getChildAt(i);
                textView.setTextColor(c2);
                String string = "";
                if (i == 0) {
                    string = item.getRank() + "";
                } else if (i == 1) {
                    string = item.getTeamName() + "";
                } else if (i == 2) {
                    string = item.getTotalNum() + "";
                } else if (i == 3) {
                    StringBuilder sb = new StringBuilder();
                    // For example, 5 wins, 2 draws and 1 loss give "5/2/1".
                    sb.append(item.getWinNum())
                            .append("/").append(item.getDrawNum())
                            .append("/").append(item.getLoseNum());
                    string = sb.toString();
                } else if (i == 4) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(item.getGoals())
                            .append("/").append(item.getLoseGoals());
                    string = sb.toString();
                } else if (i == 5) {
                    string = item.getScore() + "";
                } else {
                    continue;
                }
                textView.setText(string);

            }
        }
    }
}
