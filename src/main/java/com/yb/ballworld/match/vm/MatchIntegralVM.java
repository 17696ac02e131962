package com.yb.ballworld.match.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiError;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.match.model.MatchIntegral;

import java.util.List;

/**
 * 联赛积分榜。请求不在首次提交里；这里只有请求出错时错误落到的结果。
 */
public class MatchIntegralVM extends BaseViewModel {

    /** 积分榜的行 */
    public final LiveDataWrap<List<MatchIntegral>> integralResult = new LiveDataWrap<>();

    public MatchIntegralVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 积分榜加载失败：错误码与信息交给页面。
     */
    public static void handleError(MatchIntegralVM vm, ApiError error) {
        vm.integralResult.setError(error.getCode(), error.getMessage());
    }
}
