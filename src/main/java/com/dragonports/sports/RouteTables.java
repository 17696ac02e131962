/*
 * Registers a fixed list of generated route table classes by calling LogisticsCenter's non-public
 * register(String) through reflection, with each name prefixed by the routes package. Callers must
 * run register() before ARouter.init. A static flag, read and written under the class lock, turns
 * later calls into no-ops once every table has gone through.
 */
package com.dragonports.sports;

import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * 路由表注册：在手机上由 ARouter 的 arouter-register 构建插件把各模块生成的路由表类名写进
 * LogisticsCenter.loadRouterMap()（调用 register(类名)）；这里没有插件，也没有可扫描的 dex，
 * 由应用在 ARouter.init 之前自己把同一批路由表交给 LogisticsCenter.register。
 * 分组表（ARouter$$Group$$X）不在此列：由 Root 表登记，首次跳转到该分组时才加载。
 */
public final class RouteTables {

    private static final String TAG = "RouteTables";
    private static final String PKG = "com.alibaba.android.arouter.routes.";

    /** 各模块的 Root / Providers / Interceptors 表（arouterapi 是 arouter-api 自带的）。 */
    static final String[] TABLES = {
            "ARouter$$Root$$arouterapi",
            "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$lib_base",
            "ARouter$$Providers$$lib_base",
            "ARouter$$Root$$md_live",
            "ARouter$$Providers$$md_live",
            "ARouter$$Root$$md_match",
            "ARouter$$Providers$$md_match",
            "ARouter$$Root$$md_news",
            "ARouter$$Providers$$md_news",
            "ARouter$$Root$$md_score",
            "ARouter$$Providers$$md_score",
            "ARouter$$Root$$md_user",
            "ARouter$$Providers$$md_user",
    };

    /**
     * Set only after the whole list registered without an exception; after a failure it stays
     * false, so the next call retries the full list and registers the tables before the failing
     * one again.
     */
    private static boolean registered;

    private RouteTables() {
    }

    /**
     * 登记全部路由表，只做一次。
     */
    public static synchronized void register() {
        if (registered) {
            return;
        }
        try {
            // Reflection with setAccessible is needed because register is not public; if the
            // method cannot be found, the exception is logged and no table is registered.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                // The target is a static method, hence the null receiver; e.g.
                // "ARouter$$Root$$md_live" becomes
                // "com.alibaba.android.arouter.routes.ARouter$$Root$$md_live".
                register.invoke(null, PKG + table);
            }
            registered = true;
        } catch (Exception e) {
            Log.e(TAG, "register route tables", e);
        }
    }
}
