/*
 * Builds the header labels and the cells of one row for a basketball odds detail list, picking the
 * layout from the string type held in inherited state. getHeadTitle gives five labels: company,
 * three value columns and time. getValue fills the four data cells of one record and colors each
 * odds cell by comparing it with the first record passed in. The ratio layout adds a computed
 * return rate, and the other layouts put the line value between the two odds. The time cell comes
 * from IndexDateUtil.timeDis when changeTime is set, otherwise from millisFormatBasketBall.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;

import com.belnevio.sports.ColorText;
import com.yb.ballworld.score.common.utils.IndexDateUtil;
import com.yb.ballworld.score.common.utils.MatchIndexUtil;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.utils.YaPanTransformation;

import java.util.List;

public class BBIndexDetailStrategy extends IndexDetailStrategy {

    /**
     * Sets only context and type; changeTime and matchTime are not assigned here.
     */
    public BBIndexDetailStrategy(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * millis becomes matchTime, the reference time passed to both time formatters in getValue.
     */
    public BBIndexDetailStrategy(Context context, String type, boolean changeTime, long millis) {
        this.context = context;
        this.type = type;
        this.changeTime = changeTime;
        this.matchTime = millis;
    }

    @Override
    public List<ColorText> getHeadTitle() {
        // The company and time labels get fixed widths, dp_68 and dp_70; only the three middle
        // labels depend on type.
        if ("1".equals(type) || "13".equals(type)) {
            //主客盘
            return add(new ColorText("公司").setSize(dp_68), new ColorText("主"), new ColorText("盘"), new ColorText("客"), new ColorText("时间").setSize(dp_70));
        } else if ("2".equals(type) || "12".equals(type)) {
            //胜负盘
            return add(new ColorText("公司").setSize(dp_68), new ColorText("胜"), new ColorText("负"), new ColorText("返还率"), new ColorText("时间").setSize(dp_70));
        } else if ("3".equals(type) || "14".equals(type)) {
            //大小盘
            return add(new ColorText("公司").setSize(dp_68), new ColorText("大"), new ColorText("盘"), new ColorText("小"), new ColorText("时间").setSize(dp_70));
        } else if ("9".equals(type) || "26".equals(type)) {
            // Types 9 and 26 reuse the labels of 3 and 14, but getValue handles them in its final,
            // default branch.
            return add(new ColorText("公司").setSize(dp_68), new ColorText("大"), new ColorText("盘"), new ColorText("小"), new ColorText("时间").setSize(dp_70));
        }
        // Any other type yields a header built from no cells.
        return add();
    }

    @Override
    public List<ColorText> getValue(MatchIndex mi, MatchIndex first) {
        // first is read for coloring in every branch, so it must not be null.
        if ("2".equals(type) || "12".equals(type)) {
            //胜负盘的值
            String rate = "-";
            try {
                float host = Float.valueOf(mi.getValueForType1());
                float guest = Float.valueOf(mi.getValueForType2());
                // Return rate is 100·h·g/(h+g); for h = 1.90 and g = 1.90 that is 361/3.8 = 95.00.
                float value = 100.0F * host * guest / (host + guest);
                // Two zero odds give 0/0 = NaN, and a zero result is also skipped, so rate stays
                // "-"; null or unparsable odds throw inside the try and leave "-" as well.
                if (value != 0 && !Float.isNaN(value)) {
                    rate = String.format("%.2f", value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The two returns differ only in how the time cell is formatted.
            if (changeTime) {
                return add(new ColorText(mi.getValueForType1(), getColor(mi.getValueForType1(), first.getValueForType1())),
                        new ColorText(mi.getValueForType2(), getColor(mi.getValueForType2(), first.getValueForType2())),
                        new ColorText(rate).setColor(rate_color),
                        new ColorText(IndexDateUtil.timeDis(matchTime, mi.getOddTime())).setSize(dp_70).setColor(getMillisColor(mi.getOddType())));
            }

            return add(new ColorText(mi.getValueForType1(), getColor(mi.getValueForType1(), first.getValueForType1())),
                    new ColorText(mi.getValueForType2(), getColor(mi.getValueForType2(), first.getValueForType2())),
                    new ColorText(rate).setColor(rate_color),
                    new ColorText(millisFormatBasketBall(mi.getOddTime(), matchTime, mi.isFisertJS())).setSize(dp_70).setColor(getMillisColor(mi.getOddType())));

        }

        if ("3".equals(type) || "14".equals(type)) {
            //大小盘的值
            int nameColor = getColor(first.getOvalueNum(), mi.getOvalueNum());
            ColorText value = new ColorText(mi.getOvalue());
            value.setColor(nameColor);
            if (changeTime) {
                return add(
                        new ColorText(mi.getValueForType1(), getColor(mi.getValueForType1(), first.getValueForType1())), value,
                        new ColorText(mi.getValueForType2(), getColor(mi.getValueForType2(), first.getValueForType2())),
                        new ColorText(IndexDateUtil.timeDis(matchTime, mi.getOddTime())).setSize(dp_70).setColor(getMillisColor(mi.getOddType())));
            }
            return add(
                    new ColorText(mi.getValueForType1(), getColor(mi.getValueForType1(), first.getValueForType1())), value,
                    new ColorText(mi.getValueForType2(), getColor(mi.getValueForType2(), first.getValueForType2())),
                    new ColorText(millisFormatBasketBall(mi.getOddTime(), matchTime, mi.isFisertJS()))
                            .setSize(dp_70).setColor(getMillisColor(mi.getOddType())));
        }
        // Reached by every type not matched above, including 1, 13, 9 and 26; the line color
        // compares the first record's number with the current one.
        int nameColor = getColor(first.getOvalueNum(), mi.getOvalueNum());
        ColorText value = new ColorText(mi.getOvalue());
        // When MatchIndexUtil.hasType(type, 1) holds, the raw line string is replaced by its
        // YaPanTransformation.getValue form before the color is applied.
        if (MatchIndexUtil.hasType(type, 1)) {
            value = new ColorText(YaPanTransformation.getValue(mi.getOvalue()));
        }
        value.setColor(nameColor);
        if (changeTime) {
            //主客盘的值
            return add(
                    new ColorText(mi.getValueForType1(), getColor(mi.getValueForType1(), first.getValueForType1())), value,
                    new ColorText(mi.getValueForType2(), getColor(mi.getValueForType2(), first.getValueForType2())),
                    new ColorText(IndexDateUtil.timeDis(matchTime, mi.getOddTime())).setSize(dp_70).setColor(getMillisColor(mi.getOddType())));
        }
        return add(
                new ColorText(mi.getValueForType1(), getColor(mi.getValueForType1(), first.getValueForType1())), value,
                new ColorText(mi.getValueForType2(), getColor(mi.getValueForType2(), first.getValueForType2())),
                new ColorText(millisFormatBasketBall(mi.getOddTime(), matchTime, mi.isFisertJS())).setSize(dp_70).setColor(getMillisColor(mi.getOddType())));
    }

}
