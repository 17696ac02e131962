package com.belnevio.sports;

import android.app.Application;

/**
 * 按包名载入本渠道包的开关配置：只处理本应用自己的包，先载入已保存的配置文件，再向服务器请求最新的开关。
 */
public final class PackageConfigLoader {

    private PackageConfigLoader() {
    }

    public static void load(String packageName, Application application) {
        if (application == null || packageName == null || !packageName.equals(application.getPackageName())) {
            return;
        }
        ConfigLoader.getInstance().init();
    }
}
