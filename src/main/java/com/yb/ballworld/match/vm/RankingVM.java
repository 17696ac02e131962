/*
 * View model that holds ranking rows. onRankingError is its only writer here: it copies an
 * ApiError's code and message into rankingResult as an error state.
 */
package com.yb.ballworld.match.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiError;
import com.yb.ballworld.baselib.data.HeroRankingBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

/**
 * 排行榜的数据。请求不在首次提交里；这里只有请求出错时错误落到的结果。
 */
public class RankingVM extends BaseViewModel {

    /** 排行榜的行 */
    public final LiveDataWrap<List<HeroRankingBean.DataItem>> rankingResult = new LiveDataWrap<>();

    public RankingVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 排行榜加载失败：错误码与信息交给页面。
     */
    public static void onRankingError(RankingVM vm, ApiError error) {
        // Both vm and error are dereferenced, so both must be non-null.
        vm.rankingResult.setError(error.getCode(), error.getMessage());
    }
}
