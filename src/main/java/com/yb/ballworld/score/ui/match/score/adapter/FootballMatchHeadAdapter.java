/*
 * Binds a match-plan card that shows team names, logos, scores, the round, up to four anchor
 * avatars and either a start time or the score. It also shows a reservation button whose text,
 * color and background depend on status, the appointment flag and the minutes left before the
 * match time. Taps on the card and on the reservation button go to the listener passed in,
 * together with the bound position. When `sportType` is 2, the host team's name, score and logo go
 * into the guest-side views and the guest team's into the host-side views. Status 1 shows the
 * start time; any other status shows the scores.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.StringUtils3;
import com.yb.ballworld.baselib.api.data.AnchorInfoBean;
import com.yb.ballworld.baselib.api.data.MatchPlanBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.help.OnAnchorItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FootballMatchHeadAdapter extends BaseQuickAdapter<MatchPlanBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Both click handlers dereference this listener, so it must be non-null.
     */
    private OnAnchorItemClickListener<MatchPlanBean> listener;

    public FootballMatchHeadAdapter(Context context, OnAnchorItemClickListener<MatchPlanBean> mlistener) {
        super(R.layout.item_football_match_plan);
        mContext = context;
        this.listener = mlistener;
    }

    /*
     * 毫秒转化时间
     */
    private String millisToDate(String millis, String pattern) {
        // Parses `millis` as epoch milliseconds and formats them in the default time zone. A
        // non-numeric string or a bad pattern returns "" instead of throwing.
        try {
            long temp = Long.valueOf(millis);
            Date date = new Date(temp);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MatchPlanBean item, final int pos) {
        // Passes the item and the position captured at bind time.
        helper.itemView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                listener.onItemClick(item, pos);
            }
        });
        // Reports to `Analytics` before it forwards the child click with this adapter, the
        // reservation view and the position.
        helper.getView(R.id.tvReservation).setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                Analytics.INSTANCE.report();
                listener.onItemChildClick(FootballMatchHeadAdapter.this, helper.getView(R.id.tvReservation), pos);
            }
        });
        // By default the host score goes into `tv_host_score` and the guest score into
        // `tv_guest_score`.
        TextView tvRightScore = helper.getView(R.id.tv_host_score);
        TextView tvLeftScore = helper.getView(R.id.tv_guest_score);
        // For `sportType` 2 the score views are swapped, so the host score ends up in
        // `tv_guest_score`.
        if (item.getSportType() == 2) {
            tvRightScore = helper.getView(R.id.tv_guest_score);
            tvLeftScore = helper.getView(R.id.tv_host_score);
        }
        // Each name is passed through `StringUtils3.truncate` with 7; the swap below reassigns
        // both name views.
        helper.setText(R.id.tv_guest_name, StringUtils3.truncate(item.getGuestTeamName(), 7));
        helper.setText(R.id.tv_host_name2, StringUtils3.truncate(item.getHostTeamName(), 7));
        if (item.getSportType() == 2) {
            helper.setText(R.id.tv_host_name2, StringUtils3.truncate(item.getGuestTeamName(), 7));
            helper.setText(R.id.tv_guest_name, StringUtils3.truncate(item.getHostTeamName(), 7));
        }
        // Concatenating with "" turns the scores into text; the views themselves were picked
        // above.
        tvRightScore.setText(item.getHostTeamScore() + "");
        tvLeftScore.setText(item.getGuestTeamScore() + "");
        // The logos follow the same swap as the names and scores.
        if (item.getSportType() == 2) {
            GlideImageLoader2.loadMatchEventIcon(mContext, item.getHostTeamLogo(), helper.getView(R.id.iv_guest_logo));
            GlideImageLoader2.loadMatchEventIcon(mContext, item.getGuestTeamLogo(), helper.getView(R.id.iv_host_logo));
        } else {
            GlideImageLoader2.loadMatchEventIcon(mContext, item.getHostTeamLogo(), helper.getView(R.id.iv_host_logo));
            GlideImageLoader2.loadMatchEventIcon(mContext, item.getGuestTeamLogo(), helper.getView(R.id.iv_guest_logo));
        }
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvScore = helper.getView(R.id.tv_score);
        TextView tvReservation = helper.getView(R.id.tvReservation);
        helper.setText(R.id.tv_league, item.getRound());
        List<AnchorInfoBean> anchorInfoBeans = item.getAnchorList();
        if (anchorInfoBeans != null) {
            try {
                // Each avatar slot is shown only when the list has more entries than that slot's
                // index, so an empty list hides all four.
                helper.setGone(R.id.iv_anchor1, anchorInfoBeans.size() > 0);
                helper.setGone(R.id.iv_anchor2, anchorInfoBeans.size() > 1);
                helper.setGone(R.id.iv_anchor3, anchorInfoBeans.size() > 2);
                helper.setGone(R.id.iv_anchor4, anchorInfoBeans.size() > 3);
                // At most the first four anchors are loaded, and only into slots that the step
                // above made visible.
                if (anchorInfoBeans.size() == 1) {
                    GlideImageLoader2.loadUserAvatar(mContext, anchorInfoBeans.get(0).getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_anchor1));
                } else if (anchorInfoBeans.size() == 2) {
                    GlideImageLoader2.loadUserAvatar(mContext, anchorInfoBeans.get(0).getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_anchor1));
                    GlideImageLoader2.loadUserAvatar(mContext, anchorInfoBeans.get(1).getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_anchor2));
                } else if (anchorInfoBeans.size() == 3) {
                    GlideImageLoader2.loadUserAvatar(mContext, anchorInfoBeans.get(0).getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_anchor1));
                    GlideImageLoader2.loadUserAvatar(mContext, anchorInfoBeans.get(1).getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_anchor2));
                    GlideImageLoader2.loadUserAvatar(mContext, anchorInfoBeans.get(2).getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_anchor3));
                } else if (anchorInfoBeans.size() >= 4) {
                    GlideImageLoader2.loadUserAvatar(mContext, anchorInfoBeans.get(0).getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_anchor1));
                    GlideImageLoader2.loadUserAvatar(mContext, anchorInfoBeans.get(1).getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_anchor2));
                    GlideImageLoader2.loadUserAvatar(mContext, anchorInfoBeans.get(2).getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_anchor3));
                    GlideImageLoader2.loadUserAvatar(mContext, anchorInfoBeans.get(3).getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_anchor4));
                }
            } catch (Exception e) {
                // Any failure while setting visibility or loading avatars is printed and the card
                // binding continues.
                e.printStackTrace();
            }

        } else {
            // A null anchor list hides all four slots.
            helper.setGone(R.id.iv_anchor1, false);
            helper.setGone(R.id.iv_anchor2, false);
            helper.setGone(R.id.iv_anchor3, false);
            helper.setGone(R.id.iv_anchor4, false);
        }
        int status = item.getStatus();
        String timeMillis = item.getMatchTime() + "";
        // Status 1 shows a two-line start time and hides both scores.
        if (status == 1) {
            //判断是不是当天时间
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            // Both days are formatted as yyyyMMdd and compared as integers, which matches only
            // when the calendar day is the same in the default time zone.
            int monthTimeStartMillis =
                    ParseUtils.toInt(millisToDate(timeMillis, "yyyyMMdd"));
            int monthTimeCurrentMillis =
                    ParseUtils.toInt(millisToDate(System.currentTimeMillis() + "", "yyyyMMdd"));
            // Tomorrow is taken as now plus exactly 24 hours, formatted the same way.
            int monthTimeTomMillis = ParseUtils.toInt(millisToDate((System.currentTimeMillis() + 1000 * 60 * 60 * 24) + "",
                    "yyyyMMdd"));
            // A match today shows "今天" and a match tomorrow shows "明天"; any other day shows MM-dd.
            // Each case adds HH:mm on the second line.
            if (monthTimeStartMillis == monthTimeCurrentMillis) {
                spannableString.append("今天").append("\n").append(millisToDate(timeMillis, "HH:mm"));
            } else if (monthTimeStartMillis == monthTimeTomMillis) {
                spannableString.append("明天").append("\n").append(millisToDate(timeMillis, "HH:mm"));
            } else {
                spannableString.append(millisToDate(timeMillis, "MM-dd")).append("\n")
                        .append(millisToDate(timeMillis, "HH:mm"));
            }
            tvTime.setText(spannableString);
            tvTime.setVisibility(View.VISIBLE);
            tvRightScore.setVisibility(View.GONE);
            tvLeftScore.setVisibility(View.GONE);
        } else {
            // The time view is made INVISIBLE rather than GONE, so it keeps its space in the
            // layout while the scores are shown.
            tvTime.setVisibility(View.INVISIBLE);
            tvRightScore.setVisibility(View.VISIBLE);
            tvLeftScore.setVisibility(View.VISIBLE);
        }
        // Status 2 hides the reservation button and shows `layout_anchor1`.
        if (status == 2) {
            tvReservation.setVisibility(View.GONE);
            helper.setVisibleGone(R.id.layout_anchor1, true);
        } else {
            tvReservation.setVisibility(View.VISIBLE);
            helper.setVisibleGone(R.id.layout_anchor1, false);
            try {
                int bgId = 0;
                // Status 3 shows the item's status name, with the same background and color as the
                // booked state.
                if (status == 3) {
                    bgId = R.drawable.ic_anchor_un_yuyue3;
                    tvReservation.setText(item.getStatusName() + "");
                    tvReservation.setTextColor(ColorUtils2.resolveColor(mContext, R.color.color_155CE0));
                } else {
                    // A user who already has an appointment sees "已预约", whatever the time left.
                    if (item.isUserIsAppointment()) {
                        bgId = R.drawable.ic_anchor_un_yuyue3;
                        tvReservation.setText("已预约");
                        tvReservation.setTextColor(ColorUtils2.resolveColor(mContext, R.color.color_155CE0));
                    } else {
                        // Integer division truncates. For example, 5 min 59 s left gives 5, so the
                        // button shows "未开赛"; a match time in the past gives a negative value and
                        // the same text. Only more than 5 whole minutes shows "预约".
                        long diffMin =
                                (ParseUtils.toLong(timeMillis) - System.currentTimeMillis()) / (60 * 1000);
                        if (diffMin <= 5) {
                            bgId = R.drawable.ic_anchor_un_yuyue3;
                            tvReservation.setText("未开赛");
                            tvReservation.setTextColor(ColorUtils2.resolveColor(mContext, R.color.skin_d2b79c_99ffffff));
                        } else {
                            bgId = R.drawable.ic_anchor_yuyue3;
                            tvReservation.setText("预约");
                            tvReservation.setTextColor(ColorUtils2.resolveColor(mContext, R.color.color_7C380B));
                        }
                    }
                }
                // `bgId` is set in every branch above before it is applied.
                tvReservation.setBackgroundResource(bgId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
