/*
 * Keeps the three odds values last shown for each match and odds type, and turns a new set into
 * one SAME, UP or DOWN code per position. changeColor then paints a TextView's background from
 * that code, and resetColor clears it. compare only reads the stored values and put overwrites
 * them, so comparing after putting the same values gives all SAME. All state is one map per
 * instance.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.basketball;

import android.graphics.Color;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录每场比赛每种指数上次显示的三个值，比较新值得出各位置的变化（升、降、不变），
 * 并把变化显示为文字背景色（升红、降绿）。
 */
public class BasketBallOddsManager {
    public static final int SAME = 0;
    public static final int UP = 1;
    public static final int DOWN = 2;

    /**
     * Holds one entry per key() ever passed to put. The class never removes an entry.
     */
    private final Map<String, String[]> lastValues = new HashMap<>();

    /**
     * For example, matchId 12 and type 3 give "12_3".
     */
    private static String key(int matchId, int type) {
        return matchId + "_" + type;
    }

    /**
     * 与上次记录的值比较，返回三个位置的变化；没有记录或无法比较的位置为 SAME
     */
    public int[] compare(int matchId, int type, String v1, String v2, String v3) {
        // Java zero-fills the array, so any slot left untouched already equals SAME, and a match
        // with no record returns {0, 0, 0}.
        int[] result = new int[3];
        String[] old = lastValues.get(key(matchId, type));
        if (old == null) {
            return result;
        }
        String[] now = {v1, v2, v3};
        for (int i = 0; i < 3; i++) {
            result[i] = change(old[i], now[i]);
        }
        return result;
    }

    /**
     * Any parse failure is caught and yields SAME, including null input (trim throws) or
     * non-numeric text. For example, "1.5" to "1.75" gives UP.
     */
    private static int change(String oldValue, String newValue) {
        try {
            float o = Float.parseFloat(oldValue.trim());
            float n = Float.parseFloat(newValue.trim());
            return n > o ? UP : (n < o ? DOWN : SAME);
        } catch (Exception e) {
            return SAME;
        }
    }

    /**
     * 记录本次显示的值
     */
    public void put(int matchId, int type, String v1, String v2, String v3) {
        lastValues.put(key(matchId, type), new String[]{v1, v2, v3});
    }

    /**
     * Any code other than UP or DOWN, SAME included, leaves the current background as it is; only
     * resetColor clears it.
     */
    public void changeColor(TextView view, int change) {
        if (view == null) {
            return;
        }
        if (change == UP) {
            view.setBackgroundColor(Color.parseColor("#33F26161"));
        } else if (change == DOWN) {
            view.setBackgroundColor(Color.parseColor("#3337B24D"));
        }
    }

    public void resetColor(TextView view) {
        if (view != null) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
