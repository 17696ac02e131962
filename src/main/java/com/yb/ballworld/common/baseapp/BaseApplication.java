/*
 * Application base that runs shared startup in every process and extra setup only in the main
 * process. onCreate sets things up in a fixed order: storage, context holders, WebView data
 * directories, the event bus, lifecycle tracking and debugging. Then initProcessSetup uses the
 * process name to decide whether to apply the build flags and call the main-process hooks, and
 * image loading is set up last. Subclasses supply build and environment flags plus the route
 * provider, and can hook in through onMainProcessCreate, onMainProcessStart, onPostInit,
 * onPostCreate and onAppForeground. Foreground and background switches are passed on to several
 * app-wide managers and posted on an event bus.
 */
package com.yb.ballworld.common.baseapp;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.belnevio.sports.ActivityRouteProvider;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.AppFrontEvent;
import com.belnevio.sports.AppForegroundMonitor;
import com.belnevio.sports.EnvConfig;
import com.belnevio.sports.ImageGoConfig;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ProcessUtils;
import com.belnevio.sports.ServerConfigApi;
import com.belnevio.sports.SuspensionWindowManager;
import com.belnevio.sports.WifiInfoHook;
import com.facebook.stetho.Stetho;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.yb.ballworld.common.glide.strategy.GlideImageLoader;
import com.yb.ballworld.common.manager.levitation.LevitationManager;


public abstract class BaseApplication extends Application {

    /**
     * Set in onCreate and returned by getInstance; it is null before the framework creates the
     * application.
     */
    private static BaseApplication instance;
    /**
     * Static cache filled by the first successful getProcessName lookup and reused afterwards.
     */
    private static String processName;
    protected boolean isMainProcess = false;//标识是否是主进程
    public int appState = -1;
    ActivityLifecycleHelper lifecycleHelper = new ActivityLifecycleHelper();


    public abstract boolean isDebugBuild();

    public abstract boolean isReleaseChannel();

    public abstract boolean isProductionEnv();

    public abstract int getConfigId();

    public abstract ActivityRouteProvider getAppConfig();

    /**
     * 获取服务器时间
     * 服务器时间不晚于当前时间减 1 秒时，使用系统时间
     */
    public long getCurrentTime() {
        // Example: with the system clock at 10,000 ms, min is 9,000. A server time of 9,000 or
        // less is replaced by 10,000, while 9,500 or 12,000 is returned as is.
        long serverTime = ServerConfigApi.getServerTime();
        long min = System.currentTimeMillis() - 1000;
        if (serverTime <= min) {
            serverTime = System.currentTimeMillis();
        }
        return serverTime;
    }

    /**
     * 在 onCreate()最后
     */
    protected void onPostCreate() {
    }

    /**
     * 在 initProcessSetup()最后
     */
    protected void onPostInit() {
    }

    /**
     * 初始化 MMKV
     */
    public final void initMmkv() {
        MMKV.initialize(this);
    }

    /**
     * 进程信息统一管理
     */
    private void initProcessSetup() {
        // Only a process whose name equals the package name counts as main. When the name can't be
        // found, the process is treated as a secondary one. onMainProcessInit and onPostInit run
        // in every process.
        String currProcessName = getProcessName(this);
        if (!TextUtils.isEmpty(currProcessName)
                && TextUtils.equals(currProcessName, getAppContext().getPackageName())
        ) {
            //主进程业务
            //此方法是主进程初始化
            isMainProcess = true;

            //初始化APP基础必需信息
            initSettings();
            onMainProcessCreate();
            onMainProcessStart();// 主进程启动
        }
        onMainProcessInit();
        onPostInit();
    }

    /**
     * 主进程创建
     */
    public abstract void onMainProcessCreate();

    /**
     * 主进程启动
     */
    protected void onMainProcessStart() {
    }

    private void onMainProcessInit() {
    }

