/*
 * Renders a list of matches with kickoff time, league, team logos and names, score, and a
 * status-dependent action button. convert first resets the per-row visibility state, then branches
 * on the status string ("1", "2" or anything else) to show booking, live anchors or a finished
 * label. Taps on the action button and on the anchor strip are registered as child clicks for the
 * host screen. setAppointmentView lets the host screen restyle a single button after the booking
 * flag changes.
 */
package com.yb.ballworld.main.anchor.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.StringUtils3;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.AnchorInfo2;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.main.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AnchorMatchInfoAdapter extends BaseQuickAdapter<MatchInfo, BaseViewHolder> {

    private int matchType;

    public AnchorMatchInfoAdapter(@Nullable List<MatchInfo> data, int matchType) {
        super(R.layout.item_anchor_match, data);
        this.matchType = matchType;
    }


    /**
     * Parses the string as epoch milliseconds and formats hour and minute in the device's default
     * time zone; for example, "3600000" gives "01:00" when that zone is UTC. A null or non-numeric
     * value makes Long.valueOf throw, which is caught, so the method returns an empty string.
     */
    private String millisToDate(String millis) {
        try {
            Date date = new Date(Long.valueOf(millis));
            // 格式化输出
            DateFormat f = new SimpleDateFormat("HH:mm");
            return f.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchInfo item, int position) {

        // Null items are skipped, so the recycled row keeps whatever it showed last.
        if (item == null) {
            return;
        }

        helper.setText(R.id.tv_time, millisToDate(item.getMatchTime()));
        helper.setText(R.id.tv_league, item.getLeagueName());


        GlideImageLoader2.loadMatchEventIcon(mContext, item.getHostTeamLogo(), (ImageView) helper.getView(R.id.iv_logo_host));
        GlideImageLoader2.loadMatchEventIcon(mContext, item.getGuestTeamLogo(), (ImageView) helper.getView(R.id.iv_logo_guest));
        helper.setText(R.id.tv_name_host, StringUtils3.ellipsize(item.getHostTeamName(), 7));
        helper.setText(R.id.tv_name_guest, StringUtils3.ellipsize(item.getGuestTeamName(), 7));
        // Not-started matches show "-" in both side scores. Otherwise tv_score joins the two
        // scores, so 2 and 1 give "2-1", and each side score is also shown on its own. The catch
        // keeps a failure here from stopping the rest of the binding.
        boolean notStart = "1".equals(item.getStatus());
        try {
            if (notStart) {
                helper.setTextColor(R.id.tv_score_host, Color.parseColor("#959db0"));
                helper.setTextColor(R.id.tv_score_guest, Color.parseColor("#959db0"));
                helper.setText(R.id.tv_score_host, "-");
                helper.setText(R.id.tv_score_guest, "-");
            } else {
                helper.setTextColor(R.id.tv_score, Color.parseColor("#3a3a3c"));
                helper.setText(R.id.tv_score, item.getHostTeamScore() + "-" + item.getGuestTeamScore());

                helper.setTextColor(R.id.tv_score_host, Color.parseColor("#9f6324"));
                helper.setTextColor(R.id.tv_score_guest, Color.parseColor("#9f6324"));
                helper.setText(R.id.tv_score_host, "" + item.getHostTeamScore());
                helper.setText(R.id.tv_score_guest, "" + item.getGuestTeamScore());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //状态  1未开赛  2进行中    3已结束
        TextView tvAppointment = (TextView) helper.getView(R.id.tv_appointment);
        TextView tvStatus = (TextView) helper.getView(R.id.tv_status);

        // These resets run on every bind because rows are recycled. Without them, a row that
        // earlier showed a live match could keep its anchor strip, its count or a hidden button
        // when it is reused for another status.
        tvAppointment.setVisibility(View.VISIBLE);
        helper.setVisible(R.id.layout_anchor1, false);
        helper.setGone(R.id.tv_anchor_count, false);

        if ("1".equals(item.getStatus())) {
            // A booked match always gets the booked style. An unbooked one hides the button when
            // enableAppointment returns false and otherwise shows the bookable style.
            boolean isBooking = item.isUserIsAppointment();
            tvStatus.setText("未");
            if (isBooking) {
                tvAppointment.setBackgroundResource(R.drawable.btn_yuyue);
                tvAppointment.setTextColor(Color.parseColor("#b6bccb"));
                tvAppointment.setText("已预约");
            } else {
                if (!item.enableAppointment()) {
                    tvAppointment.setVisibility(View.GONE);
                } else {
                    tvAppointment.setBackgroundResource(R.drawable.btn_yuyue_l);
                    tvAppointment.setTextColor(Color.parseColor("#ffffff"));
                    tvAppointment.setText("预约");
                }
            }
        } else if ("2".equals(item.getStatus())) {
            tvAppointment.setVisibility(View.GONE);
            tvStatus.setTextColor(Color.parseColor("#f26161"));
            tvStatus.setText("进行中");
            try {
                // A null anchor list makes isEmpty throw, which the catch absorbs, so the row
                // keeps the in-progress label and shows no anchor strip.
                List<AnchorInfo2> anchorList = item.getAnchors();
                if (!anchorList.isEmpty()) {
                    tvStatus.setText("直播中");
                    helper.setGone(R.id.tv_anchor_count, true);
                    helper.setText(R.id.tv_anchor_count, anchorList.size() + "位主播");
                    helper.setVisible(R.id.layout_anchor1, true);
                    // setGone shows the view when the flag is true and sets it to GONE otherwise.
                    // With two anchors, the first two avatars are visible, the third is gone, and
                    // the count reads 2 followed by the anchor suffix.
                    helper.setGone(R.id.iv_anchor1, anchorList.size() > 0);
                    helper.setGone(R.id.iv_anchor2, anchorList.size() > 1);
                    helper.setGone(R.id.iv_anchor3, anchorList.size() > 2);
                    if (anchorList.size() == 1) {
                        GlideImageLoader2.loadUserAvatar(mContext,
                                anchorList.get(0).getHeadImageUrl(),
                                (ImageView) helper.getView(R.id.iv_anchor1));
                    } else if (anchorList.size() == 2) {
                        GlideImageLoader2.loadUserAvatar(mContext,
                                anchorList.get(0).getHeadImageUrl(),
                                (ImageView) helper.getView(R.id.iv_anchor1));
                        GlideImageLoader2.loadUserAvatar(mContext,
                                anchorList.get(1).getHeadImageUrl(),
                                (ImageView) helper.getView(R.id.iv_anchor2));
                    } else if (anchorList.size() >= 3) {
                        GlideImageLoader2.loadUserAvatar(mContext,
                                anchorList.get(0).getHeadImageUrl(),
                                (ImageView) helper.getView(R.id.iv_anchor1));
                        GlideImageLoader2.loadUserAvatar(mContext,
                                anchorList.get(1).getHeadImageUrl(),
                                (ImageView) helper.getView(R.id.iv_anchor2));
                        GlideImageLoader2.loadUserAvatar(mContext,
                                anchorList.get(2).getHeadImageUrl(),
                                (ImageView) helper.getView(R.id.iv_anchor3));

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Every status other than "1" and "2", null included, lands here and gets the finished
            // style on the button.
            tvAppointment.setText("已结束");
            tvAppointment.setTextColor(Color.parseColor("#b6bccb"));
            tvAppointment.setBackgroundResource(R.drawable.bg_match_finish);
            tvStatus.setText("完");
        }

        // These are registered as child clicks, so taps on them reach the adapter's
        // item-child-click listener rather than the row click.
        helper.addOnClickListener(R.id.tv_appointment, R.id.layout_anchor1);
    }


    /**
     * Applies the same booked or unbooked styling that convert uses for not-started matches, but
     * without the enableAppointment check. It never changes the button's visibility.
     */
    public void setAppointmentView(TextView textView, MatchInfo item) {
        try {
            if (item.isUserIsAppointment()) {
                textView.setBackgroundResource(R.drawable.btn_yuyue);
                textView.setTextColor(Color.parseColor("#b6bccb"));
                textView.setText("已预约");
            } else {
                textView.setBackgroundResource(R.drawable.btn_yuyue_l);
                textView.setTextColor(Color.parseColor("#ffffff"));
                textView.setText("预约");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
