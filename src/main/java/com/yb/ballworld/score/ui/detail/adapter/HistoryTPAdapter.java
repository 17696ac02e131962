/*
 * Binds past-match rows of an odds table whose mode is the type string "1", "2" or "3". Each row
 * shows the league and date, or only the date when isSome is true, plus the team names joined
 * around the score and three odds cells. For these three modes, a signed value computed from the
 * scores is passed to setTextBg, which highlights one of the three cells; modes 1 and 3 also use
 * the line value. Only the last row shows the bottom spacer view.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.baselib.api.entity.HistoryMatchBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.ScorePercentUtil;
import com.yb.ballworld.score.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class HistoryTPAdapter extends BaseQuickAdapter<HistoryMatchBean, BaseViewHolder> {
    /**
     * Mode string compared against "1", "2" and "3"; it picks the middle cell's text and the
     * formula for the highlight value. Any other value sets neither.
     */
    private String type;
    private boolean isSome;//为 true 时只显示日期

    public HistoryTPAdapter(@Nullable List<HistoryMatchBean> data, String type, boolean isSome) {
        super(R.layout.item_history_tp, data);
        this.type = type;
        this.isSome = isSome;
    }


    /**
     * 根据结果值设置胜、平、负的背景色和字体颜色
     * 大于0高亮胜，等于0高亮平，小于0高亮负
     */
    private void setTextBg(TextView tvWin, TextView tvDraw, TextView tvLose, float landNum) {
        // Exactly one cell gets a colored background with white text and the other two are reset
        // to white with dark text, so a recycled row never keeps an old highlight.
        if (landNum > 0) {
            tvWin.setBackgroundColor(mContext.getResources().getColor(R.color.color_e75959));
            tvWin.setTextColor(mContext.getResources().getColor(R.color.white));
            tvDraw.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDraw.setTextColor(mContext.getResources().getColor(R.color.color_4a4a4a));
            tvLose.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvLose.setTextColor(mContext.getResources().getColor(R.color.color_4a4a4a));
        } else if (landNum == 0) {
            tvWin.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvWin.setTextColor(mContext.getResources().getColor(R.color.color_4a4a4a));
            tvDraw.setBackgroundColor(mContext.getResources().getColor(R.color.color_559b05));
            tvDraw.setTextColor(mContext.getResources().getColor(R.color.white));
            tvLose.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvLose.setTextColor(mContext.getResources().getColor(R.color.color_4a4a4a));
        } else {
            tvWin.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvWin.setTextColor(mContext.getResources().getColor(R.color.color_4a4a4a));
            tvDraw.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvDraw.setTextColor(mContext.getResources().getColor(R.color.color_4a4a4a));
            tvLose.setBackgroundColor(mContext.getResources().getColor(R.color.color_61a0e6));
            tvLose.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryMatchBean item, int position) {
        if (item==null){
            return;
        }
        String date = "";
        // matchTime is parsed as a long and formatted yy/MM/dd; if parsing fails the date stays
        // empty and the row still binds.
        try {
            date = DateUtils2.format(Long.parseLong(StringUtils.checkNull(item.getMatchTime())),
                    new SimpleDateFormat("yy/MM/dd", Locale.getDefault()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置联赛和日期
        TextView tvLegNameDate = helper.getView(R.id.tv_leg_name_date);
        String showText;
        // The HTML form puts the date in grey on a second line; if Html.fromHtml throws, the same
        // text is set plainly with a newline.
        if (!isSome) {
            try {
                showText = item.getLeagueName()
                        + "<br>" +
                        "<font color='#999999'>" + date + "</font>";
                tvLegNameDate.setText(Html.fromHtml(showText));
            } catch (Exception e) {
                e.printStackTrace();
                showText = item.getLeagueName() + "\n" + date;
                tvLegNameDate.setText(showText);
            }
        }else {
            tvLegNameDate.setText(date);
        }
        //设置球队比分
        TextView tvScore = helper.getView(R.id.tv_team_score);
        String hostTeamName = item.getHostTeamName();
        String guestTeamName = item.getGuestTeamName();
        String homeTeam = ScorePercentUtil.splitTeamName(hostTeamName);
        String awayTeam = ScorePercentUtil.splitTeamName(guestTeamName);
        // Names and scores are joined with no added spaces, e.g. homeTeam + "2" + "-" + "1" +
        // awayTeam.
        StringBuffer teamScore = new StringBuffer()
                .append(homeTeam)
                .append(item.getHostTeamScore())
                .append("-")
                .append(item.getGuestTeamScore())
                .append(awayTeam);
        tvScore.setText(teamScore.toString());


        //胜
        TextView tvWin = helper.getView(R.id.tv_win);
        tvWin.setText(item.getOvalueForType1());
        //平
        TextView tvDraw = helper.getView(R.id.tv_draw);
        // The middle cell shows getOvalue for modes 1 and 3 and getOvalueForTypeX for mode 2.
        if ("1".equals(type) || "3".equals(type)) {
            tvDraw.setText(item.getOvalue());
        } else if ("2".equals(type)) {
            tvDraw.setText(item.getOvalueForTypeX());
        }
        //负
        TextView tvLose = helper.getView(R.id.tv_lose);
        tvLose.setText(item.getOvalueForType2());
        if ("1".equals(type)) {
            //主队进球 - 客队进球 + 盘口值
            try {
                String hostTeamScore = item.getHostTeamScore();
                String guestTeamScore = item.getGuestTeamScore();
                String ovalue = item.getOvalue();
                // For example, a 2-1 score with ovalue -1.5 gives 2 - 1 - 1.5 = -0.5, so the lose
                // cell is highlighted.
                float land = ParseUtils.toFloat(hostTeamScore) - ParseUtils.toFloat(guestTeamScore) + ParseUtils.toFloat(ovalue);
                setTextBg(tvWin, tvDraw, tvLose, land);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //主队进球 - 客队进球
        } else if ("2".equals(type)) {
            try {
                String hostTeamScore = item.getHostTeamScore();
                String guestTeamScore = item.getGuestTeamScore();
                // Plain goal difference: a 1-1 score gives 0 and highlights the draw cell.
                float land = ParseUtils.toFloat(hostTeamScore) - ParseUtils.toFloat(guestTeamScore) ;
                setTextBg(tvWin, tvDraw, tvLose, land);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //主队进球 + 客队进球 - 盘口值
        } else if ("3".equals(type)) {

            try {
                String hostTeamScore = item.getHostTeamScore();
                String guestTeamScore = item.getGuestTeamScore();
                String ovalue = item.getOvalue();
                // For example, a 2-1 score with ovalue 2.5 gives 3 - 2.5 = 0.5 and highlights the
                // win cell; a total equal to the line highlights the draw cell.
                float land = ParseUtils.toFloat(hostTeamScore) + ParseUtils.toFloat(guestTeamScore) - ParseUtils.toFloat(ovalue);
                setTextBg(tvWin, tvDraw, tvLose, land);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Because position is compared with getItemCount() - 1, only the final row shows
        // view_bot_cus.
        helper.getView(R.id.view_bot_cus).setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }
}
