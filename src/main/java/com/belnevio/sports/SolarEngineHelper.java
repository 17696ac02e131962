/*
 * Sets up the SolarEngine SDK. preInit2 and init act only in release builds, and only when the
 * app's package name is in allowedPackages. init builds a config with debug mode off and logging
 * on, and registers an attribution listener that logs success or the failure code. It then sets
 * the channel from ResUtils and initializes the SDK with the app key, sending the resulting code
 * to onInitCallback for logging.
 */
package com.belnevio.sports;

import android.app.Application;

import com.reyun.solar.engine.OnAttributionListener;
import com.reyun.solar.engine.SolarEngineConfig;
import com.reyun.solar.engine.SolarEngineManager;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class SolarEngineHelper {
    /**
     * Prefix for every Logger4 message written here.
     */
    public static final String TAG = "oa4";

    /**
     * Holds a single package name and cannot be changed; matching is exact string equality.
     */
    public static final List<String> allowedPackages =
            Collections.singletonList("com.dragonports.sports");

    /**
     * 预初始化 SDK
     */
    public static void preInit2(Application application){
        // Builds that are not release builds, or packages not in the list, return without touching
        // the SDK.
        if(EnvConfig.isRelease()){
            if (isAllowedChannel()) {
                SolarEngineManager.getInstance().preInit(application, "YOUR_SOLAR_ENGINE_APP_KEY");
            }
        }
    }

    /**
     * 初始化 SDK
     */
    public static void init(Application application) {
        if(EnvConfig.isRelease()){
            if (isAllowedChannel()) {
                SolarEngineConfig config = new SolarEngineConfig.Builder()
                        //打开此开关表示使用测试环境，发布时必须关闭此开关
                        .isDebugModel(false)
                        //打开此开关判断SDK log是否开启，发布时必须关闭此开关
                        .logEnabled()
                        .build();


                //归因监听,在包含移动归因的集成方式下才需要添加，否则可以不添加
                config.setOnAttributionListener(new OnAttributionListener() {
                    @Override
                    public void onAttributionSuccess(JSONObject attributionResult) {
                        Logger4.log(TAG + ":" + "onAttributionSuccess: " + attributionResult.toString());
                    }

                    @Override
                    public void onAttributionFail(int code) {
                        Logger4.log(TAG + ":"+"onAttributionFail: " + code);
                    }

                });

                // Set before initialize so the channel is already in place when the SDK starts.
                String channel = ResUtils.getChannel();
                SolarEngineManager.getInstance().setChannel(channel);  // channel为应用渠道名称

                // 初始化 SDK
                SolarEngineManager.getInstance().initialize(application,
                        "YOUR_SOLAR_ENGINE_APP_KEY",
                        config,
                        SolarEngineHelper::onInitCallback);
            }
        }
    }

    private static boolean isAllowedChannel() {
        // Compares the running package name from ResUtils with the list; a package name that is
        // not listed disables both setup calls.
        return allowedPackages.contains(ResUtils.getPackageName());
    }

    /**
     * SDK 初始化结果回调
     */
    private static void onInitCallback(int code) {
        Logger4.log(TAG+":"+"onInitializationCallback: " + code);
    }
}
