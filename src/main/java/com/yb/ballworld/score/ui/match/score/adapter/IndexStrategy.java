/*
 * Abstract base for strategies that build the columns of an odds row. Subclasses provide head
 * titles, the two rate strings, and the cell lists returned by getJiPanDefaultValue, getJiPanValue
 * and getChuPanValue. The base gives a shared list helper and a coloring rule that compares a new
 * value against a default value. context must be set before getColor is called.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;

import com.belnevio.sports.ColorText;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchIndex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class IndexStrategy {

    protected Context context;

    /**
     * Shared pixel sizes, read once at class load; IndexHistoryTotalAdapter's header also uses
     * them.
     */
    public static int dp_90 = (int) ResUtils.getDimension(R.dimen.dp_90);
    public static int dp_11 = (int) ResUtils.getDimension(R.dimen.dp_11);

    public static int dark_color = 0xff333333;


    protected List<ColorText> add(ColorText... texts) {
        if (texts == null || texts.length == 0) {
            return new ArrayList<>();
        }
        return Arrays.asList(texts);
    }

    /**
     * "-" or "" on either side is normalized to "", which makes the parse fail so the default
     * color is returned. Otherwise a rise of value over defValue gives color_ff6060 and a drop
     * gives color_fff16a854. For example, ("2.00", "2.10") counts as a rise.
     */
    protected int getColor(String defValue, String value) {

        try {

            if ("".equals(defValue) || "-".equals(defValue)) {
                defValue = "";
            }
            if ("".equals(value) || "-".equals(value)) {
                value = "";
            }

            float v1 = Float.valueOf(defValue);
            float v2 = Float.valueOf(value);

            if (v2 > v1) {
                return context.getResources().getColor(R.color.color_ff6060);
            } else if (v2 < v1) {
                return context.getResources().getColor(R.color.color_fff16a854);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getDefaultColor();
    }

    protected int getDefaultColor() {
        return ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_4a4a4a_e6ffffff);
    }

    public abstract List<ColorText> getHeadTitle();

    /**
     * 计算赔率比率
     */
    public abstract String calculateRate0(MatchIndex item);


    /**
     * 计算返还率
     */
    public abstract String calculateRate(MatchIndex item);

    public abstract List<ColorText> getJiPanDefaultValue(MatchIndex item);

    public abstract List<ColorText> getJiPanValue(MatchIndex item);

    public abstract List<ColorText> getChuPanValue(MatchIndex item);

}
