/*
 * Supplies ActivityRouteProvider with the fully qualified names of the main screen, the ball sport
 * match detail screens, the esports detail screens and the PC live room. Each getter returns
 * Class.getName() of one imported activity, so callers get plain strings while only this class
 * refers to the activity types themselves.
 */
package com.belnevio.sports;

import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.main.liveroom.activity.PCLiveActivity;
import com.yb.ballworld.match.ui.activity.CsDetailESportsActivity;
import com.yb.ballworld.match.ui.activity.DotaDetailESportsActivity;
import com.yb.ballworld.match.ui.activity.KogDetailESportsActivity;
import com.yb.ballworld.match.ui.activity.LolDetailESportsActivity;
import com.yb.ballworld.score.ui.detail.activity.BaseballMatchActivity;
import com.yb.ballworld.score.ui.detail.activity.BasketballMatchActivity;
import com.yb.ballworld.score.ui.detail.activity.FootballMatchActivity;
import com.yb.ballworld.score.ui.detail.activity.TennisballMatchActivity;

/**
 * Activity类名
 */
public class ActivityClassNames implements ActivityRouteProvider {

    /**
     * 获取主Activity类名
     */
    @Override
    public String getMainActivityName() {
        // Yields com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity; getName gives the binary
        // name, so a nested class would appear with a dollar sign.
        return MainNewActivity.class.getName();
    }

    /**
     * 获取Lol电竞详情Activity类名
     */
    @Override
    public String getLolDetailName() {
        return LolDetailESportsActivity.class.getName();
    }

    /**
     * 获取篮球比赛详情Activity类名
     */
    @Override
    public String getBasketballName() {
        return BasketballMatchActivity.class.getName();
    }

    /**
     * 获取Cs电竞详情Activity类名
     */
    @Override
    public String getCsDetailName() {
        return CsDetailESportsActivity.class.getName();
    }

    /**
     * 获取足球比赛详情Activity类名
     */
    @Override
    public String getFootballName() {
        // The match detail activities come from the score detail package, while the esports ones
        // come from the match activity package.
        return FootballMatchActivity.class.getName();
    }

    /**
     * 获取棒球比赛详情Activity类名
     */
    @Override
    public String getBaseballName() {
        return BaseballMatchActivity.class.getName();
    }

    /**
     * 获取网球比赛详情Activity类名
     */
    @Override
    public String getTennisName() {
        return TennisballMatchActivity.class.getName();
    }

    /**
     * 获取PC直播间Activity类名
     */
    @Override
    public String getPcLiveName() {
        return PCLiveActivity.class.getName();
    }

    /**
     * 获取Kog电竞详情Activity类名
     */
    @Override
    public String getKogDetailName() {
        return KogDetailESportsActivity.class.getName();
    }

    /**
     * 获取Dota电竞详情Activity类名
     */
    @Override
    public String getDotaDetailName() {
        return DotaDetailESportsActivity.class.getName();
    }
}