    @Override
    public void onCreate() {
        // MMKV is initialised first, before super.onCreate, and instance is set before
        // AppContext.init uses it.
        initMmkv();
        instance = this;
        super.onCreate();
        PreferenceUtils.init(this);

        WifiInfoHook.hookWifiManager(getAppContext());
        AppContext.init(instance);

        initWebViewDataDir();

        //设置页面时长监听
        initPageMonitor();

        //LiveEventBus配置
        configLiveEventBus();

        //Activity 生命周期
        registerLifecycle();

        //Stetho 仅限于，非生产环境 能连接到 chrome 的调试 日志系统
        initStetho();

        // Runs after registerLifecycle, so foreground tracking is already active while the process
        // hooks run.
        initProcessSetup();

        initImageLoader();
        onPostCreate();

    }


    /**
     * 设置 Web View 私有数据目录后缀
     */
    private void initWebViewDataDir() {
        try {
            // On Android P and later, each non-main process gets its own WebView data directory
            // suffix, named after the process. Any failure is printed and startup continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getProcessName(this);
                if (!ProcessUtils.getMainProcessName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面计时监听
     */
    private void initPageMonitor() {
        try {
            PageDurationMonitor.register(this, new PageDurationMonitor.OnPageDurationListener() {
                @Override
                public void onPageDuration(final int pageType, final int duration) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initSettings() {
        applySettings();
    }

    private void applySettings() {
        EnvConfig.setEnabled(isDebugBuild());
        EnvConfig.setDebugOverride(isReleaseChannel());
        EnvConfig.setDebugEnvModel(getConfigId());
    }

    protected String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        // Returns the cached name when present. Otherwise it scans the running processes for the
        // current pid, caches the match, and returns null when none matches.
        if (!TextUtils.isEmpty(processName)) return processName;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                if (processInfo == null) continue;
                try {
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName;
                        return processName;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    public static BaseApplication getInstance() {
        return instance;
    }

    protected void onAppForeground() {
    }

    private void registerLifecycle() {
        if (lifecycleHelper != null) {
            lifecycleHelper.registerCallbacks(this, new ActivityLifecycleHelper.FrontBackListener() {
                @Override
                public void onFront() {
                    // onFront also calls the subclass hook and shows the floating window when
                    // permitted. onBack sets the same flags, sends the matching background
                    // notifications and hides that window.
                    BaseApplication.this.onAppForeground();
                    AppContext.setStateChanged(true);
                    LevitationManager.getInstance().setAppSwitched(true);
                    AppForegroundMonitor.getInstance().notifyForeground();
                    // Subscribers of this key get an AppFrontEvent with true here and with false
                    // in onBack.
                    LiveEventBus.get("key_app_front_or_back").post(new AppFrontEvent(true));
                    SuspensionWindowManager.getInstance().showIfPermitted(BaseApplication.this);
                }

                @Override
                public void onBack() {
                    AppContext.setStateChanged(true);
                    LevitationManager.getInstance().setAppSwitched(true);
                    AppForegroundMonitor.getInstance().notifyBackground();
                    LiveEventBus.get("key_app_front_or_back").post(new AppFrontEvent(false));
                    SuspensionWindowManager.getInstance().hideWindow();
                }
            });
        }
    }


    private void initImageLoader() {
        // Glide backs image loading, with caching enabled only in non-release environments.
        ImageGoConfig.INSTANCE.setStrategy(new GlideImageLoader()).setCacheEnabled(
                EnvConfig.isNonRelease());
    }

    private void configLiveEventBus() {
        // Logging is on outside release builds, observers receive events even when their lifecycle
        // is inactive, and auto clear is enabled.
        LiveEventBus.config().setContext(this).enableLogger(!EnvConfig.isRelease()).lifecycleObserverAlwaysActive(true).autoClear(true);
    }

    private void initStetho() {
        if (!EnvConfig.isRelease()) {
            Stetho.initializeWithDefaults(this);
        }
    }

    @Override
    public void onTerminate() {
        // Teardown releases the WiFi hook cache and MMKV, then unregisters the lifecycle
        // callbacks.
        WifiInfoHook.clearCache();
        MMKV.onExit();
        super.onTerminate();
        if (lifecycleHelper != null) {
            lifecycleHelper.unregisterCallbacks(this);
        }
    }

    public Context getAppContext() {
        return this;
    }


}
