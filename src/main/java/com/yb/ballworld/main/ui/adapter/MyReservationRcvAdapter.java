/*
 * Binds one reserved-match row per MatchInfo into item_my_reservation. Each row shows the league,
 * a date or status label, the two teams with logos and scores, a reserve toggle and a strip of
 * anchor avatars. convert first resets the recycled views to a default state: the original date
 * colour, a hidden score and an empty anchor strip. The match status and sport type then override
 * that state, so each branch changes only what differs. The reserve button and the anchor area are
 * registered as click targets here, and their taps reach whatever item-child listener the owner
 * sets on the adapter. The item's outer margins depend on its position in the list.
 */
package com.yb.ballworld.main.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.StringUtils3;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.DateUtils;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.AnchorInfo2;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.common.widget.STCircleImageView;
import com.yb.ballworld.main.R;

import java.util.List;

/**
 * 预约列表adapter
 */

public class MyReservationRcvAdapter extends BaseQuickAdapter<MatchInfo, BaseViewHolder> {


    public MyReservationRcvAdapter(List<MatchInfo> dataList) {
        super(R.layout.item_my_reservation, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, MatchInfo data, int position) {
        TextView tvLeague = holder.getView(R.id.tvLeague);
        TextView tvDate = holder.getView(R.id.tvDate);
        TextView tvReservation = holder.getView(R.id.tvReservation);
        TextView tvNameA = holder.getView(R.id.tvNameA);
        ImageView ivLogoA = holder.getView(R.id.ivLogoA);
        TextView tvNameB = holder.getView(R.id.tvNameB);
        ImageView ivLogoB = holder.getView(R.id.ivLogoB);
        TextView tvAnchorCount = holder.getView(R.id.tvAnchorCount);
        LinearLayout llAnchors = holder.getView(R.id.llAnchors);

        tvNameA.getPaint().setFakeBoldText(true);
        tvNameB.getPaint().setFakeBoldText(true);

        View layoutScore = holder.getView(R.id.layout_score);
        ImageView iv_left = holder.getView(R.id.iv_left);
        TextView tvScoreA = holder.getView(R.id.tvScoreA);
        TextView tvScoreB = holder.getView(R.id.tvScoreB);
        View layout_ing = holder.getView(R.id.layout_ing);
        ImageView iv_ing = holder.getView(R.id.iv_ing);

        // Both ids become child-click targets, so their taps arrive, together with the view id,
        // through the adapter's item-child click listener rather than the whole-row listener.
        holder.addOnClickListener(R.id.tvReservation, R.id.layoutAnchors);
        Analytics.INSTANCE.track(holder.getView(R.id.tvReservation));

        tvLeague.setText(data.getLeagueName());
        tvDate.setText(StringUtils6.getMatchDateText(DateUtils.formatLong(ParseUtils.toLong(data.getMatchTime()), "HH:mm"), data.getMatchTime()));
        String status = data.getStatus();
        // The tag caches the layout's original text colours the first time this view is bound.
        // Restoring from it on every bind undoes the alert colour a recycled row may still carry
        // from a cancelled or postponed match.
        if (tvDate.getTag() == null) {
            tvDate.setTag(tvDate.getTextColors());
        }
        tvDate.setTextColor((ColorStateList) tvDate.getTag());
        tvDate.setVisibility(View.VISIBLE);

        // Scores pass through an int parse and back, so the text is a plain integer.
        String score1 = "" + ParseUtils.toInt(data.getHostTeamScore());
        String score2 = "" + ParseUtils.toInt(data.getGuestTeamScore());
        // For sport type "2" the guest goes on the A side and the host on the B side. The same
        // swap is repeated for names and logos below, so both checks must change together.
        if (("2").equals(data.getSportType())) {
            tvScoreA.setText(score2);
            tvScoreB.setText(score1);
        } else {
            tvScoreA.setText(score1);
            tvScoreB.setText(score2);
        }
        // Hidden by default; only statuses "2" and "3" show it.
        layoutScore.setVisibility(View.GONE);

        // The reserve button first reflects the stored flag; statuses "2" and "3" then hide it.
        boolean userIsAppointment = data.isUserIsAppointment();
        tvReservation.setBackgroundResource(userIsAppointment ? R.drawable.ic_anchor_un_yuyue3 : R.drawable.ic_anchor_yuyue3);
        tvReservation.setTextColor(Color.parseColor(userIsAppointment ? "#155CE0" : "#ffffff"));
        tvReservation.setText(userIsAppointment ? "已预约" : "预约");

        // For status "1" with any code other than the four handled ones, the date text and
        // restored colour set above stay as they are.
        if ("1".equals(status)) { // 未开赛
            String code = data.getStatusCode();
            if ("40".equals(code)) { // 取消
                tvDate.setTextColor(0xFFF26161);
                tvDate.setText("取消");
            } else if ("41".equals(code)) { // 延期
                tvDate.setTextColor(0xFFF26161);
                tvDate.setText("延期");
            } else if ("42".equals(code)) { // 推迟
                tvDate.setTextColor(0xFFF26161);
                tvDate.setText("推迟");
            } else if ("43".equals(code)) { // 中断
                tvDate.setTextColor(0xFFF26161);
                tvDate.setText("中断");
            }

            tvReservation.setVisibility(View.VISIBLE);
            layoutScore.setVisibility(View.GONE);
            layout_ing.setVisibility(View.GONE);
        } else if ("2".equals(status)) { // 进行中
            tvDate.setVisibility(View.GONE);
            layout_ing.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.drawable.ic_live_ing_gif).into(iv_ing);
            tvReservation.setVisibility(View.GONE);
            layoutScore.setVisibility(View.VISIBLE);
        } else if ("3".equals(status)) { // 完场
            tvDate.setText("完场");
            layout_ing.setVisibility(View.GONE);
            tvReservation.setVisibility(View.GONE);
            layoutScore.setVisibility(View.VISIBLE);
        } else if ("4".equals(status)) {
            tvDate.setTextColor(0xFFF26161);
            tvDate.setText("取消");

            layout_ing.setVisibility(View.GONE);
            tvReservation.setVisibility(View.VISIBLE);
            layoutScore.setVisibility(View.GONE);
        }

        // Same host/guest swap as for the scores, so the names and logos stay on the same side as
        // their scores.
        if (("2").equals(data.getSportType())) {
            GlideImageLoader2.loadMatchEventIcon(mContext, data.getGuestTeamLogo(), ivLogoA);
            tvNameA.setText(StringUtils3.truncate(data.getGuestTeamName(), 7));
            GlideImageLoader2.loadMatchEventIcon(mContext, data.getHostTeamLogo(), ivLogoB);
            tvNameB.setText(StringUtils3.truncate(data.getHostTeamName(), 7));
        } else {
            GlideImageLoader2.loadMatchEventIcon(mContext, data.getHostTeamLogo(), ivLogoA);
            tvNameA.setText(StringUtils3.truncate(data.getHostTeamName(), 7));
            GlideImageLoader2.loadMatchEventIcon(mContext, data.getGuestTeamLogo(), ivLogoB);
            tvNameB.setText(StringUtils3.truncate(data.getGuestTeamName(), 7));
        }

        // 主播头像与人数
        tvAnchorCount.setVisibility(View.INVISIBLE);
        tvAnchorCount.setText("");

        // Avatars are created fresh on every bind, so the strip must be emptied first or recycled
        // rows would accumulate views.
        llAnchors.removeAllViews();
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) llAnchors.getLayoutParams();
        layoutParams1.rightMargin = (int) mContext.getResources().getDimension(R.dimen.dp_0);
        llAnchors.setLayoutParams(layoutParams1);

