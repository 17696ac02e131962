/*
 * View model for a League of Legends match detail. onRequestError is its only writer here: it sets
 * an ApiError's code and message on detailResult.
 */
package com.yb.ballworld.match.vm.lol;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiError;
import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

/**
 * 英雄联盟比赛详情。请求不在首次提交里；这里只有请求出错时错误落到的结果。
 */
public class LolDetailVM extends BaseViewModel {

    /** 比赛详情 */
    public final LiveDataWrap<MatchItem> detailResult = new LiveDataWrap<>();

    public LolDetailVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 详情加载失败：错误码与信息交给页面。
     */
    public static void onRequestError(LolDetailVM vm, ApiError error) {
        // Both arguments are dereferenced, so both must be non-null.
        vm.detailResult.setError(error.getCode(), error.getMessage());
    }
}
