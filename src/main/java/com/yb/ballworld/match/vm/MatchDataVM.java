/*
 * View model for match data. Its two static handlers, one for ApiError and one for ErrorInfo, each
 * put the error's code and message into matchDataResult, and nothing here fills that result with
 * data.
 */
package com.yb.ballworld.match.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiError;
import com.belnevio.sports.ErrorInfo;
import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

/**
 * 比赛数据。请求不在首次提交里；这里只有请求出错时错误落到的结果。
 */
public class MatchDataVM extends BaseViewModel {

    /** 比赛数据 */
    public final LiveDataWrap<List<MatchItem>> matchDataResult = new LiveDataWrap<>();

    public MatchDataVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 比赛数据加载失败（以 ApiError 收到）：错误码与信息交给页面。
     */
    public static void handleMatchDataError(MatchDataVM vm, ApiError error) {
        // Both arguments are dereferenced and must be non-null; the message is passed as it is,
        // even when empty.
        vm.matchDataResult.setError(error.getCode(), error.getMessage());
    }

    /**
     * 比赛数据加载失败（以 ErrorInfo 收到）：同上。
     */
    public static void onLoadDataError(MatchDataVM vm, ErrorInfo error) {
        vm.matchDataResult.setError(error.getCode(), error.getMessage());
    }
}
