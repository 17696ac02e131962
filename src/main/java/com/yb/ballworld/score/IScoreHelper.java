package com.yb.ballworld.score;

import android.app.Activity;

/**
 * 比分推送弹窗（进球、红牌、角球等）的提示器，由 ScoreManager 持有当前的一个。
 */
public interface IScoreHelper {

    /**
     * 弹窗跟随当前显示的页面（换到 act 的窗口上）
     */
    void switchActivity(Activity act);
}
