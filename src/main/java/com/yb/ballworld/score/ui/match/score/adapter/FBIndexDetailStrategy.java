/*
 * Builds the header labels and the per-row cells for a football odds detail table. The `type`
 * string picks one of a few column layouts. Each header starts with a company column, while
 * `getValue` returns one cell fewer and never fills that column. `getValue` colors each odds cell
 * by passing the row's value and the matching value from `prerData` to the inherited `getColor`.
 * It formats the time cell from the row's odds time and `matchTime` through the inherited
 * `millisFormat`. Only the layout for types "2"/"12" adds a computed return-rate column.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.belnevio.sports.ColorText;
import com.belnevio.sports.ColorUtils2;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.MatchIndexUtil;
import com.yb.ballworld.score.data.MatchIndex;

import java.util.List;

public class FBIndexDetailStrategy extends IndexDetailStrategy {

    /**
     * This constructor does not assign `changeTime` or `matchTime`, so both keep whatever the base
     * class holds; the time cell is then formatted against that `matchTime`.
     */
    public FBIndexDetailStrategy(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * `matchTime` is handed to `millisFormat` for every row's time cell; `changeTime` is only
     * stored here.
     */
    public FBIndexDetailStrategy(Context context, String type, boolean changeTime, long matchTime) {
        this.context = context;
        this.type = type;
        this.changeTime = changeTime;
        this.matchTime = matchTime;
    }

    @Override
    public List<ColorText> getHeadTitle() {
        // Each layout gives the company column width `dp_68` and the time column width `dp_70`;
        // the other columns keep the default width.
        if ("1".equals(type) || "13".equals(type)) {
            return add(
                    new ColorText("公司").setWidth(dp_68),
                    new ColorText("主"),
                    new ColorText("盘"),
                    new ColorText("客"),
                    new ColorText("时间").setWidth(dp_70),
                    new ColorText("比分")
            );
        } else if ("2".equals(type) || "12".equals(type)) {
            // Only this layout has the return-rate column (返还率), which lines up with the extra
            // cell that `getValue` builds for the same types.
            return add(
                    new ColorText("公司").setWidth(dp_68),
                    new ColorText("胜"),
                    new ColorText("平"),
                    new ColorText("负"),
                    new ColorText("返还率"),
                    new ColorText("时间").setWidth(dp_70),
                    new ColorText("比分")
            );
        } else if ("3".equals(type) || "14".equals(type)) {
            return add(
                    new ColorText("公司").setWidth(dp_68),
                    new ColorText("大"),
                    new ColorText("盘"),
                    new ColorText("小"),
                    new ColorText("时间").setWidth(dp_70),
                    new ColorText("比分")
            );
        } else if ("9".equals(type) || "26".equals(type)) {
            // Types "9"/"26" get exactly the same labels as "3"/"14".
            return add(
                    new ColorText("公司").setWidth(dp_68),
                    new ColorText("大"),
                    new ColorText("盘"),
                    new ColorText("小"),
                    new ColorText("时间").setWidth(dp_70),
                    new ColorText("比分")
            );
        }
        // Any other type gets an empty header, while `getValue` still returns its five-cell row
        // for it.
        return add();
    }

    @Override
    public List<ColorText> getValue(MatchIndex data, MatchIndex prerData) {
        String ovalueSlash = "";
        // The return rate is 100 / (1/home + 1/tie + 1/away), written as one fraction.
        if ("2".equals(type) || "12".equals(type)) {
            float home, tie, away;
            try {
                home = Float.valueOf(data.getValueForType1());
                tie = Float.valueOf(data.getValueForTypeX());
                away = Float.valueOf(data.getValueForType2());
                // Worked example: home 2.0, tie 3.0 and away 4.0 give 2400 / (8 + 12 + 6) =
                // 92.307…, which is shown as "92.31".
                float rate = 100f * home * tie * away / ((home * away) + (away * tie) + (home * tie));
                // A zero odd makes the numerator 0, so `rate` is 0. All-zero odds give 0/0, which
                // is NaN. Both cases show "-".
                if (rate != 0 && !Float.isNaN(rate)) {
                    ovalueSlash = String.format("%.2f", rate);
                } else {
                    ovalueSlash = "-";
                }
            } catch (Exception e) {
                // A null or non-numeric odd makes `Float.valueOf` throw, so the rate cell falls
                // back to "-".
                e.printStackTrace();
                ovalueSlash = "-";
            }
            String tie2 = data.getValueForTypeX();
            // An empty draw value or exactly "0.00" is shown as "-", but its color is still
            // computed from the raw value.
            String tie4 = "0.00".equals(tie2) || TextUtils.isEmpty(tie2) ? "-" : tie2;
            // Six cells are returned: win, draw, lose, rate, time and score. `prerData` must be
            // non-null because every odds cell reads its counterpart.
            return add(
                    new ColorText(data.getValueForType1(), getColor(data.getValueForType1(), prerData.getValueForType1())),
                    new ColorText(tie4, getColor(data.getValueForTypeX(), prerData.getValueForTypeX())),
                    new ColorText(data.getValueForType2(), getColor(data.getValueForType2(), prerData.getValueForType2())),
                    new ColorText(ovalueSlash).setColor(rate_color),
                    new ColorText(millisFormat(data.getOddTime(), matchTime)).setWidth(dp_70).setColor(getMillisColor(data.getOddType())),
                    new ColorText(data.getVsScore(), ColorUtils2.resolveColor(context, R.color.skin_505B71_CCFFFFFF))
            );
        } else {
            int color = getColor(data.getValueForType1(), prerData.getValueForType1());
            // For type "3" the middle cell shows `getOvalue`; every other type that reaches this
            // branch shows `getOvalueSlash`.
            if ("2".equals(type) || "3".equals(type))
                ovalueSlash = data.getOvalue();
            else
                ovalueSlash = data.getOvalueSlash();
            ColorText colorText = new ColorText(ovalueSlash);
            if (MatchIndexUtil.hasType(type, 1))
                colorText = new ColorText(ovalueSlash);
            // The middle cell's color comes from the numeric handicap values, with the previous
            // row passed first and the current row second.
            colorText.setColor(getColor(prerData.getOvalueNum(), data.getOvalueNum()));
            // Five cells are returned: first value, middle value, second value, time and score.
            return add(
                    new ColorText(data.getValueForType1(), color),
                    colorText,
                    new ColorText(data.getValueForType2(), getColor(data.getValueForType2(), prerData.getValueForType2())),
                    new ColorText(millisFormat(data.getOddTime(), matchTime)).setWidth(dp_70).setColor(getMillisColor(data.getOddType())),
                    new ColorText(data.getVsScore(), ColorUtils2.resolveColor(context, R.color.skin_505B71_CCFFFFFF))
            );
        }
    }
}
