/*
 * View model that holds the team points ranking. Both static handlers write an error state into
 * rankingResult, one taking an ApiError and the other an ErrorInfo, and each passes the same code
 * and message through.
 */
package com.yb.ballworld.match.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiError;
import com.belnevio.sports.ErrorInfo;
import com.yb.ballworld.baselib.data.HeroRankingBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

/**
 * 赛事的战队积分排行。请求不在首次提交里；这里只有请求出错时错误落到的结果。
 */
public class CompetitionTeamScoreRankingVM extends BaseViewModel {

    /** 积分排行的行 */
    public final LiveDataWrap<List<HeroRankingBean.DataItem>> rankingResult = new LiveDataWrap<>();

    public CompetitionTeamScoreRankingVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 积分排行加载失败（以 ApiError 收到）：错误码与信息交给页面。
     */
    public static void handleRankingError(CompetitionTeamScoreRankingVM vm, ApiError error) {
        // Neither vm nor error may be null, because both are dereferenced.
        vm.rankingResult.setError(error.getCode(), error.getMessage());
    }

    /**
     * 积分排行加载失败（以 ErrorInfo 收到）：同上。
     */
    public static void onRankingError(CompetitionTeamScoreRankingVM vm, ErrorInfo error) {
        // Makes the same setError call as handleRankingError, so observers cannot tell the two
        // handlers apart.
        vm.rankingResult.setError(error.getCode(), error.getMessage());
    }
}
