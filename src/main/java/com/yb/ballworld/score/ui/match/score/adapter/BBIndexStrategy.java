/*
 * Supplies basketball list-row cells: a company header followed by two host-win and guest-win
 * pairs, return rates for the current and the Value0 odds, and odds cells for both sets of fields.
 * Current odds cells are colored by comparing each one with its Value0 counterpart, while
 * getJiPanDefaultValue uses the default color and getChuPanValue sets no color.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;

import com.belnevio.sports.ColorText;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchIndex;

import java.util.List;

public class BBIndexStrategy extends IndexStrategy {

    public BBIndexStrategy(Context context) {
        this.context = context;
    }

    @Override
    public List<ColorText> getHeadTitle() {

        // Only the company label is widened to dp_90, skin-colored and given a dp_11 margin; the
        // four odds labels carry no extra styling.
        return add(
                new ColorText("公司")
                        .setSize(dp_90)
                        .setColor(ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_4a4a4a_e6ffffff))
                        .setMargin(dp_11),
                new ColorText("主胜"),
                new ColorText("客胜"),
                new ColorText("主胜"),
                new ColorText("客胜")
        );
    }

    @Override
    public String calculateRate(MatchIndex mi) {
        String rate = "-";
        try {
            float host = Float.valueOf(mi.getValueForType1());
            float guest = Float.valueOf(mi.getValueForType2());
            // Computes 100·h·g/(h+g) from the current odds; for example, 2.00 and 1.80 give
            // 360/3.8 ≈ 94.74.
            float value = 100.0F * host * guest / (host + guest);
            if (value != 0) {
                rate = String.format("%.2f", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Two zero odds give NaN, which String.format prints as "NaN" and which passes the zero
        // check, so this case-insensitive match turns it back into "-"; parse failures already
        // leave "-".
        if ("NAN".equalsIgnoreCase(rate)) {
            return "-";
        }
        return rate;
    }

    @Override
    public String calculateRate0(MatchIndex mi) {
        String rate = "-";
        try {
            float host = Float.valueOf(mi.getValue0ForType1());
            float guest = Float.valueOf(mi.getValue0ForType2());
            // Same formula as calculateRate, but it reads the Value0 odds.
            float value = 100.0F * host * guest / (host + guest);
            if (value != 0) {
                rate = String.format("%.2f", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ("NAN".equalsIgnoreCase(rate)) {
            return "-";
        }
        return rate;
    }


    @Override
    public List<ColorText> getJiPanDefaultValue(MatchIndex mi) {
        return add(
                new ColorText(mi.getValueForType1(), getDefaultColor()),
                new ColorText(mi.getValueForType2(), getDefaultColor())
        );
    }

    @Override
    public List<ColorText> getJiPanValue(MatchIndex mi) {
        // getColor receives the Value0 odd first and the current odd second.
        return add(
                new ColorText(mi.getValueForType1(), getColor(mi.getValue0ForType1(), mi.getValueForType1())),
                new ColorText(mi.getValueForType2(), getColor(mi.getValue0ForType2(), mi.getValueForType2()))
        );
    }

    @Override
    public List<ColorText> getChuPanValue(MatchIndex mi) {
        return add(
                new ColorText(mi.getValue0ForType1()),
                new ColorText(mi.getValue0ForType2()));
    }

}
