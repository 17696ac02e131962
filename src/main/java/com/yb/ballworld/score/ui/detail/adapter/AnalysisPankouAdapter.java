/*
 * Shows a team's match list with a header made of the team's logo and name plus a six-column title
 * row. Each row gives the date, league, both teams, score, goal difference and the match's rate
 * text. Unlike the strategy-based analysis adapters, it binds every view itself and keeps its own
 * result-color, difference and date helpers. getHeadView reads the stored history directly, so
 * updateData must run before the header is drawn.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.ColorText;
import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.HeaderAdapterBase;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SpanUtils;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnalysisPankouAdapter extends HeaderAdapterBase {

    /**
     * Replaced by the history's match list on each update.
     */
    private List<MatchTeamInfo> list = new ArrayList<>();
    private Context context;
    /**
     * Source of the header's team logo and name.
     */
    private AnalysisHistory pankou;

    public AnalysisPankouAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getEmptyView(View convertView, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.empty_view_analysis, parent, false);
    }

    @Override
    public boolean hasHeadView() {
        return true;
    }

    @Override
    public View getHeadView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.head_analysis_pankou, parent, false);
        }
        // Logo and name are rebound on every header call, so a recycled header shows the current
        // history's team.
        ImageView ivTeamName = (ImageView) convertView.findViewById(R.id.iv_team_name);
        TextView tvTeamName = (TextView) convertView.findViewById(R.id.tv_team_name);
        GlideImageLoader2.loadMatchEventIcon(context, pankou.getCurrTeamLogo(), ivTeamName);
        tvTeamName.setText(pankou.getCurrTeamName());
        MultTextView txt01 = (MultTextView) convertView.findViewById(R.id.mult_tv_01);
        // All column titles are drawn in one MultTextView. The first is left-aligned in a 65dp
        // slot, the last right-aligned in 35dp, and the four between use ColorText defaults.
        ColorText cTvBangdan = new ColorText(ResUtils.getString(R.string.score_day_match)).setAlign(Paint.Align.LEFT).setWidth(DimenUtils.dp2px(65.0F));
        ColorText colorText02 = new ColorText(ResUtils.getString(R.string.score_guest_team));
        ColorText colorText03 = new ColorText(ResUtils.getString(R.string.score_match_score));
        ColorText colorText04 = new ColorText(ResUtils.getString(R.string.score_main_team));
        ColorText colorText05 = new ColorText(ResUtils.getString(R.string.score_diff_score));
        ColorText colorText06 = new ColorText(ResUtils.getString(R.string.score_pan_kou)).setAlign(Paint.Align.RIGHT).setWidth(DimenUtils.dp2px(35.0F));
        txt01.setTexts(cTvBangdan, colorText02, colorText03, colorText04, colorText05, colorText06);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_analysis_pankou, parent, false);
        }
        MatchTeamInfo info = list.get(position);
        TextView tvDate = convertView.findViewById(R.id.tv_date);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        TextView tvTeamNameRight = convertView.findViewById(R.id.tv_team_name_right);
        TextView tvTeamNameLeft = convertView.findViewById(R.id.tv_team_name_left);
        TextView tvScore01 = convertView.findViewById(R.id.tv_score_01);
        TextView tvScore02 = convertView.findViewById(R.id.tv_score_02);
        TextView tvScoreDistance = convertView.findViewById(R.id.tv_score_distance);
        TextView tvPankou = convertView.findViewById(R.id.tv_pan_kou);
        tvDate.setText(millisToDate(info.getMatchTime()));
        tvName.setText(info.getLeagueName());
        // The host sits on the right and the guest on the left, and the score is written
        // guest-host so it reads in the same order as the names.
        tvTeamNameRight.setText(getColor(info.getHostTeamScore(), info.getGuestTeamScore(), info.getHostTeamName()));
        tvTeamNameLeft.setText(info.getGuestTeamName());
        tvScore01.setText(info.getGuestTeamScore() + "-" + info.getHostTeamScore());
        // The second score view is hidden on every row.
        tvScore02.setVisibility(View.GONE);
        // The difference column is host minus guest.
        tvScoreDistance.setText(rate(info.getHostTeamScore(), info.getGuestTeamScore()));
        tvPankou.setText(info.getRate());
        return convertView;
    }

    /**
     * Colors the host name color_ffda5f54 when the host outscored the guest and color_fff16a854
     * when it trailed. A draw, or any score that fails to parse (blank, null or non-numeric),
     * falls through to the plain name.
     */
    private SpannableString getColor(String hostTeamScore, String guestTeamScore, String hostTeamName) {
        try {
            int team1 = Integer.valueOf(hostTeamScore);
            int team2 = Integer.valueOf(guestTeamScore);
            if (team1 > team2) {
                return SpanUtils.getColorSpan(context, hostTeamName, R.color.color_ffda5f54);
            } else if (team1 < team2) {
                return SpanUtils.getColorSpan(context, hostTeamName, R.color.color_fff16a854);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SpannableString(hostTeamName);
    }

    /**
     * For example, "3" and "1" give "2", and "0" and "2" give "-2"; any parse failure gives "-".
     */
    private String rate(String team1, String team2) {
        try {
            int t1 = Integer.valueOf(team1);
            int t2 = Integer.valueOf(team2);
            return String.valueOf(t1 - t2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-";
    }

    /**
     * Reads millis as epoch milliseconds and formats it as yy/MM/dd in the device's default time
     * zone and locale. Any failure leaves the empty string.
     */
    protected String millisToDate(String millis) {
        String date = "";
        try {
            long mi = Long.valueOf(millis);
            Date datetime = new Date(mi);
            String pattern = "yy/MM/dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            date = format.format(datetime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * A null argument becomes an empty AnalysisHistory, so the header and list reads always have
     * an object; the header source and row list are replaced together.
     */
    public void updateData(AnalysisHistory pankou) {
        pankou = pankou == null ? new AnalysisHistory() : pankou;
        this.pankou = pankou;
        this.list = pankou.getMatches();
        notifyDataSetChanged();
    }
}
