/*
 * Builds the header cells and value cells of an odds-change row for tennis and baseball, using
 * fields and colour helpers inherited from IndexDetailStrategy. The win/lose types (2 and 12) show
 * both odds plus a computed return rate. The other types show host, line and guest. Every row ends
 * with a time cell coloured by the odd type.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;

import com.belnevio.sports.ColorText;
import com.yb.ballworld.score.common.utils.MatchIndexUtil;
import com.yb.ballworld.score.utils.YaPanTransformation;
import com.yb.ballworld.score.data.MatchIndex;

import java.util.List;

/**
 * 网球、棒球的指数变化行：让分（1/13）、胜负（2/12）、总分（3/14）三种盘，时间一列显示变盘的时刻。
 */
public class TBIndexDetailStrategy extends IndexDetailStrategy {

    public TBIndexDetailStrategy(Context context, String type, boolean changeTime, long millis) {
        this.context = context;
        this.type = type;
        this.changeTime = changeTime;
        this.matchTime = millis;
    }

    @Override
    public List<ColorText> getHeadTitle() {
        if ("1".equals(type) || "13".equals(type)) {
            return add(new ColorText("公司").setSize(dp_68), new ColorText("主"), new ColorText("盘"), new ColorText("客"), new ColorText("时间").setSize(dp_70));
        } else if ("2".equals(type) || "12".equals(type)) {
            return add(new ColorText("公司").setSize(dp_68), new ColorText("主胜"), new ColorText("客胜"), new ColorText("返还率"), new ColorText("时间").setSize(dp_70));
        } else if ("3".equals(type) || "14".equals(type)) {
            return add(new ColorText("公司").setSize(dp_68), new ColorText("大"), new ColorText("盘"), new ColorText("小"), new ColorText("时间").setSize(dp_70));
        }
        // Any other type gives an empty header.
        return add();
    }

    @Override
    public List<ColorText> getValue(MatchIndex mi, MatchIndex first) {
        // The time cell is built first because both layouts below end with it.
        ColorText time = new ColorText(millisTenisBase(mi.getOddTime())).setSize(dp_70).setColor(getMillisColor(mi.getOddType()));
        if ("2".equals(type) || "12".equals(type)) {
            String rate = "-";
            try {
                float host = Float.valueOf(mi.getValueForType1());
                float guest = Float.valueOf(mi.getValueForType2());
                // Return rate is host × guest / (host + guest) as a percentage. For odds 1.80 and
                // 2.00 this gives 100 × 3.6 / 3.8 ≈ 94.74.
                float value = 100.0F * host * guest / (host + guest);
                // The result stays "-" when a value fails to parse, when the rate is 0, or when it
                // is NaN (for example, both odds 0 give 0/0).
                if (value != 0 && !Float.isNaN(value)) {
                    rate = String.format("%.2f", value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each odds cell is coloured by comparing it with the matching value in first.
            return add(new ColorText(mi.getValueForType1(), getColor(mi.getValueForType1(), first.getValueForType1())),
                    new ColorText(mi.getValueForType2(), getColor(mi.getValueForType2(), first.getValueForType2())),
                    new ColorText(rate).setColor(rate_color), time);
        }
        // When MatchIndexUtil.hasType(type, 1) is true, the line goes through
        // YaPanTransformation.getValue; otherwise the raw value is shown.
        ColorText value = new ColorText(MatchIndexUtil.hasType(type, 1) ? YaPanTransformation.getValue(mi.getOvalue()) : mi.getOvalue());
        value.setColor(getColor(first.getOvalueNum(), mi.getOvalueNum()));
        return add(new ColorText(mi.getValueForType1(), getColor(mi.getValueForType1(), first.getValueForType1())), value,
                new ColorText(mi.getValueForType2(), getColor(mi.getValueForType2(), first.getValueForType2())), time);
    }
}
