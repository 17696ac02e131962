/*
 * View model for a team's tournaments. All three static handlers write the same kind of error
 * state into getTeamTournamentDataResult, taking the code and message unchanged from the error,
 * and nothing here sets data.
 */
package com.yb.ballworld.match.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiError;
import com.belnevio.sports.ErrorInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.match.model.TeamtournamentBean;

import java.util.List;

/**
 * 赛事的战队数据。请求不在首次提交里；这里只有请求出错时错误落到的结果。
 */
public class CompetitionTeamVM extends BaseViewModel {

    /** 战队参加的赛事 */
    public final LiveDataWrap<List<TeamtournamentBean>> getTeamTournamentDataResult = new LiveDataWrap<>();

    public CompetitionTeamVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 请求失败（以 ApiError 收到）：错误码与信息交给页面。
     */
    public static void handleRequestError(CompetitionTeamVM vm, ApiError error) {
        // vm and error are both dereferenced, so both must be non-null.
        vm.getTeamTournamentDataResult.setError(error.getCode(), error.getMessage());
    }

    /**
     * 请求失败（以 ErrorInfo 收到）：同上。
     */
    public static void handleError(CompetitionTeamVM vm, ErrorInfo error) {
        // Observers cannot tell which handler a caller picked, since each one makes the same
        // setError call.
        vm.getTeamTournamentDataResult.setError(error.getCode(), error.getMessage());
    }

    /**
     * 请求失败：同上（ErrorInfo 也是 ApiError，两种写法都走这里）。
     */
    public static void onRequestError(CompetitionTeamVM vm, ApiError error) {
        vm.getTeamTournamentDataResult.setError(error.getCode(), error.getMessage());
    }
}
