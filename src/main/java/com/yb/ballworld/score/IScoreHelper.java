package com.yb.ballworld.score;

/**
 * 比分推送弹窗（进球、红牌、角球等）的提示器，由 ScoreManager 持有当前的一个。
 */
public interface IScoreHelper {
}
