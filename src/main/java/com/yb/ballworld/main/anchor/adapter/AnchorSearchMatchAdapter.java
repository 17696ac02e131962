/*
 * Binds match search results with time, league, team logos, names, side scores and a status label.
 * For sport type 2, host and guest data go into each other's views, so the guest is drawn on the
 * host side. For every other type, each team stays in its own views. In both branches the score
 * colour follows the status string, and a not-started match leaves both side scores blank. The
 * status label at the end is chosen regardless of sport type.
 */
package com.yb.ballworld.main.anchor.adapter;

import android.graphics.Color;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.StringUtils3;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.main.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AnchorSearchMatchAdapter extends BaseQuickAdapter<MatchInfo, BaseViewHolder> {

    public AnchorSearchMatchAdapter(@Nullable List<MatchInfo> data) {
        super(R.layout.item_search_anchor_match, data);
    }


    /**
     * Turns a string of epoch milliseconds into "HH:mm" in the default time zone. An unparsable or
     * null value is caught and yields "".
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
        if (item == null) {
            return;
        }

        helper.setText(R.id.tv_time, millisToDate(item.getMatchTime()));
        helper.setText(R.id.tv_league, item.getLeagueName());

        // ParseUtils.parseSportType turns the raw sport type into an int, and only the value 2
        // takes the swapped layout.
        if (ParseUtils.parseSportType(item.getSportType()) == 2) {
            // Both side scores are cleared first, so a recycled row for a not-started match does
            // not show the previous row's numbers.
            helper.setText(R.id.score_guest, "");
            helper.setText(R.id.score_host, "");
            // The host logo goes into the guest view and the guest logo into the host view. The
            // names follow the same swap, each ellipsized with a limit of 7.
            GlideImageLoader2.loadMatchEventIcon(mContext, item.getHostTeamLogo(), (ImageView) helper.getView(R.id.iv_logo_guest));
            GlideImageLoader2.loadMatchEventIcon(mContext, item.getGuestTeamLogo(), (ImageView) helper.getView(R.id.iv_logo_host));
            helper.setText(R.id.tv_name_host, StringUtils3.ellipsize(item.getGuestTeamName(), 7));
            helper.setText(R.id.tv_name_guest, StringUtils3.ellipsize(item.getHostTeamName(), 7));

            // Status "2" colours tv_score with color_f26161, "3" with skin_20242D_B2FFFFFF, and
            // any other value except "1" with skin_9BA7BD_99FFFFFF.
            if (!"1".equals(item.getStatus())) {
                if ("2".equals(item.getStatus())) {
                    helper.setTextColor(R.id.tv_score, ColorUtils2.getColor(mContext, R.color.color_f26161));
                } else if ("3".equals(item.getStatus())) {
                    helper.setTextColor(R.id.tv_score, ColorUtils2.getColor(mContext, R.color.skin_20242D_B2FFFFFF));
                } else {
                    helper.setTextColor(R.id.tv_score, ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_99FFFFFF));
                }
                // Scores follow the swap too, so a host score of 3 and a guest score of 1 show as
                // 1 on the host side and 3 on the guest side.
                helper.setText(R.id.score_guest, item.getHostTeamScore());
                helper.setText(R.id.score_host, item.getGuestTeamScore());
            }else {
                // Not-started matches keep the blank side scores, and tv_score takes the grey skin
                // colour at size 14.
                helper.setTextColor(R.id.tv_score, ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_99FFFFFF));
                helper.setTextSize(R.id.tv_score, 14.0F);
            }
        } else {
            GlideImageLoader2.loadMatchEventIcon(mContext, item.getHostTeamLogo(), (ImageView) helper.getView(R.id.iv_logo_host));
            GlideImageLoader2.loadMatchEventIcon(mContext, item.getGuestTeamLogo(), (ImageView) helper.getView(R.id.iv_logo_guest));
            helper.setText(R.id.tv_name_host, StringUtils3.ellipsize(item.getHostTeamName(), 7));
            helper.setText(R.id.tv_name_guest, StringUtils3.ellipsize(item.getGuestTeamName(), 7));
            helper.setText(R.id.score_guest, "");
            helper.setText(R.id.score_host, "");

            // Same status colouring as the swapped branch, but here each score lands on its own
            // side.
            if (!"1".equals(item.getStatus())) {
                if ("2".equals(item.getStatus())) {
                    helper.setTextColor(R.id.tv_score, ColorUtils2.getColor(mContext, R.color.color_f26161));
                } else if ("3".equals(item.getStatus())) {
                    helper.setTextColor(R.id.tv_score, ColorUtils2.getColor(mContext, R.color.skin_20242D_B2FFFFFF));
                } else {
                    helper.setTextColor(R.id.tv_score, ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_99FFFFFF));
                }

                helper.setText(R.id.score_guest, item.getGuestTeamScore());
                helper.setText(R.id.score_host, item.getHostTeamScore());
            }else {
                helper.setTextColor(R.id.tv_score, ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_99FFFFFF));
                helper.setTextSize(R.id.tv_score, 14.0F);
            }
        }

        TextView tvScore = helper.getView(R.id.tv_score);
        TextPaint tp2 = tvScore.getPaint();
        // Fake bold makes the score text render with a simulated bold weight through the view's
        // paint, and it is set again on every bind.
        tp2.setFakeBoldText(true);
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Statuses "1" and "2" get their own labels and colours; anything else, null included, is
        // shown as finished.
        if ("1".equals(item.getStatus())) {
            tvStatus.setText("未开赛");
            tvStatus.setTextColor(Color.parseColor("#8ECFFF"));

        } else if ("2".equals(item.getStatus())) {
            tvStatus.setTextColor(ColorUtils2.getColor(mContext, R.color.color_FFAB02));
            tvStatus.setText("直播中");
        } else {
            tvStatus.setTextColor(ColorUtils2.getColor(mContext, R.color.color_B7C4DB));
            tvStatus.setText("完场");
        }

    }

}
