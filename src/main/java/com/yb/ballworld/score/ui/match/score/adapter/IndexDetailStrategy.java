/*
 * Abstract base for strategies that build the colored text cells of an odds-detail row. Subclasses
 * supply the head titles and turn a pair of MatchIndex records into cells. The base offers
 * helpers: one compares two numeric strings to choose a rise, fall or neutral color, one picks a
 * color for a time flag, and others format epoch-millisecond strings as "MM-dd HH:mm". Callers set
 * context before getColor, and matchTime before isMatchStart.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.belnevio.sports.ColorText;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchIndex;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public abstract class IndexDetailStrategy {

    protected Context context;
    protected boolean changeTime;
    public long matchTime;
    protected String type;

    /**
     * These pixel sizes are read from resources once, when the class loads, and keep that value
     * afterwards.
     */
    protected static int dp_68 = (int) ResUtils.getDimension(R.dimen.dp_68);
    protected static int dp_70 = (int) ResUtils.getDimension(R.dimen.dp_90);
    protected static int rate_color = 0xff959DB0;

    protected static int alterTimeTxtSize = DensityUtils.dp2px(13);


    /**
     * With one or more texts, returns a fixed-size list backed by the given array, so callers
     * cannot add to it or remove from it. With no texts, returns a new empty ArrayList.
     */
    protected List<ColorText> add(ColorText... texts) {
        if (texts == null || texts.length == 0) {
            return new ArrayList<>();
        }
        return Arrays.asList(texts);
    }

    /**
     * Both strings are parsed as floats. If the first is larger the result is color_ff6060, and if
     * it is smaller the result is color_fff16a854. Equal values, an operand equal to
     * Float.MIN_VALUE, or a parse failure (null, empty or "-") fall back to the neutral skin
     * color. For example, ("1.95", "1.80") gives color_ff6060.
     */
    protected int getColor(String value1, String value2) {

        try {
            float v1 = Float.valueOf(value1);
            float v2 = Float.valueOf(value2);

            if (v1 == Float.MIN_VALUE || v2 == Float.MIN_VALUE) {
                return ColorUtils2.getColor(context, R.color.skin_505B71_CCFFFFFF);
            }

            if (v1 > v2) {
                return context.getResources().getColor(R.color.color_ff6060);
            } else if (v1 < v2) {
                return context.getResources().getColor(R.color.color_fff16a854);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ColorUtils2.getColor(context, R.color.skin_505B71_CCFFFFFF);
    }

    public abstract List<ColorText> getHeadTitle();

    public abstract List<ColorText> getValue(MatchIndex item, MatchIndex item1);

    /**
     * Only the exact string "2" gets the highlight color. Null, empty or any other value gets the
     * same grey as rate_color.
     */
    protected int getMillisColor(String val) {

        if (!TextUtils.isEmpty(val) && "2".equals(val)) {
            return 0xff3888FF;
        }

        return 0xff959DB0;
    }

    /**
     * 结束时间为毫秒时
     *
     * @param val       endTime字段
     * @param startTime 开始时间
     */
    protected String millisFormat(String val, long startTime) {

        String result = "";
        try {
            Date date = new Date(Long.valueOf(val));
            {
                Date start = new Date(startTime);
            }
            result = new SimpleDateFormat("MM-dd HH:mm").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 结束时间为毫秒时
     *
     * @param val       endTime字段
     * @param startTime 开始时间
     */
    protected String millisFormatBasketBall(String val, long startTime, boolean isInGame) {

        String result = "";
        try {
            // While the game is in progress the fixed start text is returned before val is parsed,
            // so val does not need to be numeric then.
            if (isInGame) {
                return "比赛开始";
            }

            Date date = new Date(Long.valueOf(val));
            result = new SimpleDateFormat("MM-dd HH:mm").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 开始时间
     */
    protected String millisTenisBase(String val) {
        String result = "";
        try {
            Date date = new Date(Long.valueOf(val));
            result = new SimpleDateFormat("MM-dd HH:mm").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    public void setChangeTime(boolean changeTime) {
        this.changeTime = changeTime;
    }

    /**
     * Parses the odd time as epoch milliseconds and reports whether it is strictly later than
     * matchTime. Nothing here catches the exception thrown by a null or non-numeric odd time.
     */
    public boolean isMatchStart(MatchIndex currentItem) {
        String updateTime = currentItem.getOddTime();
        Date date = new Date(Long.valueOf(updateTime));
        long t = date.getTime();
        return t > this.matchTime;
    }

}
