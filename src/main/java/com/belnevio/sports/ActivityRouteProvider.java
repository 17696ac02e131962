/*
 * Ten getters, each returning one screen's Activity class name: main, four sports pages, four
 * esports detail pages and PC live.
 */
package com.belnevio.sports;

/**
 * 公共模块打开各页面时要的 Activity 类名，由 app 壳实现（公共模块不直接依赖这些页面）。
 */
public interface ActivityRouteProvider {
    String getMainActivityName();

    String getLolDetailName();

    String getBasketballName();

    String getCsDetailName();

    String getFootballName();

    String getBaseballName();

    String getTennisName();

    String getPcLiveName();

    String getKogDetailName();

    String getDotaDetailName();
}
