package com.belnevio.sports;

/**
 * 直播间广告条上一类条目的处理者（AdvertisingBannerManager 按条目的 relateType 与 transit 各建一个）：
 * 点中时 start；页面隐藏/显示、对用户可见与否、横竖屏切换、销毁时各通知一次。
 */
public interface BannerDelegate {

    void start();

    default void setUserVisible(boolean isVisible) {
    }

    void onHiddenChanged(boolean hidden);

    default void onOrientationChanged(boolean isPortrait) {
    }

    void onDestroy();
}
