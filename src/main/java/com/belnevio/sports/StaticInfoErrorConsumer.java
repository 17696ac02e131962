/*
 * Forwards a failed static-info request's error to HotMatchVM.dispatchStaticInfoError.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.ui.match.scorelist.vm.HotMatchVM;

/**
 * 热门比赛的静态信息请求失败：交给 HotMatchVM.dispatchStaticInfoError（不影响列表）。
 */
public final class StaticInfoErrorConsumer implements Consumer2 {
    @Override
    public void onError(ErrorInfo errorInfo) {
        HotMatchVM.dispatchStaticInfoError(errorInfo);
    }
}
