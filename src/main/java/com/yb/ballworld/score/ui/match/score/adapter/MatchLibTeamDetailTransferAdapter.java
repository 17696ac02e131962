/*
 * Lists a team's player transfers. A type 1 item is a header showing a coloured fee label and a
 * "来自"/"去往" word chosen by transfer type. Every other type is a player row showing the photo, a
 * shortened name, a position/height/weight line, the transfer type name, a shortened team alias,
 * the start time's first token and the fee. Both kinds build their fee text through getFeeString,
 * which returns HTML that is rendered with Html.fromHtml.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ImageLoader;
import com.yb.ballworld.baselib.api.data.PlayerTransferIn;
import com.yb.ballworld.score.R;

import java.util.List;

public class MatchLibTeamDetailTransferAdapter extends BaseMultiItemQuickAdapter<PlayerTransferIn, BaseViewHolder> {
    public MatchLibTeamDetailTransferAdapter(@Nullable List<PlayerTransferIn> data) {
        super(data);
        addItemType(1, R.layout.match_lib_team_detail_transfer_header);
        addItemType(2, R.layout.match_lib_team_detail_transfer_row);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayerTransferIn item, int position) {
        // Logs transfer type and item type on every bind.
        Log.d("打印转会球员记录", item.getTransferType() + "&&&&" + item.getItemType());
        switch (item.getItemType()){
            // Any item type other than 1 is bound as a player row.
            default:
                ImageLoader.loadUrlNoPlaceholder(mContext, item.getPlayerPicUrl(), (ImageView) helper.getView(R.id.tv_logo));

                String name = item.getPlayerCnName();
                // Names longer than 7 characters are cut to their first 7 plus "...", so a
                // 9-character name shows 7 characters and "...".
                if (!TextUtils.isEmpty(name) && name.length() > 7) {
                    name = name.substring(0, 7) + "...";
                }
                ((TextView) helper.getView(R.id.tv_name)).setText(name);
                String age = "";
                if (TextUtils.isEmpty(item.getPlayerPosition())) {
                    age = "-";
                } else {
                    age = item.getPlayerPosition();
                }

                // Builds "position/heightcm/weightkg", with "-" for each empty part. For example,
                // no position and no weight with height 180 gives "-/180cm/-kg".
                age += "/";
                if (TextUtils.isEmpty(item.getPlayerHeight())) {
                    age += "-cm";
                } else {
                    age += item.getPlayerHeight() + "cm";
                }

                age += "/";
                if (TextUtils.isEmpty(item.getPlayerWeight())) {
                    age += "-kg";
                } else {
                    age += item.getPlayerWeight() + "kg";
                }
                ((TextView) helper.getView(R.id.tv_age)).setText(age);





                ((TextView) helper.getView(R.id.tv_type)).setText(item.getTypeName());

                // Team aliases longer than 5 characters keep 5 characters plus "...".
                String team = item.getTransferTeamCnAlias();
                if (!TextUtils.isEmpty(team) && team.length() > 5) {
                    team = team.substring(0, 5) + "...";
                }
                ((TextView) helper.getView(R.id.tv_comeform)).setText(team);
                ((TextView) helper.getView(R.id.tv_time)).setText(item.getStartTime().split(" ")[0]);
                ((TextView)helper.getView(R.id.tv_money)).setText(Html.fromHtml(getFeeString(item,item.getItemType())));


                break;
            case 1:
                ((TextView) helper.getView(R.id.tv_zhuru)).setText(Html.fromHtml(getFeeString(item,item.getItemType())));
                ((TextView)helper.getView(R.id.tv_comefrom)).setText(item.getTransferType() == 1?"来自":"去往");
                break;
        }

    }
    /**
     * Returns HTML for the fee. transferType 1 uses colour #ff4343 and, for a header (type 1), a
     * grey "转入" label first; any other transferType uses #009900 and "转出". The fee is formatted to
     * one decimal, or "-" when null, and the unit is appended when non-null. For example, a row
     * with fee 12.0 and unit "万" gives a single font tag around "12.0万"; a null fee and null unit
     * give "-".
     */
    String getFeeString(PlayerTransferIn item, int type) {
        String text = "";
        String fee = "-", unit = "";
        if(item.getTransferType() == 1){
            if(type == 1){
                text = "<font  color=#959db0>转入</font>";
            }

            text += "<font color=#ff4343>";
            if (item.getTransferFee() != null) {
                fee = "" + String.format("%.1f", item.getTransferFee());

            }
            if (item.getTransferFeeUnit() != null) {
                unit = item.getTransferFeeUnit();
            }
        }
        else{
            if(type == 1){
                text = "<font color=#959db0>转出</font>";
            }

            text += "<font color=#009900>";
            if (item.getTransferFee() != null) {
                fee = "" + String.format("%.1f", item.getTransferFee());

            }
            if (item.getTransferFeeUnit() != null) {
                unit = item.getTransferFeeUnit();
            }

        }

        text += fee + unit + "</font>";
        return text;
    }
}
