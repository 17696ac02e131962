package com.yb.ballworld.score.ui.match.widget;

/**
 * 比分事件
 */
public class ScoreEventItem {
    /**
     * The defaults describe a type 1 score by the host team in the first half.
     */
    public int scoreType = 1;//得分类型
    public float offset = 0f;//时间偏移
    public boolean isHost = true; //是否是主队
    public boolean isFirstHalf = true;//是否是上半场
}
