/*
 * Every BannerDelegate callback is empty, so callers can invoke it unconditionally where no real
 * delegate applies.
 */
package com.belnevio.sports;

/**
 * 没有选中任何条目时的处理者：什么也不做。
 */
public class NoopBannerDelegate implements BannerDelegate {

    @Override
    public void start() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onDestroy() {
    }
}
