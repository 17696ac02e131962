/*
 * Lists a player's transfer records, one row per RecordItem. Each row shows the reason, the from
 * and to team logos, the date part of the start time, and the fee with an "m" suffix. Missing
 * values show as "-".
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.baselib.api.data.FootballPlayerTransferRecord;
import com.yb.ballworld.score.R;

public class FootballPlayerTransferRecordAdapter extends BaseQuickAdapter<FootballPlayerTransferRecord.RecordItem, BaseViewHolder> {

    /**
     * No initial list is passed in; records are supplied later through the adapter's data methods.
     */
    public FootballPlayerTransferRecordAdapter() {
        super(R.layout.item_football_player_transfer_record, null);
    }

    /**
     * Keeps the text before the first space, so "x y" gives "x". An empty string, a null, or a
     * string without a space gives "-".
     */
    private String getTime(String str) {
        if (TextUtils.isEmpty(str) || !str.contains(" ")) {
            return "-";
        }
        return str.split(" ")[0];
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballPlayerTransferRecord.RecordItem item, int position) {
        helper.setText(R.id.tv_reason, item.getTypeReason());
        GlideImageLoader2.loadMatchEventIcon(mContext, item.fromTeamLogo, helper.getView(R.id.tv_from));
        helper.setText(R.id.tv_time, getTime(item.startTime));
        GlideImageLoader2.loadMatchEventIcon(mContext, item.teamLogo, helper.getView(R.id.tv_to));
        // An empty fee shows "-", and otherwise "m" is appended, so "12" becomes "12m".
        helper.setText(R.id.tv_salary, TextUtils.isEmpty(item.transferFee) ? "-" : (item.transferFee + "m"));
    }
}