        // layoutParams is used for the first avatar, with no left gap, and paramsMargin for every
        // later one; both are squares of dp_13.
        int width = (int) mContext.getResources().getDimension(R.dimen.dp_13);
        int padding = (int) mContext.getResources().getDimension(R.dimen.dp_1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
        layoutParams.leftMargin = 0;
        LinearLayout.LayoutParams paramsMargin = new LinearLayout.LayoutParams(width, width);
        paramsMargin.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dp_2);

        // setGone(id, false) hides the anchor area; it is shown again only when the match has at
        // least one anchor.
        holder.setGone(R.id.layoutAnchors, false);
        List<AnchorInfo2> anchors = data.getAnchors();
        if(anchors != null && !anchors.isEmpty()){
            holder.setGone(R.id.layoutAnchors, true);
            int size = anchors.size();
            // With more than three anchors, only the first three avatars are drawn, overlapped
            // through a negative left margin, and the count label shows the full number. For
            // example, five anchors give three overlapping avatars, the label "5位主播", and a dp_4
            // gap before the label.
            if (size > 3) {
                // 头像重叠排列
                paramsMargin.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dp_m_5);
                for (int i = 0; i < 3; i++) {
                    STCircleImageView circleImageView = new STCircleImageView(mContext);
                    circleImageView.setPadding(padding, padding, padding, padding);
                    circleImageView.setBackgroundResource(R.drawable.bg_cir_st_circle);
                    circleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    GlideImageLoader2.loadUserAvatar(mContext, anchors.get(i).getHeadImageUrl(), circleImageView);
                    if (i == 0) {
                        circleImageView.setLayoutParams(layoutParams);
                    } else {
                        circleImageView.setLayoutParams(paramsMargin);
                    }
                    llAnchors.addView(circleImageView);
                }
                tvAnchorCount.setText(size + "位主播");
                tvAnchorCount.setVisibility(View.VISIBLE);
                layoutParams1.rightMargin = (int) mContext.getResources().getDimension(R.dimen.dp_4);
                llAnchors.setLayoutParams(layoutParams1);
            } else {
                // With one to three anchors, all are drawn, spaced by dp_2, and no count label is
                // shown. For example, two anchors give one avatar at margin 0 and one at dp_2.
                paramsMargin.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dp_2);
                for (int i = 0; i < size; i++) {
                    STCircleImageView circleImageView = new STCircleImageView(mContext);
                    circleImageView.setPadding(padding, padding, padding, padding);
                    circleImageView.setBackgroundResource(R.drawable.bg_cir_st_circle);
                    circleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    GlideImageLoader2.loadUserAvatar(mContext, anchors.get(i).getHeadImageUrl(), circleImageView);
                    circleImageView.setLayoutParams(i == 0 ? layoutParams : paramsMargin);
                    llAnchors.addView(circleImageView);
                }
                tvAnchorCount.setVisibility(View.INVISIBLE);
                tvAnchorCount.setText("");
                layoutParams1.rightMargin = (int) mContext.getResources().getDimension(R.dimen.dp_0);
                llAnchors.setLayoutParams(layoutParams1);
            }
        }


        // 自定义间距
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The first row has no top margin and every later row gets 4dp, with 8dp on both sides, so
        // the cards are spaced without a gap above the list.
        if (position == 0) {
            params.setMargins(DensityUtils.dp2px(8), DensityUtils.dp2px(0), DensityUtils.dp2px(8), 0);
        } else {
            params.setMargins(DensityUtils.dp2px(8), DensityUtils.dp2px(4), DensityUtils.dp2px(8), 0);
        }
        holder.itemView.setLayoutParams(params);
    }
}
