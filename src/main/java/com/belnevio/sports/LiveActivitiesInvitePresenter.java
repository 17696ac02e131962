package com.belnevio.sports;

import androidx.fragment.app.FragmentActivity;

import com.yb.ballworld.baselib.data.live.CommonBannerInfo;

/**
 * 广告条上的邀请活动（transit 为 "1" 的条目）：选中启动时按条目的跳转信息打开活动页。
 */
public class LiveActivitiesInvitePresenter implements BannerDelegate {

    private FragmentActivity activity;
    private final CommonBannerInfo info;

    public LiveActivitiesInvitePresenter(FragmentActivity activity, CommonBannerInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void start() {
        if (activity != null && !activity.isFinishing() && info != null) {
            BannerRouter.routeBanner(activity, info);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onDestroy() {
        activity = null;
    }
}
