/*
 * Holds the Application handed to init and gives the rest of the app static access to it:
 * resources, package and version data, manifest meta-data, a stored device id, and the login and
 * push ids kept in PreferenceUtils. init registers lifecycle callbacks that count started
 * activities for isForeground and keep weak references to created activities, in creation order,
 * for getActivities, getTopActivity and finishAll. Page class names come from getRouteProvider,
 * which tries an explicitly set provider, then the application's getAppConfig, then DefaultRoutes.
 * Most helpers dereference application directly, so they need init to have run first; getAppId,
 * getInstance, getRouteProvider and the version getters tolerate a missing application.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.UUID;

/**
 * 全局应用上下文：Application、资源、版本与渠道、设备标识、前后台状态。
 * 由 Application.onCreate 调用 init 设置。
 */
public final class AppContext {
    /**
     * Preference key under which getDeviceId keeps the generated id, so the same id comes back
     * after a restart.
     */
    private static final String SP_DEVICE_ID = "SP_APP_DEVICE_ID";
    /**
     * Bound to the main looper, so postDelayed runs its runnables on the main thread whichever
     * thread posts them.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Held for the life of the process. It is an Application, not an Activity, which is why the
     * static-field lint warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static Application application;
    /**
     * Started-but-not-stopped activities. For example, A starts (1), B starts (2), A stops (1):
     * the app still counts as foreground.
     */
    private static int startedActivities;
    /**
     * Weak references, so the list never keeps a destroyed activity alive. Every read and write
     * synchronizes on the list itself.
     */
    private static final java.util.List<java.lang.ref.WeakReference<Activity>> ACTIVITIES = new java.util.ArrayList<>();
    private static volatile boolean stateChanged;
    /**
     * Cached wrapper for getInstance, rebuilt whenever its base context is not the current
     * application.
     */
    private static volatile AppHandle handle;
    /**
     * First choice in getRouteProvider; when it is null, the lookup falls through to the
     * application or the defaults.
     */
    private static volatile ActivityRouteProvider routeProvider;
    private static volatile com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean pendingFollowMatch;

    private AppContext() {
    }

