/*
 * Shows one team's trend record as a header plus a single body row. updateData stores the Trend
 * and triggers a redraw. The header fills team name, logo, a colored description and nine column
 * titles. getView then fills three rows (overall, host, guest) of win, draw and loss counts with a
 * computed rate, first for the Asian handicap block and then for the dx block, lining up
 * one-to-one with those titles.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.yb.ballworld.baselib.api.entity.Trend;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;

public class AnalysisTrendAdapter extends HeaderAdapterBase {
    private Context context;
    /**
     * The only data item; null means no data, which getCount reports as -1.
     */
    private Trend trend;

    public AnalysisTrendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public boolean hasHeadView() {
        return true;
    }

    /**
     * Returns -1 with no trend and 1 otherwise; getView reads trend without a null check, so it
     * depends on this count to keep it from being called while trend is null.
     */
    @Override
    public int getCount() {
        return trend == null ? -1 : 1;
    }

    @Override
    public View getEmptyView(View view, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.empty_view_analysis, parent, false);
    }

    @Override
    public View getHeadView(View view, ViewGroup parent) {
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.head_analysis_trend, parent, false);
        // A recycled header is returned unchanged when trend is null, so it keeps whatever it
        // showed before.
        if (trend != null) {
            ((TextView) view.findViewById(R.id.tv_team_name)).setText(trend.getCurrTeamName());
            GlideImageLoader2.loadMatchEventIcon(context, trend.getCurrTeamLogo(), ((ImageView) view.findViewById(R.id.iv_team_name)));
            ((TextView) view.findViewById(R.id.tv_detail)).setText(getColorText(trend.getAsiaDesc() + " " + trend.getDxDesc()));
            MultTextView multTextView = (MultTextView) view.findViewById(R.id.mult_tv_01);
            multTextView.setTexts(new ColorText(ResUtils.getString(R.string.score_over_all)).setWidth(DimenUtils.dp(25)), new ColorText(ResUtils.getString(R.string.score_win)),
                    new ColorText(ResUtils.getString(R.string.score_go)), new ColorText(ResUtils.getString(R.string.score_lose)),
                    new ColorText(ResUtils.getString(R.string.score_win_rate)), new ColorText(ResUtils.getString(R.string.score_big)),
                    new ColorText(ResUtils.getString(R.string.score_go)), new ColorText(ResUtils.getString(R.string.score_small)),
                    new ColorText(ResUtils.getString(R.string.score_big_score_rate)));
        }
        return view;
    }

    /**
     * Walks the text one character at a time and colors a character only when it equals one of
     * four result string resources, so those resources must be one character long to ever match.
     * win and big get color_ffda5f54, lose and small get color_fff16a854. Null or empty text
     * yields an empty builder.
     */
    protected SpannableStringBuilder getColorText(String text) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(text)) {
            for (char aChar : text.toCharArray()) {
                String s = String.valueOf(aChar);
                CharSequence c = s;
                if (s.equals(ResUtils.getString(R.string.score_win)) || s.equals(ResUtils.getString(R.string.score_big)))
                    c = SpanUtils.colorize(context, s, R.color.color_ffda5f54);
                else if (s.equals(ResUtils.getString(R.string.score_lose)) || s.equals(ResUtils.getString(R.string.score_small)))
                    c = SpanUtils.colorize(context, s, R.color.color_fff16a854);
                stringBuilder.append(c);
            }
        }
        return stringBuilder;
    }

    @Override
    public Object getItem(int i) {
        // Every position returns the same trend object.
        return trend;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Turns win, draw and loss counts into a win percentage with one decimal. Example: 3, 1, 1
     * gives 3 * 100 / 5 = 60.0%. A zero total or any null or non-numeric count gives "-". The
     * decimal separator follows the default locale.
     */
    private String cal(String w, String p, String f) {
        try {
            int ww = Integer.valueOf(w);
            int pp = Integer.valueOf(p);
            int ff = Integer.valueOf(f);
            int sum = ww + pp + ff;
            if (sum == 0) return "-";
            float result = ww * 100.f / sum;
            return String.format("%.1f", result) + "%";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-";
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.item_analysis_trend, viewGroup, false);
        MultTextView multTextView = (MultTextView) view.findViewById(R.id.mult_tv_01);
        // Each MultTextView takes nine cells: a 25dp label, then win, draw, loss and rate for the
        // handicap, then the same four for dx, matching the header titles in order.
        multTextView.setTexts(new ColorText(ResUtils.getString(R.string.score_over_all)).setWidth(DimenUtils.dp(25)),
                new ColorText(trend.getAsiaAllWin()), new ColorText(trend.getAsiaAllDraw()),
                new ColorText(trend.getAsiaAllLost()), new ColorText(cal(trend.getAsiaAllWin(), trend.getAsiaAllDraw(), trend.getAsiaAllLost())),
                new ColorText(trend.getDxAllWin()), new ColorText(trend.getDxAllDraw()),
                new ColorText(trend.getDxAllLost()), new ColorText(cal(trend.getDxAllWin(), trend.getDxAllDraw(), trend.getDxAllLost()))
        );
        // Host-only and then guest-only figures use the same nine-cell layout.
        multTextView = (MultTextView) view.findViewById(R.id.mult_tv_02);
        multTextView.setTexts(new ColorText(ResUtils.getString(R.string.score_main)).setWidth(DimenUtils.dp(25)),
                new ColorText(trend.getAsiaHostWin()), new ColorText(trend.getAsiaHostDraw()),
                new ColorText(trend.getAsiaHostLost()), new ColorText(cal(trend.getAsiaHostWin(), trend.getAsiaHostDraw(), trend.getAsiaHostLost())),
                new ColorText(trend.getDxHostWin()), new ColorText(trend.getDxHostDraw()),
                new ColorText(trend.getDxHostLost()), new ColorText(cal(trend.getDxHostWin(), trend.getDxHostDraw(), trend.getDxHostLost()))
        );
        multTextView = (MultTextView) view.findViewById(R.id.mult_tv_03);
        multTextView.setTexts(new ColorText(ResUtils.getString(R.string.score_guest)).setWidth(DimenUtils.dp(25)),
                new ColorText(trend.getAsiaGuestWin()), new ColorText(trend.getAsiaGuestDraw()),
                new ColorText(trend.getAsiaGuestLost()), new ColorText(cal(trend.getAsiaGuestWin(), trend.getAsiaGuestDraw(), trend.getAsiaGuestLost())),
                new ColorText(trend.getDxGuestWin()), new ColorText(trend.getDxGuestDraw()),
                new ColorText(trend.getDxGuestLost()), new ColorText(cal(trend.getDxGuestWin(), trend.getDxGuestDraw(), trend.getDxGuestLost()))
        );
        return view;
    }

    /**
     * Replacing trend and notifying redraws both header and body; passing null returns the adapter
     * to its -1 count.
     */
    public void updateData(Trend trend) {
        this.trend = trend;
        notifyDataSetChanged();
    }
}
