/*
 * Binds one schedule match. For sport type 2 the host and guest sides are swapped, including
 * scores and half scores. The whole score and the half score appear only for status 2 or 3; other
 * statuses show VS instead. A tap reports the item index with header views left out.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.ScheduleMatch;
import com.yb.ballworld.score.R;

import java.util.List;

/**
 * 资料库赛程的一场比赛：日期/时间（页面事先写入 startDate、startTime）、主客队、比分（未开赛显示 VS）、
 * 半场比分、让球/大小球盘口与角球数。点一行把它在列表中的位置交给 OnMatchItemClickListener（不含表头行）。
 */
public class ScheduleMatchRcvAdapter extends BaseQuickAdapter<ScheduleMatch, BaseViewHolder> {
    /**
     * Only the value 2 changes the layout: it swaps the sides and hides corners.
     */
    private int sportType = 1;
    private OnMatchItemClickListener onMatchItemClickListener;

    public ScheduleMatchRcvAdapter(@Nullable List<ScheduleMatch> data) {
        super(R.layout.score_item_match_lib_schedule, data);
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setOnMatchItemClickListener(OnMatchItemClickListener listener) {
        this.onMatchItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleMatch item, int position) {
        helper.setText(R.id.tv_item_match_date, nullToEmpty(item.getStartDate()));
        helper.setText(R.id.tv_item_match_time, nullToEmpty(item.getStartTime()));
        // 篮球主队在右
        boolean swap = sportType == 2;
        // When swapped, the host-name view shows the guest team and the guest-name view shows the
        // host team.
        helper.setText(R.id.tv_item_match_host_name, nullToEmpty(swap ? item.getGuestTeamName() : item.getHostTeamName()));
        helper.setText(R.id.tv_item_match_guest_name, nullToEmpty(swap ? item.getHostTeamName() : item.getGuestTeamName()));
        // Only status 2 and 3 count as started; every other status shows VS.
        boolean started = item.getStatus() == 2 || item.getStatus() == 3;
        helper.setGone(R.id.tv_item_match_whole_score, started);
        helper.setGone(R.id.tv_item_match_vs, !started);
        if (started) {
            String host = nullToEmpty(item.getHostTeamScore());
            String guest = nullToEmpty(item.getGuestTeamScore());
            // Host 2 and guest 1 show "2-1", or "1-2" when swapped.
            helper.setText(R.id.tv_item_match_whole_score, swap ? guest + "-" + host : host + "-" + guest);
            String hostHalf = item.getHostHalfScore();
            String guestHalf = item.getGuestHalfScore();
            // The half score is shown only when both halves are present, for example "半 1-0".
            boolean half = !TextUtils.isEmpty(hostHalf) && !TextUtils.isEmpty(guestHalf);
            helper.setText(R.id.tv_item_match_half_score, half ? "半 " + (swap ? guestHalf + "-" + hostHalf : hostHalf + "-" + guestHalf) : "");
        } else {
            helper.setText(R.id.tv_item_match_half_score, "");
        }
        helper.setText(R.id.tv_item_match_rang_qiu, nullToEmpty(item.getAsiaRateStr()));
        helper.setText(R.id.tv_item_match_big_small, nullToEmpty(item.getAsiaRate2ndStr()));
        // 角球（足球）：主客队的角球数，开赛后才有
        helper.setGone(R.id.tv_item_match_corners, sportType != 2);
        // Corners come from getPenalty; the text is empty before the start or when it is missing.
        helper.setText(R.id.tv_item_match_corners, started && item.getPenalty() != null
                ? item.getPenalty().getHostCorner() + "-" + item.getPenalty().getGuestCorner() : "");
        helper.itemView.setOnClickListener(v -> {
            if (onMatchItemClickListener != null) {
                // The adapter position counts header views, so their number is subtracted: with
                // one header, the first match reports 0.
                onMatchItemClickListener.onItemClick(helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Receives the item's index in the data list.
     */
    public interface OnMatchItemClickListener {
        void onItemClick(int position);
    }
}
