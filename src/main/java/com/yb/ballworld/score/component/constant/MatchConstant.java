/*
 * Int codes for sport type, best team or player, and a finished schedule. Football and best team
 * both equal 1, so the meaning depends on which field holds the value.
 */
package com.yb.ballworld.score.component.constant;

public class MatchConstant {

    public static final String ZI_LIAO_KU_FOOTBALL_MATCH_NAME = "ZI_LIAO_KU_FOOTBALL_MATCH_NAME";
    // 球的类型
    public static final int TYPE_SPORT_FOOTBALL  = 0X01; //足球
    public static final int TYPE_SPORT_BASKETBALL  = 0X02; //篮球

    // 最佳球队，最佳球员
    public static final int TYPE_BEST_TEAM = 0X01; //最佳球队
    public static final int TYPE_BEST_PLAYER = 0X02; //最佳球员


    // 赛程结果
    public static final int TYPE_MATCH_FINISH  = 0X03; //赛程结束
}
