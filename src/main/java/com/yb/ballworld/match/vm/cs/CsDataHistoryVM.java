/*
 * View model for CS:GO history matches. onHistoryDataError is its only writer here: it turns an
 * ErrorInfo into an error on historyResult.
 */
package com.yb.ballworld.match.vm.cs;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ErrorInfo;
import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

/**
 * CS:GO 双方的历史数据。请求不在首次提交里；这里只有请求出错时错误落到的结果。
 */
public class CsDataHistoryVM extends BaseViewModel {

    /** 历史比赛 */
    public final LiveDataWrap<List<MatchItem>> historyResult = new LiveDataWrap<>();

    public CsDataHistoryVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 历史数据加载失败：错误码与信息交给页面。
     */
    public static void onHistoryDataError(CsDataHistoryVM vm, ErrorInfo error) {
        // The code and message pass through unchanged; vm and error must be non-null.
        vm.historyResult.setError(error.getCode(), error.getMessage());
    }
}
