/*
 * Builds the columns for a football win/draw/lose odds list, in which every row shows opening and
 * current odds plus return rates. The opening values come from the `Value0` getters and the
 * current values from the plain getters. `getJiPanValue` colors each current value by passing it
 * to the inherited `getColor` together with its opening counterpart. `getJiPanDefaultValue` and
 * `getChuPanValue` show the same kind of text without that comparison. Both rate methods use the
 * same formula and turn parse failures, zero and NaN into "-".
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.belnevio.sports.ColorText;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchIndex;

import java.util.List;

public class FBIndexStrategy extends IndexStrategy {

    public FBIndexStrategy(Context context) {
        this.context = context;
    }

    @Override
    public List<ColorText> getHeadTitle() {
        // The header has seven cells. The company cell gets width `dp_90`, a color resolved
        // through `ResUtils.getContext()` and top margin `dp_11`. It is followed by two identical
        // win/draw/lose label groups of three cells each.
        return add(
                new ColorText("公司").setWidth(dp_90).setColor(ColorUtils2.resolveColor(ResUtils.getContext(), R.color.skin_4a4a4a_e6ffffff)).setMarginTop(IndexStrategy.dp_11),
                new ColorText("胜"),
                new ColorText("平"),
                new ColorText("负"),
                new ColorText("胜"),
                new ColorText("平"),
                new ColorText("负")
        );
    }

    @Override
    public List<ColorText> getJiPanValue(MatchIndex data) {
        String tie2 = data.getValueForTypeX();
        String tie1 = data.getValueForType1();
        String tie3 = data.getValueForType2();
        // An empty draw value or exactly "0.00" is shown as "-".
        String tie4 = TextUtils.isEmpty(tie2) || tie2.equals("0.00") ? "-" : tie2;
        return add(
                new ColorText(tie1, getColor(data.getValue0ForType1(), data.getValueForType1())),
                new ColorText(tie4, getColor(data.getValue0ForTypeX(), data.getValueForTypeX())),
                new ColorText(tie3, getColor(data.getValue0ForType2(), data.getValueForType2()))
        );
    }

    @Override
    public List<ColorText> getJiPanDefaultValue(MatchIndex data) {
        String tie2 = data.getValueForTypeX();
        String tie1 = data.getValueForType1();
        String tie3 = data.getValueForType2();
        String tie4 = TextUtils.isEmpty(tie2) || tie2.equals("0.00") ? "-" : tie2;
        return add(
                new ColorText(tie1, getDefaultColor()),
                new ColorText(tie4, getDefaultColor()),
                new ColorText(tie3, getDefaultColor())
        );
    }

    @Override
    public String calculateRate(MatchIndex data) {
        String ovalueSlash = "";
        float home, tie, away;
        try {
            home = Float.valueOf(data.getValueForType1());
            tie = Float.valueOf(data.getValueForTypeX());
            away = Float.valueOf(data.getValueForType2());
            // Equals 100 / (1/home + 1/tie + 1/away). For example, 2.0, 3.0 and 4.0 give 2400 / 26
            // ≈ 92.31.
            float rate = 100f * home * tie * away / ((home * away) + (away * tie) + (home * tie));
            // Unlike the detail strategy, there is no NaN check here. All-zero odds give NaN,
            // which is not 0, so it is formatted to "NaN" and then replaced below.
            if (rate != 0) {
                ovalueSlash = String.format("%.2f", rate);
            } else {
                ovalueSlash = "-";
            }
        } catch (Exception e) {
            e.printStackTrace();
            ovalueSlash = "-";
        }
        // This catches the "NaN" text that `String.format` produces for a NaN rate.
        if ("NAN".equalsIgnoreCase(ovalueSlash)) {
            ovalueSlash = "-";
        }
        return ovalueSlash;
    }

    //获取初盘百分比
    @Override
    public String calculateRate0(MatchIndex data) {
        // The same calculation as `calculateRate`, applied to the opening odds.
        String ovalueSlash = "-";
        //初盘
        float home, tie, away;
        try {
            home = Float.valueOf(data.getValue0ForType1());
            tie = Float.valueOf(data.getValue0ForTypeX());
            away = Float.valueOf(data.getValue0ForType2());
            float rate = 100f * home * tie * away / ((home * away) + (away * tie) + (home * tie));
            if (rate != 0) {
                ovalueSlash = String.format("%.2f", rate);
            } else {
                ovalueSlash = "-";
            }
        } catch (Exception e) {
            e.printStackTrace();
            ovalueSlash = "-";
        }
        if ("NAN".equalsIgnoreCase(ovalueSlash)) {
            ovalueSlash = "-";
        }
        return ovalueSlash;
    }

    @Override
    public List<ColorText> getChuPanValue(MatchIndex data) {
        String tie2 = data.getValue0ForTypeX();
        String tie1 = data.getValue0ForType1();
        String tie3 = data.getValue0ForType2();
        String tie4 = TextUtils.isEmpty(tie2) || tie2.equals("0.00") ? "-" : tie2;
        return add(
                new ColorText(tie1),
                new ColorText(tie4),
                new ColorText(tie3)
        );
    }
}
