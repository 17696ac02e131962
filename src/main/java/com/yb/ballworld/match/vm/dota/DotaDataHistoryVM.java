/*
 * View model for Dota 2 history matches. Both static handlers, one for ApiError and one for
 * ErrorInfo, put the same code-and-message error on historyResult, and nothing here sets data.
 */
package com.yb.ballworld.match.vm.dota;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiError;
import com.belnevio.sports.ErrorInfo;
import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

/**
 * 刀塔2双方的历史数据。请求不在首次提交里；这里只有请求出错时错误落到的结果。
 */
public class DotaDataHistoryVM extends BaseViewModel {

    /** 历史比赛 */
    public final LiveDataWrap<List<MatchItem>> historyResult = new LiveDataWrap<>();

    public DotaDataHistoryVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 历史数据加载失败（以 ApiError 收到）：错误码与信息交给页面。
     */
    public static void handleError(DotaDataHistoryVM vm, ApiError error) {
        // vm and error are dereferenced and must be non-null; the two handlers leave the result in
        // the same state.
        vm.historyResult.setError(error.getCode(), error.getMessage());
    }

    /**
     * 历史数据加载失败（以 ErrorInfo 收到）：同上。
     */
    public static void onHistoryError(DotaDataHistoryVM vm, ErrorInfo error) {
        vm.historyResult.setError(error.getCode(), error.getMessage());
    }
}
