/*
 * Application subclass that answers the build-flag questions with fixed values. When the main
 * process is created, it opens the database, adds the skin loader, registers route tables and
 * initializes ARouter, in that order, then records that routing is ready.
 */
package com.dragonports.sports;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.ActivityClassNames;
import com.belnevio.sports.ActivityRouteProvider;
import com.belnevio.sports.DatabaseManager;
import com.belnevio.sports.SkinManager;
import com.belnevio.sports.SkinResolver;
import com.belnevio.sports.PreferenceUtils;
import com.yb.ballworld.common.baseapp.BaseApplication;
import com.yb.ballworld.common.baseapp.EnvModel;

/**
 * 应用入口（清单里的 Application）。发布版的配置：不是调试包，不读本地保存的调试环境，环境为正式环境。
 * 主进程创建时打开本地数据库（DaoProvider 的各表由它提供）、初始化换肤，登记路由表并初始化 ARouter；闪屏看到 SP_APP_APPLICATION 就不再重复初始化路由。
 */
public class SportsApplication extends BaseApplication {

    @Override
    public boolean isDebugBuild() {
        return false;
    }

    @Override
    public boolean isReleaseChannel() {
        // This stays false even though isProductionEnv returns true; the two answers are
        // independent.
        return false;
    }

    @Override
    public boolean isProductionEnv() {
        return true;
    }

    @Override
    public int getConfigId() {
        // The config id comes from EnvModel.RELEASE, matching the production answer above.
        return EnvModel.RELEASE.getValue();
    }

    /** 各页面的类名（主页、各项目与电竞的详情页、直播间）。 */
    @Override
    public ActivityRouteProvider getAppConfig() {
        return new ActivityClassNames();
    }

    @Override
    public void onMainProcessCreate() {
        DatabaseManager.initialize(this);
        // 下载的皮肤包（com.yb.ballworld.skin.SkinManager 以策略 Integer.MAX_VALUE 加载）由 SkinResolver 解析
        SkinManager.init(this).addSkinLoader(new SkinResolver());
        // 手机上由构建插件把路由表写进 ARouter；这里由应用自己登记（见 RouteTables）
        RouteTables.register();
        // Must come after RouteTables.register, so that the tables are already in LogisticsCenter
        // when ARouter initializes.
        ARouter.init(this);
        // Written last, so the flag is true only once routing is initialized.
        PreferenceUtils.putBoolean("SP_APP_APPLICATION", true);
    }
}