    /**
     * A null or already-installed app is ignored, so callbacks are never registered twice on the
     * same Application. A different Application replaces the field and gets its own callbacks.
     */
    public static void init(Application app) {
        if (app == null || application == app) {
            return;
        }
        application = app;
        // Only activities created or started after this call are tracked. Any already running at
        // init are neither listed nor counted.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (ACTIVITIES) {
                    ACTIVITIES.add(new java.lang.ref.WeakReference<>(activity));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Keeps the count from going negative when an activity started before init stops
                // afterwards.
                if (startedActivities > 0) {
                    startedActivities--;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (ACTIVITIES) {
                    // Walks backwards so that removing index i does not shift entries not yet
                    // visited. Entries whose referent has been collected are dropped on the same
                    // pass.
                    for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
                        Activity a = ACTIVITIES.get(i).get();
                        if (a == null || a == activity) {
                            ACTIVITIES.remove(i);
                        }
                    }
                }
            }
        });
    }

    /**
     * 仍在运行的页面，最早打开的在前。
     */
    public static java.util.List<Activity> getActivities() {
        // Builds a new list, so callers can iterate or finish activities without holding the lock.
        // Activities already finishing are skipped.
        java.util.List<Activity> list = new java.util.ArrayList<>();
        synchronized (ACTIVITIES) {
            for (java.lang.ref.WeakReference<Activity> ref : ACTIVITIES) {
                Activity a = ref.get();
                if (a != null && !a.isFinishing()) {
                    list.add(a);
                }
            }
        }
        return list;
    }

    /** 最上层（最后打开）的页面，没有时为 null */
    public static Activity getTopActivity() {
        // "Top" means the most recently created live activity, which is not necessarily the one
        // shown if an older one was brought forward.
        java.util.List<Activity> list = getActivities();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** 关闭所有页面 */
    public static void finishAll() {
        // Iterates a snapshot because finish later triggers onActivityDestroyed, which removes
        // entries from ACTIVITIES.
        for (Activity a : getActivities()) {
            a.finish();
        }
    }

    /** 是否已初始化 */
    public static boolean isReady() {
        return application != null;
    }

    /**
     * The application as a Context, with the app shell's page names (getAppConfig,
     * getActivityConfig, getMainActivityInfo, getConfig); null before init.
     */
    public static AppHandle getInstance() {
        Application app = application;
        if (app == null) {
            return null;
        }
        AppHandle h = handle;
        // Two threads may race here and each build a handle. Both wrap the same application, so
        // either result works.
        if (h == null || h.getBaseContext() != app) {
            h = new AppHandle(app);
            handle = h;
        }
        return h;
    }

    /**
     * A match the user asked to follow before logging in: kept here until the login finishes, then
     * the score list follows it (null when there is none).
     */
    public static void setPendingFollowMatch(com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean match) {
        pendingFollowMatch = match;
    }

    public static com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean getPendingFollowMatch() {
        return pendingFollowMatch;
    }

    /** The page names: the one set, else the application's getAppConfig(), else the built-in names. */
    public static ActivityRouteProvider getRouteProvider() {
        ActivityRouteProvider p = routeProvider;
        if (p != null) {
            return p;
        }
        Application app = application;
        if (app != null) {
            try {
                // Looks up a public no-argument getAppConfig on the application's runtime class. A
                // missing method, a failed call or a result of another type all fall through to
                // DefaultRoutes.
                Object o = app.getClass().getMethod("getAppConfig").invoke(app);
                if (o instanceof ActivityRouteProvider) {
                    return (ActivityRouteProvider) o;
                }
            } catch (Exception ignored) {
                // not the shell's application (for example in tests): the built-in names
            }
        }
        return DefaultRoutes.INSTANCE;
    }

    /** See getInstance. */
    public static final class AppHandle extends ContextWrapper {
        /**
         * Package-private, so handles are built through getInstance.
         */
        AppHandle(Application app) {
            super(app);
        }

        public ActivityRouteProvider getAppConfig() {
            return getRouteProvider();
        }

        public ActivityConfig getActivityConfig() {
            // Each call builds a new ActivityConfig around the provider resolved at that moment.
            return new ActivityConfig(getRouteProvider());
        }

        public ActivityConfig getConfig() {
            return getActivityConfig();
        }

        /** The main screen's component (getClassName is its class name). */
        public ComponentName getMainActivityInfo() {
            // Combines this package's name with the route provider's main-activity class name.
            return new ComponentName(getPackageName(), getRouteProvider().getMainActivityName());
        }
    }

    /** The page class names by match type (1 football, 2 basketball, 3 baseball, 5 tennis, 6 LOL, 7 DOTA, 8 CS, 9 KOG). */
    public static final class ActivityConfig {
        private final ActivityRouteProvider routes;

        public ActivityConfig(ActivityRouteProvider routes) {
            this.routes = routes;
        }

        public String getActivityName() {
            return routes.getMainActivityName();
        }

        public String detailActivityForType1() {
            return routes.getFootballName();
        }

        public String detailActivityForType2() {
            return routes.getBasketballName();
        }

        public String detailActivityForType3() {
            return routes.getBaseballName();
        }

        public String detailActivityForType5() {
            return routes.getTennisName();
        }

        public String detailActivityForType6() {
            return routes.getLolDetailName();
        }

        public String detailActivityForType7() {
            return routes.getDotaDetailName();
        }

        public String detailActivityForType8() {
            return routes.getCsDetailName();
        }

        public String detailActivityForType9() {
            return routes.getKogDetailName();
        }
    }

    /** The app's page classes by name (the same names the shell's ActivityClassNames gives). */
    private static final class DefaultRoutes implements ActivityRouteProvider {
        /**
         * Stateless, so a single shared instance serves every caller.
         */
        static final DefaultRoutes INSTANCE = new DefaultRoutes();

        @Override
        public String getMainActivityName() {
            return "com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity";
        }

        @Override
        public String getLolDetailName() {
            return "com.yb.ballworld.match.ui.activity.LolDetailESportsActivity";
        }

        @Override
        public String getBasketballName() {
            return "com.yb.ballworld.score.ui.detail.activity.BasketballMatchActivity";
        }

        @Override
        public String getCsDetailName() {
            return "com.yb.ballworld.match.ui.activity.CsDetailESportsActivity";
        }

        @Override
        public String getFootballName() {
            return "com.yb.ballworld.score.ui.detail.activity.FootballMatchActivity";
        }

        @Override
        public String getBaseballName() {
            return "com.yb.ballworld.score.ui.detail.activity.BaseballMatchActivity";
        }

        @Override
        public String getTennisName() {
            return "com.yb.ballworld.score.ui.detail.activity.TennisballMatchActivity";
        }

        @Override
        public String getPcLiveName() {
            return "com.yb.ballworld.main.liveroom.activity.PCLiveActivity";
        }

        @Override
        public String getKogDetailName() {
            return "com.yb.ballworld.match.ui.activity.KogDetailESportsActivity";
        }

        @Override
        public String getDotaDetailName() {
            return "com.yb.ballworld.match.ui.activity.DotaDetailESportsActivity";
        }
    }

    /**
     * get, getContext and getAppContext all return the same object, which is null before init.
     */
    public static Application get() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    /**
     * This and the resource getters below dereference application, so they throw
     * NullPointerException before init.
     */
    public static String getString(int resId) {
        return application.getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return application.getString(resId, args);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(application, resId);
    }

    public static float getDimension(int resId) {
        return application.getResources().getDimension(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(application, resId);
    }

    public static String getPackageName() {
        return application.getPackageName();
    }

    /** 应用标识（包名） */
    public static String getAppId() {
        // Unlike getPackageName, returns "" instead of throwing before init.
        return application == null ? "" : application.getPackageName();
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getVersionCode() {
        PackageInfo info = getPackageInfo();
        // The int versionCode is widened to long. The result is 0 when no package info could be
        // read.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Any failure, including the NullPointerException before init, yields null, which the version
     * getters turn into "" or 0.
     */
    private static PackageInfo getPackageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 清单 meta-data 里的值，没有时为空串。
     */
    public static String getMetaData(String key) {
        // Values of any type come back through String.valueOf; for example, an integer meta-data
        // value of 100 becomes "100". A lookup failure is printed and yields "".
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** 渠道号：清单 meta-data CHANNEL，没有时为 "official" */
    public static String getChannel() {
        String channel = getMetaData("CHANNEL");
        // A missing or empty CHANNEL value falls back to "official".
        return TextUtils.isEmpty(channel) ? "official" : channel;
    }

    /** 渠道白名单（逗号分隔）：清单 meta-data CHANNEL_WHITE_LIST */
    public static String getChannelWhiteList() {
        return getMetaData("CHANNEL_WHITE_LIST");
    }

    /**
     * 设备标识：首次使用时生成并保存，之后不变。
     */
    public static synchronized String getDeviceId() {
        // The method is synchronized so two first callers cannot generate and store different ids.
        // A random UUID has 36 characters; removing its four hyphens leaves 32 hex digits.
        String id = PreferenceUtils.getString(SP_DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            PreferenceUtils.putString(SP_DEVICE_ID, id);
        }
        return id;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        try {
            // A null result or a failed lookup, including one before init, gives "".
            String id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 未登录时代表用户的标识：设备标识。
     */
    public static String getDefaultUserId(int uid) {
        // A positive uid becomes its decimal string. Zero or a negative uid falls back to the
        // device id.
        return uid > 0 ? String.valueOf(uid) : getDeviceId();
    }

    /** 登录用户的 uid（未登录时为 "0"） */
    public static String getUserId() {
        // The stored id is a long defaulting to 0, so nobody logged in reads as "0".
        return String.valueOf(PreferenceUtils.getLong("SP_COMMON_USER_ID", 0L));
    }

    /** 推送注册 id（未注册推送时为空串） */
    public static String getRegId() {
        return PreferenceUtils.getString("SP_PUSH_REG_ID");
    }

    public static boolean isForeground() {
        return startedActivities > 0;
    }

    public static boolean isAppForeground() {
        return isForeground();
    }

    public static boolean isNotifyEnabled() {
        // Needs init; it dereferences application.
        return NotificationManagerCompat.from(application).areNotificationsEnabled();
    }

    public static void setStateChanged(boolean changed) {
        stateChanged = changed;
    }

    /** 启动目标页前清掉前后台切换标记 */
    public static void prepareLaunch() {
        stateChanged = false;
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // Posts on the main-thread handler; delayMillis is in milliseconds.
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** 用浏览器打开链接 */
    public static void openLink(String url) {
        // A null or empty url is ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Required because the activity is started from the application context, not from an
            // Activity. A failure, such as no app handling the link, is printed and swallowed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T extends ViewModel> T getViewModel(FragmentActivity activity, Class<T> clazz) {
        // The model is scoped to this activity, so the same class returns the same instance until
        // the activity is finished. The Android factory also allows AndroidViewModel subclasses.
        return new ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(clazz);
    }

    /**
     * 版本后缀：withVersion 时为 " V版本名"，再接上构建时间（有时）。
     */
    public static String formatVersionSuffix(boolean withVersion, String buildTime) {
        // Example: withVersion true, version name "X", buildTime "B" gives " VX B". With
        // withVersion false and an empty buildTime, the result is "".
        StringBuilder sb = new StringBuilder();
        if (withVersion) {
            sb.append(" V").append(getVersionName());
        }
        if (!TextUtils.isEmpty(buildTime)) {
            sb.append(" ").append(buildTime);
        }
        return sb.toString();
    }
}
