/*
 * Fills a horizontal strip of hot-match cards with no header. Each bind marks the match as booked
 * when its id is in the globally held booking list, and wires the card click and the
 * reserve-button click to the callback. It shows team names, logos, league and up to four anchor
 * avatars. It then switches on status between a score view and a start-time label with a reserve
 * button. The start-time label names today or tomorrow by comparing calendar days produced by
 * formatTimestamp.
 */
package com.yb.ballworld.main.ui.adapter.helper;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.BlockingChecker;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ItemClickHandler;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.StringUtils3;
import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorHotMatch;
import com.yb.ballworld.baselib.data.live.data.entity.UserResources;
import com.yb.ballworld.main.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HotMatchGroupHelper extends HorizentalRecycleViewGroupHelper<AnchorHotMatch> {


    public HotMatchGroupHelper(RecyclerView recyclerView, List<AnchorHotMatch> list, ItemClickHandler<AnchorHotMatch> callback) {
        super(recyclerView, list, callback);

    }

    /**
     * Forwards the adapter's child-click event unchanged to the callback.
     */
    private void onChildClick(BaseQuickAdapter adp, View view, int i) {
        callback.onItemChildClick(adp, view, i);
    }
    @Override
    public int getHeaderLayoutId() {
        // Returning 0 tells the base constructor to add no header.
        return 0;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_hot_match_layout;
    }

    @Override
    public void initHeaderView(View view) {
    }

    @Override
    public void convert2(BaseViewHolder helper, final AnchorHotMatch match, int position) {
        // Only ever sets the flag to true, so a match whose id is absent keeps whatever flag it
        // already had. The comparison is textual: booked id 123 matches only a matchId of exactly
        // "123".
        UserResources userResources = BlockingChecker.userResources;
        if(userResources != null && userResources.getBookMatchIds() != null) {
            int[] bookMatchIds = BlockingChecker.userResources.getBookMatchIds();
            for (int i : bookMatchIds) {
                if (("" + i).equals(match.getMatchId())) {
                    match.setUserIsAppointment(true);
                }
            }
        }
        //点击条目
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.bindItem(match, position);
            }
        });
        //点击订阅按钮
        helper.addOnClickListener(R.id.tvReservation);
        adapter.setOnItemChildClickListener((adp, vw, i) -> onChildClick(adp, vw, i));

        final TextView hostScore = helper.getView(R.id.tv_host_score);
        final TextView guestScore = helper.getView(R.id.tv_guest_score);
        int hsocre = ParseUtils.toInt(match.getHostTeamScore());
        int gscroe = ParseUtils.toInt(match.getGuestTeamScore());
        helper.setText(R.id.tv_host_name2, StringUtils3.truncate(match.getHostTeamName(),7));
        // Scores are shown as received; they become visible only for statuses "2" and "3".
        hostScore.setText(match.getHostTeamScore());
        helper.setText(R.id.tv_guest_name, StringUtils3.truncate(match.getGuestTeamName(),7));
        guestScore.setText(match.getGuestTeamScore());
        GlideImageLoader2.loadMatchEventIcon(context,match.getHostTeamLogo(), (ImageView) helper.getView(R.id.iv_host_logo));
        GlideImageLoader2.loadMatchEventIcon(context,match.getGuestTeamLogo(), (ImageView) helper.getView(R.id.iv_guest_logo));
        final TextView textView = helper.getView(R.id.tv_time);
        final TextView tvReservation = helper.getView(R.id.tvReservation);
        helper.setText(R.id.tv_league, match.getLeagueName());
        final List<AnchorInfo> list = match.getList();
        // setGone shows a slot when its condition holds, so n anchors make slots 1 to n visible,
        // up to four. For example, two anchors show iv_anchor1 and iv_anchor2 with their avatars
        // and hide the other two. Beyond four anchors, only the first four are loaded.
        if (!list.isEmpty()) {
            try {
                helper.setGone(R.id.iv_anchor1, list.size() > 0);
                helper.setGone(R.id.iv_anchor2, list.size() > 1);
                helper.setGone(R.id.iv_anchor3, list.size() > 2);
                helper.setGone(R.id.iv_anchor4, list.size() > 3);
                if (list.size() == 1) {
                    GlideImageLoader2.loadUserAvatar(context, list.get(0).getHeadImageUrl(),
                            (ImageView) helper.getView(R.id.iv_anchor1));
                } else if (list.size() == 2) {
                    GlideImageLoader2.loadUserAvatar(context, list.get(0).getHeadImageUrl(),
                            (ImageView) helper.getView(R.id.iv_anchor1));
                    GlideImageLoader2.loadUserAvatar(context, list.get(1).getHeadImageUrl(),
                            (ImageView) helper.getView(R.id.iv_anchor2));
                } else if (list.size() == 3) {
                    GlideImageLoader2.loadUserAvatar(context, list.get(0).getHeadImageUrl(),
                            (ImageView) helper.getView(R.id.iv_anchor1));
                    GlideImageLoader2.loadUserAvatar(context, list.get(1).getHeadImageUrl(),
                            (ImageView) helper.getView(R.id.iv_anchor2));
                    GlideImageLoader2.loadUserAvatar(context, list.get(2).getHeadImageUrl(),
                            (ImageView) helper.getView(R.id.iv_anchor3));
                } else if (list.size() >= 4) {
                    GlideImageLoader2.loadUserAvatar(context, list.get(0).getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_anchor1));
                    GlideImageLoader2.loadUserAvatar(context, list.get(1).getHeadImageUrl(),
                            (ImageView) helper.getView(R.id.iv_anchor2));
                    GlideImageLoader2.loadUserAvatar(context, list.get(2).getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_anchor3));
                    GlideImageLoader2.loadUserAvatar(context, list.get(3).getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_anchor4));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        String status = match.getStatus(); //状态,2和3显示比分
        // Live or finished matches show scores instead of the time and button, and show the anchor
        // row only when there are anchors.
        if ("3".equals(status) || "2".equals(status)) {
            hostScore.setVisibility(View.VISIBLE);
            guestScore.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            tvReservation.setVisibility(View.GONE);
            helper.setGone(R.id.layout_anchor1, !list.isEmpty());
        }else {
            hostScore.setVisibility(View.GONE);
            guestScore.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            tvReservation.setVisibility(View.VISIBLE);
            helper.setGone(R.id.layout_anchor1, false);
            String matchTime = match.getMatchTime();
            try {
                // Days are compared as yyyyMMdd integers in the device time zone, and tomorrow is
                // now plus 86,400,000 ms, so "today" and "tomorrow" follow local midnight. Other
                // days get the MM-dd label followed directly by HH:mm with no separator.
                int matchD = ParseUtils.toInt(formatTimestamp(matchTime, "yyyyMMdd"));
                int curD = ParseUtils.toInt(formatTimestamp(System.currentTimeMillis() + "", "yyyyMMdd"));
                int nextD = ParseUtils.toInt(formatTimestamp(System.currentTimeMillis() + 24 * 3600 * 1000 + "", "yyyyMMdd"));
                SpannableStringBuilder span = new SpannableStringBuilder();
                if (matchD == curD) {
                    span.append("今天").append(formatTimestamp(matchTime, "HH:mm"));
                } else if (matchD == nextD) {
                    span.append("明天").append(formatTimestamp(matchTime, "HH:mm"));
                } else {
                    span.append(formatTimestamp(matchTime, "MM-dd")).append(formatTimestamp(matchTime, "HH:mm"));
                }
                textView.setText(span);
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean userIsAppointment = match.isUserIsAppointment();
            try {
                if(userIsAppointment){
                    tvReservation.setText("已预约");
                    tvReservation.setTextColor(ColorUtils2.getColor(context, R.color.color_155CE0));
                    tvReservation.setBackgroundResource(R.drawable.ic_anchor_un_yuyue3);
                    textView.setBackgroundResource(R.drawable.yuyue_time);
                }else if((ParseUtils.toLong(matchTime) - System.currentTimeMillis()) / (1000 * 60) <= 5){//未开赛（小于5min）显示
                    tvReservation.setText("未开赛");
                    tvReservation.setTextColor(ColorUtils2.getColor(context, R.color.skin_d2b79c_99ffffff));
                    tvReservation.setBackgroundResource(R.drawable.ic_anchor_un_yuyue3);
                    textView.setBackgroundResource(R.drawable.yuyue_time1);
                }else {//预约
                    tvReservation.setText("预约");
                    tvReservation.setTextColor(ColorUtils2.getColor(context, R.color.color_7C380B));
                    tvReservation.setBackgroundResource(R.drawable.ic_anchor_yuyue3);
                    textView.setBackgroundResource(R.drawable.yuyue_time1);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 自定义间距
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // The value 10 is in pixels and is applied to every card each time it is bound.
        params.leftMargin = 10;
        helper.itemView.setLayoutParams(params);
    }


    /**
     * Reads time as epoch milliseconds and formats it with the given pattern in the default locale
     * and time zone. A null or non-numeric string makes Long.valueOf throw, and the method then
     * returns an empty string.
     */
    private String formatTimestamp(String time, String pattern) {
        try {
            Date data = new Date(Long.valueOf(time));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            return simpleDateFormat.format(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
