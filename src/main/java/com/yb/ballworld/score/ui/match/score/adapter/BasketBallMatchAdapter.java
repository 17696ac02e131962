/*
 * Binds each AnchorHotMatch to a hot-match row: league, team names, logos and scores, up to four
 * anchor avatars, and a right side that depends on match status. Live matches show the scores and
 * the anchor strip. Every other status hides the scores and instead shows a day-and-time label and
 * a reservation button, whose text depends on whether the user has booked and how soon the match
 * starts. Taps on the reservation view reach the adapter's child click listener, registered
 * through addOnClickListener.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.SpanUtils;
import com.belnevio.sports.StringUtils3;
import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorHotMatch;
import com.yb.ballworld.score.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BasketBallMatchAdapter extends BaseQuickAdapter<AnchorHotMatch, BaseViewHolder> {

    private Context context;

    public BasketBallMatchAdapter(Context context) {
        super(R.layout.item_hot_match_layout);
        this.context = context;
    }

    /**
     * Parses matchTime as epoch milliseconds and formats it with the given pattern in the default
     * time zone, so "HH:mm" on a 19:30 local timestamp gives "19:30"; any parse or format failure
     * returns "".
     */
    private String millisToDate(String matchTime, String formatString) {
        try {
            long millis = Long.valueOf(matchTime);
            Date date = new Date(millis);
            SimpleDateFormat simple = new SimpleDateFormat(formatString);
            return simple.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    @Override
    protected void convert(BaseViewHolder helper, AnchorHotMatch item, int position) {

        helper.itemView.setOnClickListener(v -> {

        });

        helper.addOnClickListener(R.id.tvReservation);
        TextView tvHostScore = helper.getView(R.id.tv_host_score);
        TextView tvGuestScore = helper.getView(R.id.tv_guest_score);

        ParseUtils.parseInt(item.getHostTeamScore());
        ParseUtils.parseInt(item.getGuestTeamScore());
        // Names pass through StringUtils3.truncate with a limit of 7, and the scores and logos
        // follow the same side assignment as the names.
        if ("2".equals(item.getSportType())) {
            //客队和主队互换位置比分排序则发生改变
            helper.setText(R.id.tv_host_name2, StringUtils3.truncate(item.getGuestTeamName(), 7));
            tvHostScore.setText(item.getGuestTeamScore());

            helper.setText(R.id.tv_guest_name, StringUtils3.truncate(item.getHostTeamName(), 7));
            tvGuestScore.setText(item.getHostTeamScore());

            GlideImageLoader2.loadMatchEventIcon(context,item.getGuestTeamLogo(),helper.getView(R.id.iv_host_logo));
            GlideImageLoader2.loadMatchEventIcon(context,item.getHostTeamLogo(),helper.getView(R.id.iv_guest_logo));
        } else {
            helper.setText(R.id.tv_host_name2, StringUtils3.truncate(item.getHostTeamName(), 7));
            tvHostScore.setText(item.getHostTeamScore());
            helper.setText(R.id.tv_guest_name, StringUtils3.truncate(item.getGuestTeamName(),7));
            tvGuestScore.setText(item.getGuestTeamScore());

            GlideImageLoader2.loadMatchEventIcon(context,item.getHostTeamLogo(),helper.getView(R.id.iv_host_logo));
            GlideImageLoader2.loadMatchEventIcon(context,item.getGuestTeamLogo(),helper.getView(R.id.iv_guest_logo));
        }

        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvReservation = helper.getView(R.id.tvReservation);
        helper.setText(R.id.tv_league, item.getLeagueName());

        List<AnchorInfo> anchorInfoList = item.getList();

        if (!anchorInfoList.isEmpty()) {
            try {
                // setGone shows a view when the flag is true and hides it otherwise, so a list of
                // two shows anchor1 and anchor2 and hides anchor3 and anchor4.
                helper.setGone(R.id.iv_anchor1, anchorInfoList.size() > 0);
                helper.setGone(R.id.iv_anchor2, anchorInfoList.size() > 1);
                helper.setGone(R.id.iv_anchor3, anchorInfoList.size() > 2);
                helper.setGone(R.id.iv_anchor4, anchorInfoList.size() > 3);
                // Loads avatars for the first min(size, 4) anchors; entries past the fourth are
                // never shown.
                if (anchorInfoList.size() == 1) {
                    GlideImageLoader2.loadUserAvatar(context, anchorInfoList.get(0).getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_anchor1));
                } else if (anchorInfoList.size() == 2) {
                    GlideImageLoader2.loadUserAvatar(context, anchorInfoList.get(0).getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_anchor1));
                    GlideImageLoader2.loadUserAvatar(context, anchorInfoList.get(1).getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_anchor2));
                } else if (anchorInfoList.size() == 3) {
                    GlideImageLoader2.loadUserAvatar(context, anchorInfoList.get(0).getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_anchor1));
                    GlideImageLoader2.loadUserAvatar(context, anchorInfoList.get(1).getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_anchor2));
                    GlideImageLoader2.loadUserAvatar(context, anchorInfoList.get(2).getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_anchor3));
                } else if (anchorInfoList.size() >= 4) {
                    GlideImageLoader2.loadUserAvatar(context, anchorInfoList.get(0).getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_anchor1));
                    GlideImageLoader2.loadUserAvatar(context, anchorInfoList.get(1).getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_anchor2));
                    GlideImageLoader2.loadUserAvatar(context, anchorInfoList.get(2).getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_anchor3));
                    GlideImageLoader2.loadUserAvatar(context, anchorInfoList.get(3).getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_anchor4));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Status "2" or "3" turns the scores on and the time and reservation views off, and the
        // anchor strip shows only when there is at least one anchor.
        String status = item.getStatus();
        //进行中
        if ("3".equals(status) || "2".equals(status)) {
            tvHostScore.setVisibility(View.VISIBLE);
            tvGuestScore.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            tvReservation.setVisibility(View.GONE);
            helper.setGone(R.id.layout_anchor1, !anchorInfoList.isEmpty());
        } else {
            // Any other status, null included, hides the scores, shows the time and reservation
            // views and always hides the anchor strip.
            tvHostScore.setVisibility(View.GONE);
            tvGuestScore.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            tvReservation.setVisibility(View.VISIBLE);
            helper.setGone(R.id.layout_anchor1, false);

            String matchTime = item.getMatchTime();
            try {
                int matchDay;
                int todayDay;
                int tomorrowDay;
                // Days are compared as yyyyMMdd integers, with tomorrow taken as now plus
                // 86,400,000 ms; a match at 20:00 the next day makes matchDay equal tomorrowDay
                // and shows "明天" over "20:00".
                matchDay = ParseUtils.parseInt(millisToDate(matchTime, "yyyyMMdd"));
                todayDay = ParseUtils.parseInt(millisToDate(System.currentTimeMillis() + "", "yyyyMMdd"));
                tomorrowDay = ParseUtils.parseInt(millisToDate((System.currentTimeMillis() + 24 * 60 * 60 * 1000) + "", "yyyyMMdd"));

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                if (matchDay == todayDay) {
                    spannableStringBuilder.append(SpanUtils.colorSpan("今天", 0xff999999)).append("\n").append(SpanUtils.colorSpan(millisToDate(matchTime, "HH:mm"), 0xff333333));
                } else if (matchDay == tomorrowDay) {
                    spannableStringBuilder.append(SpanUtils.colorSpan("明天", 0xff999999)).append("\n").append(SpanUtils.colorSpan(millisToDate(matchTime, "HH:mm"), 0xff333333));
                } else {
                    // Matches on any other day, past ones included, show MM-dd over HH:mm.
                    spannableStringBuilder.append(SpanUtils.colorSpan(millisToDate(matchTime, "MM-dd"), 0xff999999)).append("\n").append(SpanUtils.colorSpan(millisToDate(matchTime, "HH:mm"), 0xff333333));
                }
                tvTime.setText(spannableStringBuilder);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A booked match always shows the grey "已预约" state, whatever its start time.
            try {
                //预约
                if (item.isUserIsAppointment()) {
                    tvReservation.setText("已预约");
                    tvReservation.setTextColor(Color.parseColor("#b6bccb"));
                    tvReservation.setBackgroundResource(R.drawable.ic_anchor_un_yuyue3);
                } else {
                    //距开赛不足5分钟
                    long matchT = ParseUtils.parseLong(matchTime);
                    long time = System.currentTimeMillis();
                    // Integer division truncates toward zero: 5 min 59 s left gives 5 and the grey
                    // "未开赛" state, 6 min gives 6 and the white "预约" button, and a start time
                    // already passed gives a negative value and also the grey state.
                    long min = (matchT - time) / (60 * 1000);
                    if (min <= 5) {
                        tvReservation.setText("未开赛");
                        tvReservation.setTextColor(Color.parseColor("#b6bccb"));
                        tvReservation.setBackgroundResource(R.drawable.ic_anchor_un_yuyue3);
                    } else {
                        tvReservation.setText("预约");
                        tvReservation.setTextColor(Color.WHITE);
                        tvReservation.setBackgroundResource(R.drawable.ic_anchor_yuyue3);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
