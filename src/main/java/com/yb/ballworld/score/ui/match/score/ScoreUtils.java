/*
 * Static helper that picks the score-settings activity for a sport type and starts it from the
 * given context.
 */
package com.yb.ballworld.score.ui.match.score;

import android.content.Context;
import android.content.Intent;

import com.yb.ballworld.score.ui.match.score.baseball.ScoreBaseballSetActivity;
import com.yb.ballworld.score.ui.match.score.basketball.ScoreBasketballSetActivity;
import com.yb.ballworld.score.ui.match.score.football.ScoreFootballSetActivity;
import com.yb.ballworld.score.ui.match.score.tennis.ScoreTennisballSetActivity;

/**
 * 比分页的公共跳转。
 */
public class ScoreUtils {

    /**
     * 打开对应运动的比分设置：2 篮球、3 棒球、5 网球，其余（1 足球、10 比分首页）为足球设置
     */
    public static void gotoMatchSettings(int sportType, Context context) {
        // A null context makes the call a no-op instead of failing.
        if (context == null) {
            return;
        }
        Class<?> page;
        // Any type other than 2, 3 or 5 falls through to the football settings, for example 1, 10
        // or an unknown value.
        switch (sportType) {
            case 2:
                page = ScoreBasketballSetActivity.class;
                break;
            case 3:
                page = ScoreBaseballSetActivity.class;
                break;
            case 5:
                page = ScoreTennisballSetActivity.class;
                break;
            default:
                page = ScoreFootballSetActivity.class;
                break;
        }
        Intent intent = new Intent(context, page);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK or Android throws. An Activity context starts it in its own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
